/*
 * Adapts a list of PlaceModel into three row kinds chosen per entry: null entries become loading
 * rows, native-ad entries become banner rows, and the rest become place rows. getItemViewType
 * returns TYPE_LOADING, TYPE_AD or TYPE_PLACE, and onCreateViewHolder inflates the matching layout
 * and holder. onBindViewHolder fills only place rows, and gives loading rows a retry tap when a
 * RetryListener exists. The list is the caller's and the adapter never edits it; refresh redraws
 * every row after it changes.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Place rows: logo, name, category, "city - address", distance and stars. A row opens the
 * place's details with the whole model. A null entry is the loading row of the next page; tapping
 * it asks the host to load again. A native-ad entry (PlaceModel(true)) gets an ad row.
 */
public class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on them.
     */
    public static final int TYPE_PLACE = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_AD = 2;

    public final AppCompatActivity activity;
    public final ArrayList<PlaceModel> places;
    /** The paged list's host; null for the lists that never page. */
    public final RetryListener callbacks;

    public PlaceAdapter(ArrayList<PlaceModel> places, AppCompatActivity activity, RetryListener callbacks) {
        this.places = places;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    public PlaceAdapter(AppCompatActivity activity, ArrayList<PlaceModel> places) {
        this(places, activity, null);
    }

    /** A one-place row under an offer, event, ad or job: the caller adds the place to places. */
    public PlaceAdapter(AppCompatActivity activity) {
        this(new ArrayList<>(), activity, null);
    }

    /**
     * Rebinds every row, whatever changed in places, with no per-item animations.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        PlaceModel place = places.get(position);
        // The null check has to come first, since isNativeAd is called on the entry. For example,
        // an entry built as PlaceModel(true) gives TYPE_AD.
        return place == null ? TYPE_LOADING : place.isNativeAd() ? TYPE_AD : TYPE_PLACE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
        } else if (viewType == TYPE_AD) {
            return new AdHolder(inflater.inflate(R.layout.item_place_ad, parent, false));
        }
        return new PlaceHolder(inflater.inflate(R.layout.item_place, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LoadingHolder) {
            // With no listener the click handler is cleared, so a recycled loading row keeps no
            // stale retry action.
            viewHolder.itemView.setOnClickListener(callbacks == null ? null : v -> callbacks.onRetry());
            return;
        }
        // Ad rows need no binding, because AdHolder already requested its banner when it was
        // created.
        if (!(viewHolder instanceof PlaceHolder)) {
            return;
        }
        PlaceHolder holder = (PlaceHolder) viewHolder;
        PlaceModel place = places.get(position);
        holder.nameText.setText(place.getName());
        holder.categoryText.setText(place.getCategoryModel() == null ? "" : place.getCategoryModel().getTitle());
        // A missing city or address becomes an empty side: city Aden with no address gives "Aden -
        // ".
        holder.addressText.setText(String.format("%s - %s", place.getCity() == null ? "" : place.getCity(), place.getAddress() == null ? "" : place.getAddress()));
        // A distance of 0 or less hides the line, and the distance is formatted only when the line
        // is shown.
        holder.distanceText.setVisibility(place.getDistance() > 0 ? View.VISIBLE : View.GONE);
        if (place.getDistance() > 0) {
            holder.distanceText.setText(AppUtils.formatDistance(activity, place.getDistance(), true));
        }
        // Stars are hidden for public places, yet they are still filled from getRanked on every
        // bind.
        holder.starsLayout.setVisibility(place.isPublic() ? View.GONE : View.VISIBLE);
        AppUtils.setRatingStars(activity, holder.starsLayout, place.getRanked());
        holder.verifiedImage.setVisibility(place.isVerified() ? View.VISIBLE : View.GONE);
        // Loads the thumbnail resized to a square of default_spacing_x4_5 on each side, cropped to
        // fill it.
        if (place.getThumbUrl() != null && !place.getThumbUrl().isEmpty()) {
            Picasso.get().load(place.getThumbUrl())
                    .resizeDimen(R.dimen.default_spacing_x4_5, R.dimen.default_spacing_x4_5)
                    .centerCrop()
                    .into(holder.logoImage);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DetailsActivity.class);
            // The whole model goes into the intent under the key model, so PlaceModel has to be
            // Parcelable or Serializable for putExtra to accept it.
            intent.putExtra("model", place);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class PlaceHolder extends RecyclerView.ViewHolder {
        public final ImageView logoImage, verifiedImage;
        public final TextView nameText, categoryText, addressText, distanceText;
        public final View starsLayout;

        public PlaceHolder(View view) {
            super(view);
            logoImage = view.findViewById(R.id.item_place_logo_image);
            verifiedImage = view.findViewById(R.id.item_place_verify_image);
            nameText = view.findViewById(R.id.item_place_name_text);
            categoryText = view.findViewById(R.id.item_place_category_text);
            addressText = view.findViewById(R.id.item_place_address_text);
            distanceText = view.findViewById(R.id.item_place_distance_text);
            starsLayout = view.findViewById(R.id.item_place_stars_layout);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    /** The ad row: a banner that stays hidden until an ad loads. */
    public static class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(View view) {
            super(view);
            com.google.android.gms.ads.AdView adView = view.findViewById(R.id.item_place_ad_view);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }
            });
            // Each new AdHolder requests its own ad; binding a recycled holder requests no other.
            adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }
}
