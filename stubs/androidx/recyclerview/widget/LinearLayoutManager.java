// Stand-in for androidx.recyclerview's LinearLayoutManager: items in one row or column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** The adapter position of the first item that shows in the list's visible area, or -1. */
    public int findFirstVisibleItemPosition() {
        RecyclerView parent = recyclerView;
        if (parent == null) {
            return RecyclerView.NO_POSITION;
        }
        int start = orientation == VERTICAL ? parent.getScrollY() : parent.getScrollX();
        int end = start + (orientation == VERTICAL ? parent.getHeight() : parent.getWidth());
        // Children come in adapter order.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childStart = orientation == VERTICAL ? child.getTop() : child.getLeft();
            int childEnd = orientation == VERTICAL ? child.getBottom() : child.getRight();
            if (childEnd > start && childStart < end) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** The span an item takes and how many spans a line has (one here). */
    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    int[] measureItems(RecyclerView parent, int widthSpec, int heightSpec) {
        boolean vertical = orientation == VERTICAL;
        int padding = vertical ? parent.getPaddingLeft() + parent.getPaddingRight() : parent.getPaddingTop() + parent.getPaddingBottom();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSize = View.MeasureSpec.getSize(crossSpec) - padding;
        int viewport = View.MeasureSpec.getSize(mainSpec) - (vertical ? parent.getPaddingTop() + parent.getPaddingBottom()
                : parent.getPaddingLeft() + parent.getPaddingRight());
        int spans = spanCount();
        int length = 0;
        int lineLength = 0;
        int cross = 0;
        int used = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // A span size above the span count is cut to it here, and one below one is raised to
            // one; androidx's GridLayoutManager throws IllegalArgumentException when an item asks
            // for more spans than there are.
            int span = Math.min(spans, Math.max(1, spanSize(i)));
            if (used + span > spans) {
                length += lineLength;
                lineLength = 0;
                used = 0;
            }
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int childCross;
            if (spans > 1 && View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED) {
                childCross = View.MeasureSpec.makeMeasureSpec(Math.max(0, crossSize * span / spans - crossMargins), View.MeasureSpec.EXACTLY);
            } else {
                childCross = ViewGroup.getChildMeasureSpec(crossSpec, padding + crossMargins, vertical ? lp.width : lp.height);
            }
            int mainSize = vertical ? lp.height : lp.width;
            int childMain;
            if (mainSize >= 0) {
                childMain = View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY);
            } else if (mainSize == ViewGroup.LayoutParams.MATCH_PARENT && View.MeasureSpec.getMode(mainSpec) != View.MeasureSpec.UNSPECIFIED) {
                childMain = View.MeasureSpec.makeMeasureSpec(Math.max(0, viewport - mainMargins), View.MeasureSpec.EXACTLY);
            } else {
                childMain = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCross, childMain);
                lineLength = Math.max(lineLength, child.getMeasuredHeight() + mainMargins);
                cross = Math.max(cross, spans > 1 ? crossSize : child.getMeasuredWidth() + crossMargins);
            } else {
                child.measure(childMain, childCross);
                lineLength = Math.max(lineLength, child.getMeasuredWidth() + mainMargins);
                cross = Math.max(cross, spans > 1 ? crossSize : child.getMeasuredHeight() + crossMargins);
            }
            used += span;
        }
        length += lineLength;
        return vertical ? new int[]{cross, length} : new int[]{length, cross};
    }

    @Override
    void placeItems(RecyclerView parent) {
        boolean vertical = orientation == VERTICAL;
        // reverseLayout only flips horizontal lists here; androidx also lays a reversed vertical
        // list out from the bottom up.
        boolean mirrored = parent.isMirrored() ^ (!vertical && reverseLayout);
        int spans = spanCount();
        int crossSize = vertical ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        int offset = 0;
        int lineLength = 0;
        int used = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int span = Math.min(spans, Math.max(1, spanSize(i)));
            if (used + span > spans) {
                offset += lineLength;
                lineLength = 0;
                used = 0;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                int cell = parent.getPaddingLeft() + crossSize * used / spans;
                // A right-to-left grid fills each row from the right.
                left = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL && spans > 1
                        ? parent.getWidth() - parent.getPaddingRight() - crossSize * used / spans - w - lp.rightMargin
                        : cell + lp.leftMargin;
                top = parent.getPaddingTop() + offset + lp.topMargin;
                lineLength = Math.max(lineLength, h + lp.topMargin + lp.bottomMargin);
            } else {
                top = parent.getPaddingTop() + crossSize * used / spans + lp.topMargin;
                left = mirrored ? parent.getWidth() - parent.getPaddingRight() - offset - lp.rightMargin - w
                        : parent.getPaddingLeft() + offset + lp.leftMargin;
                lineLength = Math.max(lineLength, w + lp.leftMargin + lp.rightMargin);
            }
            child.layout(left, top, left + w, top + h);
            used += span;
        }
    }
}
