/*
 * Static helpers that pass straight through to the matching MarginLayoutParams methods for start
 * and end margins and layout direction. There are no version checks or fallbacks, so they rely on
 * the platform methods being present.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    public static int getLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getLayoutDirection();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }

    /**
     * True once a start or end margin has been set, in which case those relative margins take
     * precedence over left and right.
     */
    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.isMarginRelative();
    }

    /**
     * Resolving maps the relative start and end margins onto left and right for the given
     * direction, whereas setLayoutDirection only records a direction.
     */
    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int layoutDirection) {
        marginLayoutParams.resolveLayoutDirection(layoutDirection);
    }

    public static void setLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int layoutDirection) {
        marginLayoutParams.setLayoutDirection(layoutDirection);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.setMarginEnd(margin);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.setMarginStart(margin);
    }
}
