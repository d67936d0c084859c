// Stand-in for the ads SDK's injected version info: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class VersionInfo extends DependencyFactory {
    public VersionInfo(Object... dependencies) {
        super(dependencies);
    }
}
