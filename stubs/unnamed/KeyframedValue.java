// Stand-in for the animation library's animatable value: a list of keyframes that creates its animation.
package unnamed;

import java.util.List;

public abstract class KeyframedValue {
    public final List keyframes;

    public KeyframedValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimator createAnimation();
}
