// Stand-in for a dependency-injection library's instance provider: a supplier of a held value.
package unnamed;

public interface ValueProvider<T> extends Supplier<T> {
    static <T> ValueProvider<T> of(T value) {
        java.util.Objects.requireNonNull(value);
        return () -> value;
    }

    static <T> ValueProvider<T> ofNullable(T value) {
        return () -> value;
    }
}
