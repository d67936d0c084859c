// Stand-in for a dependency-injection library's Provider: a supplier of a dependency.
package unnamed;

public interface Provider<T> extends Supplier<T> {
}
