// Stand-in for the animation library's BaseAnimatableValue: a list of keyframes that creates its animation.
package unnamed;

import java.util.List;

public abstract class BaseAnimatableValue {
    public final List keyframes;

    public BaseAnimatableValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimator createAnimation();
}
