// Stand-in for the page indicator library's value notifier; Listener receives new animation values.
package unnamed;

public final class ValueNotifier {
    public interface Listener {
        void b(IndicatorValue value);
    }
}
