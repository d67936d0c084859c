// Stand-in for the material AppBarLayout: a vertical bar that reports its collapse offset to listeners.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    private final ArrayList<OnOffsetChangedListener> listeners = new ArrayList<>();
    private int offset;
    private boolean offsetReported;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a listener that hears the bar's vertical offset: 0 when fully expanded, down to minus its height. */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /** Expands or collapses the bar; the offset listeners hear the new offset. */
    public void setExpanded(boolean expanded, boolean animate, boolean force) {
        // Jumps straight to the offset and ignores animate, where Material's bar animates the
        // change.
        setOffset(expanded ? 0 : -getHeight());
    }

    private void setOffset(int offset) {
        this.offset = offset;
        offsetReported = true;
        setTranslationY(offset);
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!offsetReported) {
            setOffset(offset);
        }
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
