/*
 * Binds a place's videos into the image item layout, reusing ImagesAdapter's holder. Each row
 * loads its thumbnail with Picasso and shows the play mark, and a tap starts VideoPlayerActivity
 * with the video's id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.VideoPlayerActivity;
import com.cyridex.yemendirectory.models.VideoModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A place's videos as thumbnails with a play mark; a tap plays the video.
 */
public class VideosAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageHolder> {
    public final Activity context;
    public ArrayList<VideoModel> dataArray = new ArrayList<>();

    public VideosAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ImagesAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImagesAdapter.ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImagesAdapter.ImageHolder holder, int position) {
        VideoModel video = dataArray.get(position);
        // The shared item layout carries the play mark, and every video row turns it on.
        holder.itemView.findViewById(R.id.item_image_play_image).setVisibility(View.VISIBLE);
        // Rows with a null or empty thumbnail address skip the image load.
        if (video.getThumbUrl() != null && !video.getThumbUrl().isEmpty()) {
            Picasso.get().load(video.getThumbUrl()).fit().centerCrop().into(holder.picImage);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // Only the id is passed, under the key video_id.
            intent.putExtra("video_id", video.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // dataArray is public and may be set to null, which counts as zero rows.
        return dataArray == null ? 0 : dataArray.size();
    }
}
