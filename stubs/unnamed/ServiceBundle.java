// Stand-in for a dependency-injection library's built service: built from executors, context and data.
package unnamed;

public class ServiceBundle {
    public ServiceBundle(ListeningExecutor firstExecutor, ListeningExecutor secondExecutor, ContextResolver resolver, DataHolder dataHolder) {
    }
}
