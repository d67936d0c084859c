// Stand-in for the ads SDK's multi-purpose callback; kind selects what it does with value.
package unnamed;

public class KindedCallback {
    public final int kind;
    public final Object value;

    public KindedCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
