// Stand-in for the view animations library's YoYo: plays an animation on a view (a shake, left and right, whatever the technique).
package com.daimajia.androidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public final class YoYo {
    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static final class AnimationComposer {
        private long duration = 1000;

        AnimationComposer(Techniques technique) {
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public ObjectAnimator playOn(View target) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX",
                    0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
            animator.setDuration(duration);
            animator.start();
            return animator;
        }
    }
}
