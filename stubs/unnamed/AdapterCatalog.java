// Stand-in for the ads SDK's injected adapter catalog: a DependencyFactory.
package unnamed;

public class AdapterCatalog extends DependencyFactory {
}
