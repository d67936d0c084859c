// Stand-in for a dependency-injection library's factory: a supplier of a built value.
package unnamed;

public interface Factory<T> extends Supplier<T> {
}
