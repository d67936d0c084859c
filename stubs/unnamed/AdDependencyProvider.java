// Stand-in for the ads SDK's provider handed to factories as a dependency.
package unnamed;

public interface AdDependencyProvider extends AdProvider {
}
