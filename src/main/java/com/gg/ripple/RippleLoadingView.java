/*
 * Shows an animated loading button: a centred button image with a bold white label, two looping
 * ripple views sized like the button, and three small images animated along 40 keyframes. The
 * constructor creates and adds all seven children, but nothing is sized until onMeasure has seen
 * an exact width and height. It then calls setView once, which sizes the children, fills
 * animatorList with looping animator sets and starts them all. onDetachedFromWindow cancels and
 * empties that list, and setButtonColor and setRipplesColor fill the button and ripples with plain
 * colours.
 */
package com.gg.ripple;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.text.codec.core.impl.StringDecoder;
import app.text.codec.core.impl.StringDecoder2;
import app.util.display.DensityUtil;
import app.res.attrs.AttrCore;
import app.ui.res.values.refs.ViewIds;
import app.ui.widget.ripple.RippleView;

import java.util.ArrayList;
import java.util.List;

public class RippleLoadingView extends RelativeLayout {
    /**
     * Holds every animator set so onDetachedFromWindow can cancel them; filled only during
     * setView.
     */
    private List<AnimatorSet> animatorList;
    private RippleView buttonView;
    /**
     * Set once the children have been sized, so later measure passes leave the layout and
     * animations alone.
     */
    private boolean firstSetViewParams;
    /**
     * Last exact height and width seen by onMeasure; each stays 0 until an EXACTLY spec arrives
     * for that axis.
     */
    private int mHeight;
    private int mWidth;
    private RippleView ripplesView;
    private RippleView ripplesView2;
    private TextView textView;
    private ImageView triangleView1;
    private ImageView triangleView2;
    private ImageView triangleView3;

    public RippleLoadingView(Context context) {
        this(context, null);
    }

