// Stand-in for the ads SDK's injected network status: a DependencyFactory.
package unnamed;

public class NetworkStatus extends DependencyFactory {
}
