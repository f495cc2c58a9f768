/*
 * FrameLayout that derives one measured dimension from the other using a ratio read from XML
 * attributes or set in code. The orientation value chooses which side is derived. A zero ratio, or
 * an orientation other than 0 or 1, leaves both specs unchanged before FrameLayout measures.
 */
package com.gg.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.res.attrs.AttrGroup;

public class RatioFrameLayout extends FrameLayout {
    /**
     * Width divided by height; 0 turns resizing off.
     */
    private float mRatio = 0.0f;
    /**
     * Built from code, this stays at -1, which matches neither branch; the XML constructor
     * defaults it to 0 when the attribute is absent.
     */
    private int mScreenOrientation = -1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Runs after the delegated constructor, so attribute values replace the field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrGroup.sizeAttrs);
        this.mRatio = a.getFloat(AttrGroup.ratioIndex, 0.0f);
        this.mScreenOrientation = a.getInt(AttrGroup.screenOrientationIndex, 0);
        a.recycle();
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return this.mRatio;
    }

    // Orientation 0 derives the width from the height, orientation 1 the height from the width.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.mScreenOrientation == 0) {
            int baseSize = MeasureSpec.getSize(heightMeasureSpec);
            if (this.mRatio != 0.0f) {
                // Example: height 400 with ratio 1.5 gives an exact width of 600, and the float
                // result is truncated toward zero.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (((float) baseSize) * this.mRatio), MeasureSpec.EXACTLY);
            }
        } else if (this.mScreenOrientation == 1) {
            int baseSize = MeasureSpec.getSize(widthMeasureSpec);
            if (this.mRatio != 0.0f) {
                // Example: width 600 with ratio 1.5 gives an exact height of 400.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (((float) baseSize) / this.mRatio), MeasureSpec.EXACTLY);
            }
        }
        // Only the derived spec is replaced; the other keeps its original mode and size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Used at the next measure pass; this setter does not request a layout.
     */
    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.mScreenOrientation = screenOrientation;
    }
}