    private void initView() {
        this.ripplesView = new RippleView(getContext());
        this.ripplesView2 = new RippleView(getContext());
        this.buttonView = new RippleView(getContext());
        this.textView = new TextView(getContext());
        this.triangleView1 = new ImageView(getContext());
        this.triangleView2 = new ImageView(getContext());
        this.triangleView3 = new ImageView(getContext());
        addView(this.ripplesView);
        addView(this.ripplesView2);
        addView(this.buttonView);
        addView(this.textView);
        addView(this.triangleView1);
        addView(this.triangleView2);
        addView(this.triangleView3);
        this.textView.setBackgroundColor(Color.TRANSPARENT);
        this.textView.setId(ViewIds.buttonText);
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setTypeface(Typeface.DEFAULT_BOLD);
        this.textView.setTextColor(Color.WHITE);
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) DensityUtil.dpToPx(getContext(), 9.0f));
    }

    private AnimatorSet setRipplesAnimator(RippleView rippleView, long delay, int width, int height) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The ripple grows by two thirds of the free vertical space
        int doubledGap = (this.mHeight - height) * 2;
        int extra = doubledGap / 3;
        // With mHeight 300, height 200 and width 800: doubledGap 200, extra 66 after integer
        // division, so widthScale = 866/800 = 1.0825 and heightScale = 266/200 = 1.33; both axes
        // grow by the same 66 pixels, so the shorter axis scales more.
        float grownWidth = ((float) (width + extra)) * 1.0f;
        float widthScale = grownWidth / ((float) width);
        float heightScale = (((float) (height + extra)) * 1.0f) / ((float) height);
        float targetHeightScale = heightScale;
        // Each scale passes a midpoint two thirds of the way to its target (1.055 for widthScale
        // 1.0825), and three evenly timed keyframes put that midpoint at half the cycle, so most
        // of the growth happens early.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(new byte[]{}, 230), new float[]{1.0f, (((widthScale - 1.0f) * 2.0f) / 3.0f) + 1.0f, widthScale});
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder2.decode(new byte[]{}, 125), new float[]{1.0f, (((targetHeightScale - 1.0f) * 2.0f) / 3.0f) + 1.0f, heightScale});
        // This third property runs 1 to 0.7 to 0, reaching 0 just as both scales reach their
        // maximum.
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder2.decode(new byte[]{}, 208), new float[]{1.0f, 0.7f, 0.0f});
        // Each child repeats forever on its own; the set's start delay only shifts the first
        // start, and since every cycle lasts 2000 ms the offset between views holds afterward.
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        thirdAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.setStartDelay(delay);
        animatorSet.play(firstAnimator).with(secondAnimator).with(thirdAnimator);
        return animatorSet;
    }

    private void setRipplesParam(RippleView rippleView, int width, int height) {
        // initView added the children without explicit params, so these are the
        // RelativeLayout.LayoutParams that addView generated; they are edited in place and
        // reapplied.
        LayoutParams layoutParams = (LayoutParams) rippleView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rippleView.setLayoutParams(layoutParams);
        rippleView.setRadius(height / 2);
    }

    private AnimatorSet setTriangleAnimator(View view, long delay, int distance) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The distance is split into 30 parts: the first 29 are spread over 35 keyframes and the
        // last one over the final 5, so movement slows near the end. With distance 300: lastPart
        // 10, step about 8.29, keyframes 0 up to about 281.7, then 292, 294, 296, 298, 300.
        float lastPart = ((float) distance) / 30.0f;
        float step = (29.0f * lastPart) / 35.0f;
        // 35 even steps cover most of the distance, 5 shorter ones finish it
        float[] positions = new float[40];
        int index = 0;
        while (index < 35) {
            positions[index] = ((float) index) * step;
            index++;
        }
        float fineStep = lastPart / 5.0f;
        int fineCount = 0;
        for (int fineIndex = 35; fineIndex < 40; fineIndex++) {
            fineCount++;
            // fineCount runs 1 to 5, so the final keyframe lands on distance exactly.
            positions[fineIndex] = (((float) distance) - lastPart) + (((float) fineCount) * fineStep);
        }
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 177), positions);
        // Forty values, matching the 40 positions: rises from 0 to 1 over the first 11, holds at 1
        // for five more, then falls to 0 in 24 equal steps of 1/24.
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 177), new float[]{0.0f, 0.15f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.9583334f, 0.9166667f, 0.875f, 0.8333334f, 0.7916667f, 0.75f, 0.7083334f, 0.6666667f, 0.625f, 0.5833334f, 0.5416667f, 0.5f, 0.45833334f, 0.4166667f, 0.375f, 0.33333334f, 0.2916667f, 0.25f, 0.20833334f, 0.16666667f, 0.125f, 0.083333336f, 0.041666668f, 0.0f});
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.setStartDelay(delay);
        animatorSet.play(firstAnimator).with(secondAnimator);
        return animatorSet;
    }

    private void setTriangleViewParams(ImageView imageView, long delay, int width, int height) {
        // Each image is a square of side height/5, pinned to the right edge and centred
        // vertically. With mWidth 1000, width 800 and height 200: side 40, rightMargin (1000 -
        // 400) / 2 - 50 = 250.
        LayoutParams layoutParams = new LayoutParams(height / 5, height / 5);
        layoutParams.rightMargin = ((this.mWidth - (width / 2)) / 2) - (height / 4);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(layoutParams);
        // The animated distance is that margin less the gap between the button and this view's
        // right edge, (1000 - 800) / 2 = 100 in the example, less DensityUtil.dpToPx(10); the set
        // is queued here and started later in setView.
        this.animatorList.add(setTriangleAnimator(imageView, delay, (layoutParams.rightMargin - ((this.mWidth - width) / 2)) - DensityUtil.dpToPx(getContext(), 10.0f)));
    }

    private void setView(int width, int height) {
        // Button, both ripples and label get the same size and are centred, so the ripples sit
        // under the button; the second ripple starts 1000 ms later, half a cycle.
        setRipplesParam(this.buttonView, width, height);
        setRipplesParam(this.ripplesView, width, height);
        this.animatorList.add(setRipplesAnimator(this.ripplesView, 0, width, height));
        setRipplesParam(this.ripplesView2, width, height);
        this.animatorList.add(setRipplesAnimator(this.ripplesView2, 1000, width, height));
        LayoutParams layoutParams = (LayoutParams) this.textView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.textView.setLayoutParams(layoutParams);
        this.triangleView1.setImageResource(AttrCore.coreAttr);
        this.triangleView2.setImageResource(AttrCore.coreAttr);
        this.triangleView3.setImageResource(AttrCore.coreAttr);
        // The three images start 0, 400 and 800 ms in, and stay 400 ms apart in every later cycle.
        setTriangleViewParams(this.triangleView1, 0, width, height);
        setTriangleViewParams(this.triangleView2, 400, width, height);
        setTriangleViewParams(this.triangleView3, 800, width, height);
        // All sets start from this one loop, so each start delay counts from the same moment.
        for (AnimatorSet animatorSet : this.animatorList) {
            animatorSet.start();
        }
    }

    /**
     * Returns the centred label TextView, not buttonView.
     */
    public TextView getButtonView() {
        return this.textView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite repeats; firstSetViewParams stays true, so a later measure
        // pass does not rebuild or restart them.
        try {
            for (AnimatorSet animatorSet : this.animatorList) {
                animatorSet.cancel();
            }
            this.animatorList.clear();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY specs are recorded; AT_MOST or UNSPECIFIED keep the previous value, which
        // is 0 before the first exact pass.
        if (widthMode == MeasureSpec.EXACTLY) {
            this.mWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            this.mHeight = heightSize;
        }
        // Children are laid out once, as soon as both exact sizes are known
        if (!this.firstSetViewParams && this.mWidth > 0 && this.mHeight > 0) {
            this.firstSetViewParams = true;
            // The button is two thirds of the view height, and its width is the smaller of five
            // times that height and four fifths of the view width. For a 1000 by 300 view:
            // buttonHeight 200, width min(1000, 800) = 800.
            int buttonHeight = (this.mHeight * 2) / 3;
            setView(Math.min(5 * buttonHeight, (this.mWidth * 4) / 5), buttonHeight);
        }
    }

    public void setButtonColor(int color) {
        this.buttonView.setImageDrawable(new ColorDrawable(color));
    }

    public void setRipplesColor(int color) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        // Both ripples share one drawable instance.
        this.ripplesView.setImageDrawable(colorDrawable);
        this.ripplesView2.setImageDrawable(colorDrawable);
    }

    public RippleLoadingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RippleLoadingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created before initView and before any measure pass, because setView and
        // setTriangleViewParams add to it.
        this.animatorList = new ArrayList();
        initView();
    }
}
