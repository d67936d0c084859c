/*
 * Registered as a global layout listener for PlacesActivity, so after every layout pass it calls
 * CardSpace.keepRoom with the list and the buttonLayout card.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyridex.yemendirectory.activities.PlacesActivity;

/**
 * Keeps room under the places list for the floating add-place card, so the last row can scroll
 * clear of it.
 */
public class PlacesButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlacesActivity activity;

    public PlacesButtonLayoutListener(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        CardSpace.keepRoom(activity.listRecycler, activity.buttonLayout);
    }
}
