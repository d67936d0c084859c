// Stand-in for a flags library's holder of one value.
package unnamed;

public class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
