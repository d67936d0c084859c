// Stand-in for the ads SDK's injected application info: a DependencyFactory.
package unnamed;

public class ApplicationInfo extends DependencyFactory {
}
