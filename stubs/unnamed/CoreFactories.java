// Stand-in for the ads SDK's shared state and executor providers.
package unnamed;

public final class CoreFactories {
    public static final InjectProvider STATE = new StateFactory();
    public static final ExecutorSource EXECUTOR = new ExecutorSource();

    private CoreFactories() {
    }
}
