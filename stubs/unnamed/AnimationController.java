// Stand-in for the page indicator library's animation controller.
package unnamed;

public class AnimationController {
    public AnimationController(IndicatorState state, ValueNotifier.Listener listener) {
    }
}
