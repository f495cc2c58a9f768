/*
 * Measures and lays out its first child at a fixed design size, then scales it to fill the
 * available width, once addAdView has recorded model 4 and a positive size. onMeasure computes
 * mChildScale from the width spec and sets its own height from the scaled child height. onLayout
 * then centres the unscaled child box and applies that scale, so the scale is current only after a
 * measure pass. Any other model, or a non-positive size, sends both passes to ordinary FrameLayout
 * behaviour.
 */
package ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.common.strings.codec.impl.ByteStringDecoder;
import app.common.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * In model 4, lays its first child out at the given size and scales it to the available width.
 */
public final class ScaleFrameLayout extends FrameLayout {
    /**
     * Ratio of the padded available width to mChildWidth. It starts at 1, is reset to 1 by
     * addAdView, and is recomputed on every scaled measure.
     */
    private float mChildScale;
    private int mChildHeight;
    private int mChildWidth;
    private int mModel;

    public static final ScaleFrameLayoutCompanion Companion = new ScaleFrameLayoutCompanion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 74);

    public ScaleFrameLayout(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 139));
    }

    public ScaleFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 107));
    }

    public ScaleFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mChildScale = 1.0f;
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 47));
    }

    /**
     * Existing children are not removed, and the scaled path handles only child 0. A second call
     * overwrites the recorded size and model, but the view it adds is neither measured nor laid
     * out there.
     */
    public final void addAdView(View view, int childWidth, int childHeight, int model) {
        Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, 220));
        this.mChildWidth = childWidth;
        this.mChildHeight = childHeight;
        this.mModel = model;
        this.mChildScale = 1.0f;
        addView(view);
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (isScaleLayout()) {
            layoutChild(left, top, right, bottom);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isScaleLayout()) {
            measureChild(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // Centres the unscaled child inside the padded area and applies the scale.
    private final void layoutChild(int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int availableWidth = (right - left) - (paddingStart + paddingEnd);
        int availableHeight = (bottom - top) - (paddingTop + paddingBottom);
        // With no padding, a 720-wide child in a 360-wide layout gives offsetX 180, so the child
        // box runs from -180 to 540. The default pivot is the view centre, so a scale of 0.5
        // shrinks the child back to 0..360.
        int offsetX = (this.mChildWidth - availableWidth) / 2;
        int offsetY = (this.mChildHeight - availableHeight) / 2;
        int childLeft = (-offsetX) + getPaddingStart();
        // childRight minus childLeft equals availableWidth plus twice the offset, which is
        // mChildWidth, up to integer-division rounding. The box centre is the centre of the padded
        // area.
        int childRight = ((right - left) + offsetX) - getPaddingEnd();
        int childTop = (-offsetY) + getPaddingTop();
        int childBottom = ((bottom - top) + offsetY) - getPaddingBottom();
        childAt.setScaleX(this.mChildScale);
        childAt.setScaleY(this.mChildScale);
        childAt.layout(childLeft, childTop, childRight, childBottom);
    }

    private final void measureChild(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // Under AT_MOST or EXACTLY this is the spec size. Under UNSPECIFIED it is the suggested
        // minimum width.
        int defaultSize = FrameLayout.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Example: a width of 1080 with no padding and mChildWidth 720 gives a scale of 1.5. With
        // mChildHeight 400, the measured height becomes 600.
        this.mChildScale = ((float) (defaultSize - (getPaddingStart() + getPaddingEnd()))) / ((float) this.mChildWidth);
        setMeasuredDimension(defaultSize, ((int) (((float) this.mChildHeight) * this.mChildScale)) + getPaddingTop() + getPaddingBottom());
        // The child is measured exactly at its unscaled design size. Only setScaleX and setScaleY
        // in layout change how large it draws.
        childAt.measure(View.MeasureSpec.makeMeasureSpec(this.mChildWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.mChildHeight, View.MeasureSpec.EXACTLY));
    }

    private final boolean isScaleLayout() {
        // Requiring positive sizes also keeps measureChild from dividing by a zero mChildWidth.
        if (this.mModel == 4 && this.mChildWidth > 0 && this.mChildHeight > 0) {
            return true;
        }
        return false;
    }

    public static final class ScaleFrameLayoutCompanion {
        private ScaleFrameLayoutCompanion() {
        }

        public ScaleFrameLayoutCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
