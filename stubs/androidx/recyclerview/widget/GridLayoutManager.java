// Stand-in for androidx.recyclerview's GridLayoutManager: items in rows of a fixed number of spans (callers' name kept: K = the span size lookup).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    /** How many spans each item takes; one each when unset. */
    public SpanSizeLookup K;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return K == null ? 1 : K.getSpanSize(position);
    }

    /** Tells how many spans the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
