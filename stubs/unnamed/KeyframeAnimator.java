// Stand-in for the animation library's keyframe animation base, from keyframes of K to values of A.
package unnamed;

import java.util.List;

public abstract class KeyframeAnimator<K, A> {
    public KeyframeAnimator(List keyframes) {
    }
}
