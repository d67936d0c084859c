/*
 * Scroll listener with two modes fixed by the constructor, which leaves exactly one of the two
 * activity fields non-null. On a job's carousel it keeps the indicator on the first visible
 * picture. On the pictures grid it starts the next page by setting the activity's loading flag,
 * then calling run and loadImages.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.ImagesActivity;
import com.cyridex.yemendirectory.activities.JobsDetailsActivity;

/**
 * Scrolling of a picture list. On the pictures grid: at the end of the list, while no page is
 * loading and more pages remain, adds the loading row and loads the next page. On a job's picture
 * carousel: selects the dot of the picture in view.
 */
public class ImagesScrollListener extends RecyclerView.OnScrollListener {
    public final ImagesActivity imagesActivity;
    public final JobsDetailsActivity jobsActivity;

    public ImagesScrollListener(ImagesActivity activity) {
        this.imagesActivity = activity;
        this.jobsActivity = null;
    }

    public ImagesScrollListener(JobsDetailsActivity activity) {
        this.imagesActivity = null;
        this.jobsActivity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (jobsActivity != null) {
            // Requires a LinearLayoutManager. The first visible position is -1 when no item is
            // shown, which the check below skips.
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (position >= 0) {
                jobsActivity.imagesIndicator.setSelection(position);
            }
        } else if (!imagesActivity.loading && imagesActivity.page < imagesActivity.maxPage && ScrollPaging.atEnd(recyclerView)) {
            // Set first so that scroll events arriving during the fetch cannot start it twice.
            imagesActivity.loading = true;
            imagesActivity.run();
            imagesActivity.loadImages();
        }
    }
}
