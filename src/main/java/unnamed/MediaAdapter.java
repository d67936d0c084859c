/*
 * Binds a list of ImageModel items into ImagesAdapter.ImageHolder rows inflated from item_image.
 * Each row shows the thumbnail, or the full image when there is no thumbnail. It adds a play mark
 * for items with a video id. Taps go to an ItemClickListener built with this adapter, the item and
 * 0.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.ImageModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pictures and videos in one list (an ImageModel with a video id is a video, shown with a play
 * mark). A tap plays the video or opens the picture.
 */
public class MediaAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageHolder> {
    public final Activity context;
    public ArrayList<ImageModel> media;

    public MediaAdapter(Activity context, ArrayList<ImageModel> media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public ImagesAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImagesAdapter.ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImagesAdapter.ImageHolder holder, int position) {
        ImageModel item = media.get(position);
        // Set on every bind, not only when shown, because a recycled holder keeps its last
        // visibility. The mark is GONE unless the item has a video id.
        holder.itemView.findViewById(R.id.item_image_play_image).setVisibility(item.getVideoId() == null ? View.GONE : View.VISIBLE);
        String url = item.getThumbUrl() != null && !item.getThumbUrl().isEmpty() ? item.getThumbUrl() : item.getImageUrl();
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).fit().centerCrop().into(holder.picImage);
        }
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 0));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return media == null ? 0 : media.size();
    }
}
