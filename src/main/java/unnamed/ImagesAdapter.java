/*
 * RecyclerView adapter with three view types chosen by position and content: a picture, a loading
 * row for null entries, and a trailing "more" tile. The tile exists only when a place id is set
 * and there is at least one picture. The constructor used fixes the mode: a thumbnail row, a paged
 * grid sharing the caller's list, or a full-width carousel. Pictures load through Picasso,
 * preferring the thumbnail outside the carousel, and a tap goes through ItemClickListener with
 * action 2.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.ImagesActivity;
import com.cyridex.yemendirectory.models.ImageModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A place's or an ad's pictures. A tap opens the picture in the viewer. On the details screen
 * (built with the place id) a last tile opens all of the place's pictures; in the paged grid a null
 * entry is the loading row of the next page. Built with the activity alone it is a carousel of
 * full-width pictures.
 */
public class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_MORE = 2;

    public final Activity context;
    /**
     * Public and replaceable, so callers fill it and then call refresh; getItemCount treats null
     * as empty.
     */
    public ArrayList<ImageModel> images;
    /** The place whose pictures the "more" tile opens; 0 when there is no such tile. */
    public final int placeId;
    /**
     * True only from the one-argument constructor; it widens picture items and makes them load the
     * full image URL.
     */
    public final boolean fullWidth;

    /** The details screen's row of thumbnails, ending with the "more" tile. */
    public ImagesAdapter(Activity context, int placeId) {
        this.context = context;
        this.placeId = placeId;
        this.images = new ArrayList<>();
        this.fullWidth = false;
    }

    /** The paged grid of one place's pictures. */
    public ImagesAdapter(Activity context, ArrayList<ImageModel> images) {
        this.context = context;
        this.placeId = 0;
        this.images = images;
        this.fullWidth = false;
    }

    /** A carousel; the caller sets images. */
    public ImagesAdapter(Activity context) {
        this.context = context;
        this.placeId = 0;
        this.images = new ArrayList<>();
        this.fullWidth = true;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last picture is the more tile. It exists only when
        // getItemCount adds it; for example, 4 pictures with a place id give 5 items, and position
        // 4 is the tile.
        if (position == images.size()) {
            return TYPE_MORE;
        }
        return images.get(position) == null ? TYPE_LOADING : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOADING) {
            return new PlainHolder(inflater.inflate(R.layout.item_loading, parent, false));
        } else if (viewType == TYPE_MORE) {
            return new PlainHolder(inflater.inflate(R.layout.item_image_more, parent, false));
        }
        View view = inflater.inflate(R.layout.item_image, parent, false);
        if (fullWidth) {
            // Overrides the layout width so that each carousel picture fills the list's width.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The tile has no picture to bind; its click opens the pictures screen for placeId.
        if (getItemViewType(position) == TYPE_MORE) {
            viewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ImagesActivity.class);
                intent.putExtra("place_id", placeId);
                context.startActivity(intent);
            });
            return;
        }
        // Loading rows get a PlainHolder and have nothing to bind.
        if (!(viewHolder instanceof ImageHolder)) {
            return;
        }
        ImageModel image = images.get(position);
        ImageHolder holder = (ImageHolder) viewHolder;
        // Uses the thumbnail when it is present and the adapter is not a carousel, otherwise the
        // full image URL; a carousel uses the full image even when a thumbnail exists.
        String url = image.getThumbUrl() != null && !image.getThumbUrl().isEmpty() && !fullWidth ? image.getThumbUrl() : image.getImageUrl();
        if (url != null && !url.isEmpty()) {
            // fit() waits for the view's measured size, and centerCrop fills it without
            // distortion.
            Picasso.get().load(url).fit().centerCrop().into(holder.picImage);
        }
        holder.itemView.setOnClickListener(new ItemClickListener(this, image, 2));
    }

    @Override
    public int getItemCount() {
        // Adds the more tile only with a nonzero placeId and at least one picture, so an empty
        // details row shows no items at all.
        return images == null ? 0 : images.size() + (placeId != 0 && images.size() > 0 ? 1 : 0);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;

        public ImageHolder(View view) {
            super(view);
            picImage = view.findViewById(R.id.item_image_pic_image);
        }
    }

    public static class PlainHolder extends RecyclerView.ViewHolder {
        public PlainHolder(View view) {
            super(view);
        }
    }
}
