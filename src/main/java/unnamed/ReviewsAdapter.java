/*
 * Turns dataArray into two kinds of rows: a null entry becomes a bare loading row, any other entry
 * a review row. The kind flows from getItemViewType into onCreateViewHolder, so a recycled holder
 * always matches its entry's kind, and onBindViewHolder fills review rows only. The activity
 * serves both as the inflater's context and as the star helper's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.ReviewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Reviews: the reviewer's picture and name, the stars given, the comment and the date. A null
 * entry is the loading row of the next page.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType; the values only need to differ.
     */
    public static final int TYPE_REVIEW = 0;
    public static final int TYPE_LOADING = 1;

    public final AppCompatActivity activity;
    /**
     * Starts empty, not null; the owner changes it and notifies the adapter.
     */
    public ArrayList<ReviewModel> dataArray = new ArrayList<>();

    public ReviewsAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Any null entry, wherever it sits in the list, becomes a loading row.
        return dataArray.get(position) == null ? TYPE_LOADING : TYPE_REVIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_LOADING) {
            // The loading row binds no data, so the plain holder from ImagesAdapter is reused.
            return new ImagesAdapter.PlainHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new ReviewHolder(inflater.inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind.
        if (!(viewHolder instanceof ReviewHolder)) {
            return;
        }
        ReviewHolder holder = (ReviewHolder) viewHolder;
        ReviewModel review = dataArray.get(position);
        holder.nameText.setText(review.getName());
        holder.dateText.setText(review.getDate());
        holder.commentText.setText(review.getComment());
        // A missing or empty comment collapses its view with GONE, so it takes no space in the
        // row.
        holder.commentText.setVisibility(review.getComment() == null || review.getComment().isEmpty() ? View.GONE : View.VISIBLE);
        // Draws the review's rank as stars inside starsLayout.
        AppUtils.setRatingStars(activity, holder.starsLayout, review.getRank());
        if (review.getImageUrl() != null && !review.getImageUrl().isEmpty()) {
            // fit() waits until the image view is measured and scales the picture to that size;
            // centerCrop then fills it without distortion.
            Picasso.get().load(review.getImageUrl()).fit().centerCrop().into(holder.picImage);
        }
    }

    @Override
    public int getItemCount() {
        return dataArray == null ? 0 : dataArray.size();
    }

    public static class ReviewHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;
        public final TextView nameText, dateText, commentText;
        public final View starsLayout;

        public ReviewHolder(View view) {
            super(view);
            picImage = view.findViewById(R.id.item_review_pic_image);
            nameText = view.findViewById(R.id.item_review_name_text);
            dateText = view.findViewById(R.id.item_review_date_text);
            commentText = view.findViewById(R.id.item_review_comment_text);
            starsLayout = view.findViewById(R.id.item_review_stars_layout);
        }
    }
}
