// Stand-in for androidx.recyclerview's RecyclerView: adapters, view holders and a scrolling view whose layout manager places every item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final Recycler recycler = new Recycler();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }
    };
    /** Set by the snap helper: a drag ends on the nearest item. */
    PagerSnapHelper snapHelper;
    private int pendingPosition = NO_POSITION;
    private boolean itemsChanged;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // As the library does, a layout's app:layoutManager (with android:orientation) sets the layout manager.
        String manager = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (manager != null && manager.endsWith("GridLayoutManager")) {
            setLayoutManager(new GridLayoutManager(context, attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1)));
        } else if (manager != null && manager.endsWith("LinearLayoutManager")) {
            setLayoutManager(new LinearLayoutManager(context, attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL), false));
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        scrollTo(0, 0);
        fillItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        fillItems();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The animator is dropped, unlike the library, which keeps it and animates item changes with
     * it.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    /** Adds a scroll listener. */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls smoothly so that the item at the position comes into view. */
    public void smoothScrollToPosition(int position) {
        if (getChildCount() == 0 || getWidth() == 0) {
            pendingPosition = position;
            return;
        }
        if (position >= 0 && position < getChildCount()) {
            // Jumps at once rather than animating as the library's smooth scroll does.
            scrollToChild(getChildAt(position), false);
        }
    }

    /** The layout manager asks for the items: each adapter position gets a bound view, in order. */
    void addItemViews() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every item is created and bound on each pass with no recycling, unlike the library,
            // which binds only items in view and reuses holders.
            addView(adapter.createAndBind(this, i).itemView);
        }
    }

    private void fillItems() {
        if (adapter == null || layoutManager == null) {
            removeAllViews();
            return;
        }
        layoutManager.onLayoutChildren(recycler, state);
        itemsChanged = true;
        requestLayout();
    }

    private void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).orientation == VERTICAL;
    }

    boolean isMirrored() {
        return !isVertical() && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adapter != null && layoutManager != null && adapter.getItemCount() != getChildCount()) {
            // As the library does, a layout pass shows items added before it with no notify.
            layoutManager.onLayoutChildren(recycler, state);
            itemsChanged = true;
        }
        int[] content = layoutManager == null ? new int[2] : layoutManager.measureItems(this, widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(content[0] + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(content[1] + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int right, int bottom) {
        if (layoutManager != null) {
            layoutManager.placeItems(this);
        }
        scrollTo(getScrollX(), getScrollY());
        if (pendingPosition != NO_POSITION) {
            int position = pendingPosition;
            pendingPosition = NO_POSITION;
            smoothScrollToPosition(position);
        }
        if (itemsChanged) {
            // As after a layout pass, listeners hear of the new items once they are placed.
            itemsChanged = false;
            post(() -> dispatchScrolled(0, 0));
        }
    }

    private int contentEnd() {
        int end = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            end = Math.max(end, isVertical() ? child.getBottom() + lp.bottomMargin : child.getRight() + lp.rightMargin);
        }
        return end;
    }

    private int contentStart() {
        int start = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            start = Math.min(start, child.getLeft() - lp.leftMargin);
        }
        return start;
    }

    /**
     * The library's scrollTo only logs a warning and moves nothing; this one clamps and sets the
     * view's own scroll offset.
     */
    @Override
    public void scrollTo(int x, int y) {
        int oldX = getScrollX();
        int oldY = getScrollY();
        if (isVertical()) {
            x = 0;
            int max = Math.max(0, contentEnd() + getPaddingBottom() - getHeight());
            y = Math.max(0, Math.min(y, max));
        } else if (isMirrored()) {
            y = 0;
            int min = Math.min(0, contentStart() - getPaddingLeft());
            x = Math.max(min, Math.min(x, 0));
        } else {
            y = 0;
            int max = Math.max(0, contentEnd() + getPaddingRight() - getWidth());
            x = Math.max(0, Math.min(x, max));
        }
        if (x != oldX || y != oldY) {
            super.scrollTo(x, y);
            dispatchScrolled(x - oldX, y - oldY);
        }
    }

    void scrollToChild(View child, boolean center) {
        if (isVertical()) {
            int top = child.getTop() - getPaddingTop();
            scrollTo(0, center ? (child.getTop() + child.getBottom() - getHeight()) / 2 : top);
        } else if (center) {
            scrollTo((child.getLeft() + child.getRight() - getWidth()) / 2, 0);
        } else if (isMirrored()) {
            scrollTo(child.getRight() - (getWidth() - getPaddingRight()), 0);
        } else {
            scrollTo(child.getLeft() - getPaddingLeft(), 0);
        }
    }

    /** The item whose centre is nearest the centre of the visible area. */
    View nearestChild() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        int center = isVertical() ? getScrollY() + getHeight() / 2 : getScrollX() + getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = isVertical() ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            if (Math.abs(childCenter - center) < best) {
                best = Math.abs(childCenter - center);
                nearest = child;
            }
        }
        return nearest;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? Math.max(contentEnd() + getPaddingBottom(), getHeight()) : getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? getWidth() : Math.max(contentEnd() - contentStart() + getPaddingRight(), getWidth());
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return isMirrored() ? getScrollX() - Math.min(0, contentStart() - getPaddingLeft()) : getScrollX();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moved = isVertical() ? event.getY() - downY : event.getX() - downX;
                if (Math.abs(moved) > touchSlop) {
                    dragging = true;
                    lastX = event.getX();
                    lastY = event.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                scrollBy(isVertical() ? 0 : (int) (lastX - event.getX()), isVertical() ? (int) (lastY - event.getY()) : 0);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // Lifting the finger stops scrolling at once, unlike the library, which flings on with
            // the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && snapHelper != null) {
                    View nearest = nearestChild();
                    if (nearest != null) {
                        // Jumps straight to the centred item, where the library's snap animates
                        // there.
                        scrollToChild(nearest, true);
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    /** Places the items: which views to show, how they are measured and where they go. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Lays out the adapter's items afresh; an inconsistent adapter throws from here. */
        public void onLayoutChildren(Recycler recycler, State state) {
            if (recyclerView != null) {
                recyclerView.addItemViews();
            }
        }

        /** Measures the children; returns the width and height of the content. */
        abstract int[] measureItems(RecyclerView parent, int widthSpec, int heightSpec);

        abstract void placeItems(RecyclerView parent);
    }

    /** Hands views to the layout manager. */
    public final class Recycler {
    }

    /** The state of a layout pass. */
    public static class State {
    }

    /** Animates item changes; items here change without animation. */
    public abstract static class ItemAnimator {
    }

    /** Hears of scrolling. */
    public abstract static class OnScrollListener {
        /** The list scrolled by dx, dy (0, 0 after its items were laid out anew). */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Hears of changes to an adapter's data. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            // Each item-level notification here falls back to a full change, unlike the library,
            // which sends item-range events to observers.
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        /** Creates the holder for a position and binds it; the pieces that show items call this. */
        public final VH createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
