// Stand-in for androidx.swiperefreshlayout's SwipeRefreshLayout: pulling its content down from the top asks the listener to refresh; a spinner shows while refreshing.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRefreshLayout extends ViewGroup {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final int touchSlop;
    private final float density;
    private OnRefreshListener listener;
    private boolean refreshing;
    private int[] colors = {Color.BLACK};
    private float downY;
    private float pulled;
    private boolean beingDragged;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        View target = target();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
    }

    private boolean canStartPull() {
        View target = target();
        return isEnabled() && !refreshing && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canStartPull() && event.getY() - downY > touchSlop) {
                    beingDragged = true;
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return canStartPull();
            case MotionEvent.ACTION_MOVE:
                pulled = Math.max(0, event.getY() - downY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean trigger = canStartPull() && event.getY() - downY > 64 * density;
                pulled = 0;
                beingDragged = false;
                if (trigger) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                invalidate();
                return true;
            default:
                pulled = 0;
                beingDragged = false;
                invalidate();
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing || pulled > 0) {
            float radius = 12 * density;
            float cx = getWidth() / 2f;
            float cy = 24 * density + Math.min(pulled, 64 * density) / 2;
            arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // Only the first colour is drawn, unlike the library's spinner, which cycles through
            // all the scheme colours.
            paint.setColor(colors[0]);
            // A still arc, where the library's spinner turns while refreshing.
            canvas.drawArc(arc, -90, refreshing ? 270 : Math.min(270, pulled / (64 * density) * 270), false, paint);
        }
    }

    /** Asked to refresh when the user pulls the content down. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
