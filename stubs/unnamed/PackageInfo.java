// Stand-in for the ads SDK's injected package info: a DependencyFactory.
package unnamed;

public class PackageInfo extends DependencyFactory {
}
