/*
 * Builds each page in code as a full-width ImageView, so no layout is inflated, and binds the
 * pages by position from sliders. Taps go through ItemClickListener with clickAdapter, the same
 * route that ads in a list take.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.models.AdModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The home banner's pages: one picture per banner ad, at the given height; a tap opens what the ad
 * points to, as an ad in a list does.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderHolder> {

    public final HostActivity activity;
    /**
     * Page height in pixels, as layout params take it; the width always fills the parent.
     */
    public final int height;
    /**
     * Set by the owner; null shows no pages.
     */
    public ArrayList<AdModel> sliders;
    /** Holds the activity the shared ad click opens screens from. */
    public final AdsAdapter clickAdapter;

    public SliderAdapter(HostActivity activity, int height) {
        this.activity = activity;
        this.height = height;
        this.clickAdapter = new AdsAdapter(activity);
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SliderHolder(image);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        AdModel ad = sliders.get(position);
        // A recycled page gets the new picture; Picasso cancels the earlier request for the same
        // view.
        Picasso.get().load(ad.getImageUrl()).into(holder.picImage);
        // A new listener is set on every bind, so a recycled page never opens the ad it showed
        // before.
        holder.itemView.setOnClickListener(new ItemClickListener(clickAdapter, ad, 4));
    }

    @Override
    public int getItemCount() {
        return sliders == null ? 0 : sliders.size();
    }

    public static class SliderHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;

        public SliderHolder(View itemView) {
            super(itemView);
            // The page view is the ImageView built in onCreateViewHolder, so the cast always
            // holds.
            picImage = (ImageView) itemView;
        }
    }
}
