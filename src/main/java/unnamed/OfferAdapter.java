/*
 * Adapts a caller-owned list of OfferModel into two row kinds: offer rows from item_offer, and a
 * loading row from item_loading for each null entry. getItemViewType marks null entries as type 1,
 * and onCreateViewHolder picks the holder from that type. onBindViewHolder either wires the
 * loading row to callbacks.onRetry, or fills an OfferHolder and makes a tap open
 * DetailsOfferActivity. The adapter never changes the list itself.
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
import com.cyridex.yemendirectory.activities.DetailsOfferActivity;
import com.cyridex.yemendirectory.models.OfferModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The offers list, paged: a null entry is the loading row of the next page; tapping it asks the host
 * to load again. A tap on an offer opens it.
 */
public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept by reference; a null entry anywhere is drawn as a loading row.
     */
    public final ArrayList<OfferModel> offers;
    public final AppCompatActivity activity;
    /**
     * Receives onRetry when the loading row is tapped. It is called without a null check, so it
     * must be set whenever the list can hold a null entry.
     */
    public final RetryListener callbacks;

    public OfferAdapter(ArrayList<OfferModel> offers, AppCompatActivity activity, RetryListener callbacks) {
        this.offers = offers;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 is the loading row and 0 an offer; onCreateViewHolder relies on exactly these two
        // values.
        return offers.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new OfferHolder(inflater.inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferModel offer = offers.get(position);
        if (offer == null) {
            holder.itemView.setOnClickListener(v -> callbacks.onRetry());
            return;
        }
        // The cast holds because a non-null entry always gets type 0 and therefore an OfferHolder.
        OfferHolder offerHolder = (OfferHolder) holder;
        offerHolder.titleText.setText(offer.getTitle());
        // An offer without a place shows an empty place line instead of throwing.
        offerHolder.placeText.setText(offer.getPlaceModel() != null ? offer.getPlaceModel().getName() : "");
        offerHolder.dateText.setText(offer.getDate());
        Picasso.get().load(offer.getImageUrl()).into(offerHolder.picImage);
        // Only the offer's id goes into the intent, under the key offer_id.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DetailsOfferActivity.class);
            intent.putExtra("offer_id", offer.getId());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public static class OfferHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;
        public final TextView titleText, placeText, dateText;

        public OfferHolder(View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.item_offer_pic_image);
            titleText = itemView.findViewById(R.id.item_offer_title_text);
            placeText = itemView.findViewById(R.id.item_offer_place_text);
            dateText = itemView.findViewById(R.id.item_offer_date_text);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }
}
