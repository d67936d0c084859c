// Stand-in for the ads SDK's generated dependency factories: each keeps the dependencies it was built from. No ad objects are made in this build, so get() gives null.
package unnamed;

public abstract class DependencyFactory implements InjectProvider {
    public final Object[] dependencies;

    protected DependencyFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        return null;
    }
}
