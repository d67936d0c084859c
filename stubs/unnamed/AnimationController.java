// Stand-in for the page indicator library's animation controller over a state, reporting values to a listener.
package unnamed;

public class AnimationController {
    public final IndicatorState state;
    public final ValueNotifier.Listener listener;

    public AnimationController(IndicatorState state, ValueNotifier.Listener listener) {
        this.state = state;
        this.listener = listener;
    }
}
