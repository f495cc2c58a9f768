/*
 * Shrinks the text to fit its width whenever the view's size changes. It starts at mMaxTextSize
 * and lowers the paint size one pixel at a time until the text fits or mMinTextSize is reached.
 * The setters must run before layout, since the size is worked out only here.
 */
package com.gg.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/** A one-line TextView whose text shrinks from the largest to the smallest size until it fits its width less the margin. */
public class AutoSizeTextView extends TextView {
    private int mMaxTextSize;
    private int mMinTextSize;
    private int mMargin;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public void setmMaxTextSize(int size) {
        mMaxTextSize = size;
    }

    public void setmMinTextSize(int size) {
        mMinTextSize = size;
    }

    public void setmMargin(int margin) {
        mMargin = margin;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The margin is taken off both sides: width 300 with margin 10 leaves 280.
        int available = w - mMargin * 2;
        // With no largest size (0 by default) or no room left, the text keeps its current size.
        if (mMaxTextSize <= 0 || available <= 0) {
            return;
        }
        float size = mMaxTextSize;
        getPaint().setTextSize(size);
        while (size > mMinTextSize && getPaint().measureText(getText().toString()) > available) {
            size--;
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
