/*
 * Text view forced to be square: it measures as usual, then sets both width and height to the
 * larger of the two, so a 40×24 pixel result becomes 40×40.
 */
package com.cyridex.yemendirectory.views;

import android.content.Context;
import android.util.AttributeSet;

public class EqualWidthHeightTextView extends androidx.appcompat.widget.AppCompatTextView
{
    public EqualWidthHeightTextView(final Context context, final AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }
}
