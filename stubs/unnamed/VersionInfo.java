// Stand-in for the ads SDK's injected version info: a DependencyFactory.
package unnamed;

public class VersionInfo extends DependencyFactory {
}
