// Stand-in for androidx.recyclerview's GridLayoutManager: items in rows of a fixed number of spans.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    /** How many spans each item takes; one each when unset. */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // Counts below one become one here; androidx throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(position);
    }

    /** Tells how many spans the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
