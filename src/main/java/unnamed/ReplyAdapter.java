/*
 * Binds each SupportModel reply to a row inflated from item_reply, one row per list entry. The
 * owner assigns replies directly and must then notify the adapter; until then the list is null and
 * nothing is shown. Pictures load asynchronously through Picasso into each row's image view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.SupportModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * The replies of a support ticket: the writer's picture and name, the date and the message.
 */
public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {
    /**
     * Set by the owner and read in place; null means no rows.
     */
    public ArrayList<SupportModel> replies;

    public ReplyAdapter() {
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplyHolder holder, int position) {
        SupportModel reply = replies.get(position);
        holder.nameText.setText(reply.getName());
        holder.dateText.setText(reply.getDate());
        holder.messageText.setText(reply.getMessage());
        // A null or empty URL makes no request, so replies without a picture skip the load.
        if (reply.getImageUrl() != null && !reply.getImageUrl().isEmpty()) {
            RequestCreator request = Picasso.get().load(reply.getImageUrl());
            // Both sides come from the same dimension resource, so the picture is resized to a
            // square in pixels; Picasso's centerCrop needs a target size such as this one.
            request.resizeDimen(R.dimen.default_spacing_x4, R.dimen.default_spacing_x4);
            request.centerCrop();
            request.into(holder.picImage);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, since replies stays null until the owner assigns it.
        return replies == null ? 0 : replies.size();
    }

    public static class ReplyHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;
        public final TextView nameText, dateText, messageText;

        public ReplyHolder(View view) {
            super(view);
            picImage = view.findViewById(R.id.item_reply_pic_image);
            nameText = view.findViewById(R.id.item_reply_name_text);
            dateText = view.findViewById(R.id.item_reply_date_text);
            messageText = view.findViewById(R.id.item_reply_message_text);
        }
    }
}
