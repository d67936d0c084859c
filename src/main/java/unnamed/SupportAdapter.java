/*
 * Shows the list passed to the constructor, held by reference, so the caller's later changes
 * appear only after it notifies the adapter. Rows come from item_support, and each bind sets a
 * click listener for the ticket at that position.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.DetailsSupportActivity;
import com.cyridex.yemendirectory.models.SupportModel;

import java.util.ArrayList;

/**
 * The member's support tickets: title, first message and date; a ticket opens its replies in
 * DetailsSupportActivity ("ticket_id").
 */
public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.TicketHolder> {
    public final Activity activity;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public final ArrayList<SupportModel> tickets;

    public SupportAdapter(Activity activity, ArrayList<SupportModel> tickets) {
        this.activity = activity;
        this.tickets = tickets;
    }

    @Override
    public TicketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater, so rows take the activity's theme.
        return new TicketHolder(LayoutInflater.from(activity).inflate(R.layout.item_support, parent, false));
    }

    @Override
    public void onBindViewHolder(TicketHolder holder, int position) {
        SupportModel ticket = tickets.get(position);
        holder.titleText.setText(ticket.getTitle());
        holder.messageText.setText(ticket.getMessage());
        holder.dateText.setText(ticket.getDate());
        // The lambda captures this bind's ticket, so a recycled row opens the ticket it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DetailsSupportActivity.class);
            // The ticket's id is the only extra sent.
            intent.putExtra("ticket_id", ticket.getId());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public static class TicketHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, messageText, dateText;

        public TicketHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.item_support_title_text);
            messageText = view.findViewById(R.id.item_support_message_text);
            dateText = view.findViewById(R.id.item_support_date_text);
        }
    }
}
