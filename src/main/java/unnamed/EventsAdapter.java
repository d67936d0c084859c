/*
 * Binds EventModel items to picture cards and opens DetailsEventActivity for the tapped one. items
 * starts empty and may be replaced by the caller; getItemCount reads the current list, so any
 * change must be followed by a notify.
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
import com.cyridex.yemendirectory.activities.DetailsEventActivity;
import com.cyridex.yemendirectory.models.EventModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The events list: picture, title, time and place of each event; a tap opens the event.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventHolder> {

    public final AppCompatActivity activity;
    /**
     * Public and reassignable; every bind and count reads whichever list is here at that moment.
     */
    public ArrayList<EventModel> items = new ArrayList<>();

    public EventsAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(activity).inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        EventModel event = items.get(position);
        holder.titleText.setText(event.getTitle());
        holder.timeText.setText(event.getTimeFormatted());
        // The city wins whenever it is non-null, even if empty; only a null city falls back to the
        // address.
        holder.addressText.setText(event.getCity() != null ? event.getCity() : event.getAddress());
        // Picasso loads into the ImageView asynchronously and cancels any earlier request on the
        // same view, so a late picture for a previous event cannot land on a recycled row.
        Picasso.get().load(event.getImageUrl()).into(holder.picImage);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DetailsEventActivity.class);
            // Only the event id goes into the intent, under the key "event_id".
            intent.putExtra("event_id", event.getId());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class EventHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;
        public final TextView titleText, timeText, addressText;

        public EventHolder(View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.item_event_pic_image);
            titleText = itemView.findViewById(R.id.item_event_title_text);
            timeText = itemView.findViewById(R.id.item_event_time_text);
            addressText = itemView.findViewById(R.id.item_event_address_text);
        }
    }
}
