// Stand-in for a component library's deferred-dependency handler: told the provider once it is available.
package unnamed;

public interface DeferredHandler {
    void onComplete(ValueSupplier supplier);
}
