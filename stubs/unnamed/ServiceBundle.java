// Stand-in for a dependency-injection library's built service: the executors, context and data it was given.
package unnamed;

public class ServiceBundle {
    public final Executor2 firstExecutor;
    public final Executor2 secondExecutor;
    public final ContextResolver resolver;
    public final DataHolder dataHolder;

    public ServiceBundle(Executor2 firstExecutor, Executor2 secondExecutor, ContextResolver resolver, DataHolder dataHolder) {
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.resolver = resolver;
        this.dataHolder = dataHolder;
    }
}
