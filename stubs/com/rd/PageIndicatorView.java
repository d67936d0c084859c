// Stand-in for the page indicator library's PageIndicatorView: one dot per page, the selected one in another colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

public class PageIndicatorView extends View implements IndicatorManager.Listener {
    private static final int UNSELECTED_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_COLOR = 0xFF616161;

    private final IndicatorManager manager = new IndicatorManager(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs only reach View, so the library's own XML attributes, such as count or colours,
        // are never read here.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    public void setCount(int count) {
        Indicator state = manager.indicator();
        state.count = Math.max(0, count);
        state.selection = Math.min(state.selection, Math.max(0, state.count - 1));
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        Indicator state = manager.indicator();
        if (selection < 0 || selection >= state.count) {
            return;
        }
        state.selection = selection;
        // Redraws at once with an empty value: no animation runs between dots, unlike the library.
        manager.onValueUpdated(new Value());
    }

    private float dotsWidth(int count) {
        return count == 0 ? 0 : count * 2 * radius + (count - 1) * gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(dotsWidth(manager.indicator().count)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Indicator state = manager.indicator();
        float x = (getWidth() - dotsWidth(state.count)) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < state.count; i++) {
            paint.setColor(i == state.selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
