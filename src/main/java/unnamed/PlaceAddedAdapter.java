/*
 * Adapts a list of PlaceAddedModel into place rows and, for null entries, loading rows.
 * onBindViewHolder fills the name, "[city] address" and date, and a status line whose text and
 * colour depend on whether the status equals STATUS_PUBLISHED. It also loads the thumbnail. Only
 * published rows get a tap, which builds a PlaceModel from the entry and opens ManagedActivity
 * with it; rows under review get no click handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.ManagedActivity;
import com.cyridex.yemendirectory.models.PlaceAddedModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The places the member has added: logo, name, "[city] address", date and review state. A null
 * entry is the loading row of the next page (PlacesAddedActivity.run). A published place opens
 * its owner dashboard.
 */
public class PlaceAddedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PLACE = 0;
    public static final int TYPE_LOADING = 1;
    /** place_status of a place that passed review and is listed. */
    public static final int STATUS_PUBLISHED = 1;

    public final Activity activity;
    public final ArrayList<PlaceAddedModel> places;

    public PlaceAddedAdapter(Activity activity, ArrayList<PlaceAddedModel> places) {
        this.activity = activity;
        this.places = places;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading row; every other entry is a place.
        return places.get(position) == null ? TYPE_LOADING : TYPE_PLACE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new PlaceHolder(inflater.inflate(R.layout.item_place_added, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind and get no click handler here.
        if (!(viewHolder instanceof PlaceHolder)) {
            return;
        }
        PlaceHolder holder = (PlaceHolder) viewHolder;
        PlaceAddedModel place = places.get(position);
        holder.nameText.setText(place.getName());
        // Fields are inserted as they are: city Taiz and address Main St give "[Taiz] Main St",
        // and a null field prints as null.
        holder.addressText.setText(String.format("[%s] %s", place.getCity(), place.getAddress()));
        holder.dateText.setText(place.getDate());
        // Any status other than 1 counts as under review, which means the review label in
        // colorAccent and no tap.
        boolean published = place.getStatus() == STATUS_PUBLISHED;
        holder.statusText.setText(published ? R.string.place_added_status_published : R.string.place_added_status_review);
        holder.statusText.setTextColor(ContextCompat.getColor(activity, published ? R.color.mainColor : R.color.colorAccent));
        // resizeDimen uses default_spacing_x4_5 for both sides, so the thumbnail becomes a centred
        // square crop.
        if (place.getThumbUrl() != null && !place.getThumbUrl().isEmpty()) {
            Picasso.get().load(place.getThumbUrl())
                    .resizeDimen(R.dimen.default_spacing_x4_5, R.dimen.default_spacing_x4_5)
                    .centerCrop()
                    .into(holder.picImage);
        }
        // A published place opens its owner dashboard, which takes the place as "model".
        holder.itemView.setOnClickListener(published ? v -> {
            // Only id, name, city, address, thumbnail, visits and ranking are copied; other
            // PlaceModel fields keep their defaults.
            PlaceModel model = new PlaceModel();
            model.setId(place.getId());
            model.setName(place.getName());
            model.setCity(place.getCity());
            model.setAddress(place.getAddress());
            model.setThumbUrl(place.getThumbUrl());
            model.setVisits(place.getVisits());
            model.setRankedCounter(place.getRankedCounter());
            model.setRanked(place.getRanked());
            activity.startActivity(new Intent(activity, ManagedActivity.class).putExtra("model", model));
        } : null);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class PlaceHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;
        public final TextView nameText, addressText, dateText, statusText;

        public PlaceHolder(View view) {
            super(view);
            picImage = view.findViewById(R.id.item_place_added_pic_image);
            nameText = view.findViewById(R.id.item_place_added_name_text);
            addressText = view.findViewById(R.id.item_place_added_address_text);
            dateText = view.findViewById(R.id.item_place_added_date_text);
            statusText = view.findViewById(R.id.item_place_added_status_text);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }
}
