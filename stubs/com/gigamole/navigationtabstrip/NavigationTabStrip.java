// Stand-in for the NavigationTabStrip tab row: equal-width titles with the selected one underlined.
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Titles are TextView children of this LinearLayout; the library's strip is a single View that
 * draws its titles itself and picks the tab from the touch position.
 */
public class NavigationTabStrip extends LinearLayout {
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabStripSelectedIndexListener listener;
    private int tabIndex = -1;
    private int activeColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        String[] titles = new String[0];
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("nts_titles".equals(name)) {
                int id = attrs.getAttributeResourceValue(i, 0);
                titles = id != 0 ? getResources().getStringArray(id) : new String[]{attrs.getAttributeValue(i)};
            } else if ("nts_active_color".equals(name) || "nts_color".equals(name)) {
                int id = attrs.getAttributeResourceValue(i, 0);
                int color = id != 0 ? context.getColor(id) : Color.parseColor(attrs.getAttributeValue(i));
                stripPaint.setColor(color);
                activeColor = color;
            } else if ("nts_inactive_color".equals(name)) {
                int id = attrs.getAttributeResourceValue(i, 0);
                inactiveColor = id != 0 ? context.getColor(id) : Color.parseColor(attrs.getAttributeValue(i));
            }
        }
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            final int index = i;
            title.setOnClickListener(view -> setTabIndex(index, false));
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        stripPaint.setColor(activeColor);
        setTabIndex(0, true);
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /** Selects the tab at index; the listener hears the start and the end of the selection. With force the same tab is selected again. */
    public void setTabIndex(int index, boolean force) {
        if (index < 0 || index >= getChildCount() || (index == tabIndex && !force)) {
            return;
        }
        tabIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? activeColor : inactiveColor);
        }
        invalidate();
        // Both calls come at once and carry only the index; the library also passes the title and
        // calls the end method only when the strip's move animation finishes.
        if (listener != null) {
            listener.onStartTabSelected(index);
            listener.onEndTabSelected(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabIndex >= 0 && tabIndex < getChildCount()) {
            TextView tab = (TextView) getChildAt(tabIndex);
            float height = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), stripPaint);
        }
    }

    /** Hears tab selections by index. */
    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(int index);

        void onEndTabSelected(int index);
    }
}
