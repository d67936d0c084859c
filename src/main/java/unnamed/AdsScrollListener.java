package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cache.PageIndicatorView;
import com.cyridex.yemendirectory.activities.CurrenciesActivity;

/**
 * Keeps an ads carousel's page indicator on the ad in view.
 */
public final class AdsScrollListener extends RecyclerView.r {
    public final PageIndicatorView indicator;

    public AdsScrollListener(CurrenciesActivity activity) {
        this.indicator = activity.adsIndicator;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).Q0();
        if (position != RecyclerView.NO_POSITION) {
            indicator.setSelection(position);
        }
    }
}
