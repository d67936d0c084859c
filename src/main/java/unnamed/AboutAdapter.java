/*
 * Binds AboutModel rows from the list supplied by AboutActivity, and is itself the one click
 * listener for every row. Each bound row stores its model as the view's tag. onClick reads that
 * tag back to choose between the website, a share chooser and DetailsAboutActivity, so binding
 * must always set the tag.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AboutActivity;
import com.cyridex.yemendirectory.activities.DetailsAboutActivity;
import com.cyridex.yemendirectory.models.AboutModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * The About screen's rows: an icon and a title. A server row opens its text and picture or video
 * in DetailsAboutActivity; the two local rows open the website and share the app. Local icons are
 * drawables named by the row, server icons are loaded from their URL.
 */
public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.AboutHolder> implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * Stored by reference, not copied, so the caller changes this same list and must then notify
     * the adapter.
     */
    public final ArrayList<AboutModel> items;

    public AboutAdapter(AboutActivity activity, ArrayList<AboutModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public AboutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutHolder(LayoutInflater.from(activity).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public void onBindViewHolder(AboutHolder holder, int position) {
        AboutModel item = items.get(position);
        holder.titleText.setText(item.getTitle());
        // Clearing first stops a recycled row from showing the previous item's icon while a remote
        // image loads or when the new item has none.
        holder.iconImage.setImageDrawable(null);
        if (item.isLocal()) {
            // For local rows the icon field holds a drawable name, not a URL. getIdentifier
            // returns 0 when no drawable has that name.
            holder.iconImage.setImageResource(activity.getResources().getIdentifier(item.getIconUrl(), "drawable",
                    activity.getPackageName()));
        } else if (item.getIconUrl() != null && !item.getIconUrl().isEmpty()) {
            RequestCreator request = Picasso.get().load(item.getIconUrl());
            // Both sides are resized to the pixel size of default_spacing_x4, and centerCrop then
            // fills that square.
            request.resizeDimen(R.dimen.default_spacing_x4, R.dimen.default_spacing_x4);
            request.centerCrop();
            request.into(holder.iconImage);
        }
        // onClick gets the model back from this tag rather than from the adapter position.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        AboutModel item = (AboutModel) view.getTag();
        // The site row is recognised by its icon name. Every other local row is treated as the
        // share row.
        if (item.isLocal() && "ic_profile_site".equals(item.getIconUrl())) {
            AppUtils.openWebsite(activity, activity.getResources().getString(R.string.about_website_url));
        } else if (item.isLocal()) {
            Intent intent = IntentUtils.create(Intent.ACTION_SEND, "text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.about_share_text));
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share)));
        } else {
            // Server rows pass their fields as extras keyed title, content, video_id and image,
            // and DetailsAboutActivity must read the same keys.
            Intent intent = new Intent(activity, DetailsAboutActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("content", item.getContent());
            intent.putExtra("video_id", item.getVideoId());
            intent.putExtra("image", item.getImageUrl());
            activity.startActivity(intent);
        }
    }

    public static class AboutHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final TextView titleText;

        public AboutHolder(View view) {
            super(view);
            iconImage = view.findViewById(R.id.item_about_icon_image);
            titleText = view.findViewById(R.id.item_about_title_text);
        }
    }
}
