// Stand-in for a dependency-injection library's factory: a supplier of a built value.
package unnamed;

public interface Supplier2<T> extends Supplier<T> {
}
