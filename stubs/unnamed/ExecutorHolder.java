// Stand-in for the ads SDK's injected executor holder: a DependencyFactory.
package unnamed;

public class ExecutorHolder extends DependencyFactory {
}
