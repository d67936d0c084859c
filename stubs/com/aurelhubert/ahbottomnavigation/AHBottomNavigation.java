// Stand-in for the AHBottomNavigation bottom bar: a row of icon-and-title tabs.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AHBottomNavigation extends LinearLayout {
    /** The tabs' items, in order. */
    public final ArrayList<AHBottomNavigationItem> items = new ArrayList<>();
    private final ArrayList<LinearLayout> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem;
    private int accentColor = 0xFF000000;
    private int inactiveColor = 0xFF747474;
    private Typeface titleTypeface;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab view per item. */
    public void createItems() {
        // Callers must run this after changing items, unlike the library, which rebuilds the tabs
        // itself when an item is added.
        removeAllViews();
        tabs.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(view -> onTabClicked(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        refreshTabs();
    }

    private void onTabClicked(int position) {
        boolean wasSelected = position == currentItem;
        if (listener == null || listener.onTabSelected(position, wasSelected)) {
            setCurrentItem(position, false);
        }
    }

    /** Selects a tab; with useCallback the tab listener hears of it first, as on a tap. */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (useCallback && listener != null && !listener.onTabSelected(position, position == currentItem)) {
            return;
        }
        currentItem = position;
        refreshTabs();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            ImageView icon = (ImageView) tabs.get(i).getChildAt(0);
            TextView title = (TextView) tabs.get(i).getChildAt(1);
            int iconRes = selected && item.selectedIconRes != 0 ? item.selectedIconRes : item.iconRes;
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            icon.setColorFilter(selected ? accentColor : inactiveColor);
            title.setText(item.title);
            title.setTextColor(selected ? accentColor : inactiveColor);
            if (titleTypeface != null) {
                title.setTypeface(titleTypeface);
            }
            title.setVisibility(titleState == TitleState.ALWAYS_HIDE || (titleState == TitleState.SHOW_WHEN_ACTIVE && !selected)
                    ? View.GONE : View.VISIBLE);
        }
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refreshTabs();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refreshTabs();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refreshTabs();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        refreshTabs();
    }

    /** Whether the bar hides while the content scrolls; this bar always stays. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public enum TitleState {
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    /** Hears a tap on a tab; returning true selects it. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }
}
