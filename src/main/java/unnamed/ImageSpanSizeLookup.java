/*
 * Tells the grid how many columns each position spans, reading the activity's images list, in
 * which null marks the loading row.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyridex.yemendirectory.activities.ImagesActivity;

/**
 * The pictures grid: the loading row (a null entry) takes the whole width, a picture one column.
 */
public class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ImagesActivity activity;

    public ImageSpanSizeLookup(ImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The loading row spans 3 columns and a picture 1; the position must lie within the images
        // list.
        return activity.images.get(position) == null ? 3 : 1;
    }
}
