// Stand-in for androidx.viewpager2's ViewPager2: shows one adapter page at a time; a horizontal swipe turns the page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && currentItem >= adapter.getItemCount()) {
                currentItem = Math.max(0, adapter.getItemCount() - 1);
            }
            showPage();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        currentItem = 0;
        showPage();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page swaps at once, unlike the library, which animates when
     * it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    private void showPage() {
        removeAllViews();
        if (adapter != null && currentItem < adapter.getItemCount()) {
            addView(adapter.createAndBind(this, currentItem).itemView,
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > getWidth() / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scrollState != SCROLL_STATE_DRAGGING) {
            // Only the state changes; the page does not follow the finger, unlike the library,
            // which scrolls pages under it.
            scrollStateChanged(SCROLL_STATE_DRAGGING);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                // Right-to-left pages turn the other way.
                boolean forward = (dx < 0) != (getLayoutDirection() == LAYOUT_DIRECTION_RTL);
                setCurrentItem(currentItem + (forward ? 1 : -1));
            }
            if (scrollState != SCROLL_STATE_IDLE) {
                scrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
        return true;
    }

    private void scrollStateChanged(int state) {
        scrollState = state;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
