// Stand-in for the ads SDK's injected flag source: a DependencyFactory.
package unnamed;

public class FlagSource extends DependencyFactory {
}
