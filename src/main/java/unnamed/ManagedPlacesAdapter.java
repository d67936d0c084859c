/*
 * Adapter for the member's own places that reuses PlaceAdapter's holder and item_place layout,
 * hiding the distance and rating views. Each row shows the logo, name, category title, a combined
 * city and address line, and the verified badge. A tap goes through ItemClickListener with action
 * 3.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The places the member manages: logo, name and "city - address"; a tap opens the place's
 * management screen.
 */
public class ManagedPlacesAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceHolder> {
    public final Activity context;
    /**
     * Shared by reference with the caller; null reads as an empty list.
     */
    public ArrayList<PlaceModel> places;

    public ManagedPlacesAdapter(Activity context, ArrayList<PlaceModel> places) {
        this.context = context;
        this.places = places;
    }

    @Override
    public PlaceAdapter.PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceAdapter.PlaceHolder(LayoutInflater.from(context).inflate(R.layout.item_place, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceAdapter.PlaceHolder holder, int position) {
        PlaceModel place = places.get(position);
        holder.nameText.setText(place.getName());
        // A missing category shows as empty text rather than keeping a recycled row's text.
        holder.categoryText.setText(place.getCategoryModel() == null ? "" : place.getCategoryModel().getTitle());
        // Null parts become empty strings; for example, a null city with address "Main St" gives "
        // - Main St".
        holder.addressText.setText(String.format("%s - %s", place.getCity() == null ? "" : place.getCity(), place.getAddress() == null ? "" : place.getAddress()));
        // The shared layout's distance and rating views are hidden on every bind, since holders
        // are recycled.
        holder.distanceText.setVisibility(View.GONE);
        holder.starsLayout.setVisibility(View.GONE);
        // Set in both directions so that a recycled holder never keeps another place's badge.
        holder.verifiedImage.setVisibility(place.isVerified() ? View.VISIBLE : View.GONE);
        if (place.getThumbUrl() != null && !place.getThumbUrl().isEmpty()) {
            // Resized to a square of the default_spacing_x4_5 dimension, then cropped to fill it.
            Picasso.get().load(place.getThumbUrl())
                    .resizeDimen(R.dimen.default_spacing_x4_5, R.dimen.default_spacing_x4_5)
                    .centerCrop()
                    .into(holder.logoImage);
        }
        holder.itemView.setOnClickListener(new ItemClickListener(this, place, 3));
    }

    @Override
    public int getItemCount() {
        return places == null ? 0 : places.size();
    }
}
