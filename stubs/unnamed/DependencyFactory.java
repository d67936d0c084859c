// Stand-in for the ads SDK's generated dependency factories. No ad objects are made in this build, so get() gives null.
package unnamed;

public abstract class DependencyFactory implements InjectProvider {
    protected DependencyFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
