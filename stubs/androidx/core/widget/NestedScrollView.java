// Stand-in for androidx core's NestedScrollView: a vertical scrolling frame.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Extends ScrollView, unlike androidx's, a FrameLayout with nested scrolling.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls by dx, dy; smoothly or at once. */
    public void smoothScrollBy(int dx, int dy, boolean smooth) {
        if (smooth) {
            smoothScrollBy(dx, dy);
        } else {
            scrollBy(dx, dy);
        }
    }
}
