// Stand-in for the ads SDK's multi-purpose callback; kind selects what it does with value.
package unnamed;

public class KindedCallback {
    public KindedCallback(int kind, Object value) {
    }
}
