// Stand-in for the ads SDK's injected context holder: a DependencyFactory.
package unnamed;

public class ContextHolder extends DependencyFactory {
}
