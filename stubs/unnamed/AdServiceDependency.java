// Stand-in for the ads SDK's dependency of the service that ServiceFactory builds.
package unnamed;

public class AdServiceDependency {
}
