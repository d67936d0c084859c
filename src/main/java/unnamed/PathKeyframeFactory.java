/*
 * Holds shape keyframes and, when asked, builds a ShapeKeyframeAnimator over them that animates
 * ShapeValue keyframes as Path values.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathKeyframeFactory extends BaseAnimatableValue {
    public PathKeyframeFactory(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final KeyframeAnimator<ShapeValue, Path> createAnimation() {
        return new ShapeKeyframeAnimator(this.keyframes);
    }
}
