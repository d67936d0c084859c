// Stand-in for the animation library's shape keyframe animation, from shape data to a Path.
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimator extends KeyframeAnimator<ShapeValue, Path> {
    public ShapeKeyframeAnimator(List keyframes) {
        super(keyframes);
    }
}
