/*
 * Reruns CardSpace.keepRoom for the meals list and the delivery card after every layout pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyridex.yemendirectory.activities.MealsActivity;

/**
 * Keeps room under the menu for the floating delivery card, so the last section can scroll clear
 * of it.
 */
public class DeliveryCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MealsActivity activity;

    public DeliveryCardLayoutListener(MealsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // After layout the card's height is already measured, so keepRoom gets a real size.
        CardSpace.keepRoom(activity.mealsRecycler, activity.deliveryCard);
    }
}
