// Stand-in for the ads SDK's injected user agent source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class UserAgentSource extends DependencyFactory {
    public UserAgentSource(Object... dependencies) {
        super(dependencies);
    }
}
