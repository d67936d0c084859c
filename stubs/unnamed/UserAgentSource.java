// Stand-in for the ads SDK's injected user agent source: a DependencyFactory.
package unnamed;

public class UserAgentSource extends DependencyFactory {
}
