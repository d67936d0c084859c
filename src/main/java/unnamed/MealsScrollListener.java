/*
 * Hooked onto the meals list as a RecyclerView scroll listener: every scroll step passes its
 * vertical delta to ScrollPaging.slideCard, along with the activity's deliveryCard.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.MealsActivity;

/**
 * Slides the delivery card away while the menu scrolls down and back when it scrolls up.
 */
public class MealsScrollListener extends RecyclerView.OnScrollListener {
    public final MealsActivity activity;

    public MealsScrollListener(MealsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ScrollPaging.slideCard(activity.deliveryCard, dy);
    }
}
