// Stand-in for the libraries' supplier/provider interface: get() yields a value.
package unnamed;

public interface Supplier<T> {
    T get();
}
