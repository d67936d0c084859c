/*
 * Recomputes the map's offset from the scroll view's current position on every scroll event, so no
 * earlier state is kept.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyridex.yemendirectory.activities.DetailsActivity;

/**
 * The details screen's scrolling: the map at the top moves at half the scroll speed.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DetailsActivity activity;

    public ScrollChangedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        // Example: scrollY 300 gives translationY 150, so on screen the map rises only 150 pixels
        // while the content rises 300.
        activity.mapLayout.setTranslationY(activity.scrollView.getScrollY() / 2f);
    }
}
