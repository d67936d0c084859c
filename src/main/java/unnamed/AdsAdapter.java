/*
 * Adapter over a list of AdModel that the host fills or replaces through the public ads field.
 * Each row is sized to a full page and loads its picture with Picasso. Each row also gets an
 * ItemClickListener built with this adapter, the ad and type 4.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * An ads carousel, one full-width picture per page. Tapping an ad opens what its type names (see
 * ItemClickListener's ad branch): a place, the ad's details, a place's offers, a contest or a link.
 */
public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdHolder> {
    public final AppCompatActivity activity;
    public ArrayList<AdModel> ads;

    public AdsAdapter(AppCompatActivity activity) {
        this.activity = activity;
        this.ads = new ArrayList<>();
    }

    @Override
    public AdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The width is fixed right after inflation. A parent that is not laid out yet reports 0,
        // and the screen width is used then.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_ad, parent, false);
        // One ad fills the carousel's width, so that each page shows one ad.
        view.getLayoutParams().width = parent.getWidth() > 0 ? parent.getWidth() : AppUtils.getScreenWidth();
        return new AdHolder(view);
    }

    @Override
    public void onBindViewHolder(AdHolder holder, int position) {
        AdModel ad = ads.get(position);
        // Missing or empty URLs skip loading.
        if (ad.getImageUrl() != null && !ad.getImageUrl().isEmpty()) {
            RequestCreator request = Picasso.get().load(ad.getImageUrl());
            // fit() waits for the view's size and resizes to it, and centerCrop fills that area.
            request.fit();
            request.centerCrop();
            request.into(holder.image);
        }
        // The title also serves as the description read by accessibility services.
        holder.image.setContentDescription(ad.getTitle());
        // A new listener on every bind, so it always holds the ad now at this position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, ad, 4));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return ads == null ? 0 : ads.size();
    }

    public static class AdHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public AdHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_ad_image);
        }
    }
}
