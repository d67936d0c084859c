/*
 * Each holder owns one horizontal AdsAdapter and one AutoScroller for its whole life; bind only
 * swaps the data and the scroll callback, so a recycled holder keeps its views and its handler.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.SectionModel;

/**
 * A home section of ads: a titled row of ads that moves on by one ad every 6 seconds.
 */
public class SectionAdsViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final RecyclerView adsRecyclerView;
    public final AdsAdapter adsAdapter;
    public final AutoScroller autoScroller = new AutoScroller();

    public SectionAdsViewHolder(View itemView, HostActivity activity) {
        super(itemView);
        titleText = itemView.findViewById(R.id.item_section_title_text);
        adsRecyclerView = itemView.findViewById(R.id.item_section_recycler);
        adsAdapter = new AdsAdapter(activity);
        adsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adsRecyclerView.setAdapter(adsAdapter);
    }

    public final void bind(SectionModel section) {
        titleText.setText(section.getTitle());
        // The adapter takes whatever list the section returns, and the whole row is redrawn.
        adsAdapter.ads = section.getAdsArrayList();
        adsAdapter.notifyDataSetChanged();
        // A new callback on every bind ties the next tick to this section's data.
        autoScroller.callback = new LocationSelectionHandler(this, section);
        // Removing the tick posted by an earlier bind keeps at most one pending tick per holder;
        // without it a rebound holder would have several queued.
        autoScroller.handler.removeCallbacks(autoScroller.task);
        autoScroller.handler.postDelayed(autoScroller.task, 6000);
    }
}
