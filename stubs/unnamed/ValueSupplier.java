// Stand-in for a dependency-injection library's provider handed to deferred handlers.
package unnamed;

public interface ValueSupplier<T> extends Supplier<T> {
}
