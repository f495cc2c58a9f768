/*
 * Keeps a TextView's size equal to a base size times a shared scale taken from
 * TextScaleViewModel's LiveData. The constructor reads the base from the TextScale styleable,
 * falls back to the view's current size, and builds one Observer. onAttachedToWindow registers
 * that observer, tied to the hosting FragmentActivity's lifecycle when one is found and otherwise
 * forever; onDetachedFromWindow removes it. setBaseTextSize and each scale update recompute the
 * size from the stored base, unit and scale.
 */
package app.ui.textscale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.core.encoding.text.decoder.StringDecoder;
import app.core.encoding.text.decoder.StringDecoder2;

import app.viewmodel.textscale.TextScaleViewModel;

import app.client.main.R;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextScaleManager {

    private final TextView textView;
    /**
     * Last scale received; 1.0 until the first LiveData value arrives, so earlier sizes are
     * applied unscaled.
     */
    private float mTextSizeScale;
    private float mBaseTextSize;
    /**
     * Unit handed to setTextSize; the constructor sets 0, which is TypedValue.COMPLEX_UNIT_PX and
     * matches the pixel value getDimension returns.
     */
    private int mTextUnit;

    private final Observer<Float> mObserver;

    /**
     * Returns the context when it is a FragmentActivity, or its direct base context when that is
     * one. Only one wrapper level is unwrapped, so deeper wrapping gives null.
     */
    private final LifecycleOwner getLifecycleOwner(Context context) {
        if (context instanceof FragmentActivity) {
            return (LifecycleOwner) context;
        }
        if ((context instanceof ContextWrapper) && (((ContextWrapper) context).getBaseContext() instanceof FragmentActivity)) {
            return (LifecycleOwner) ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    // Fills in the defaults for the arguments flagged in the mask.
    public TextScaleManager(TextView textView, Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker constructorMarkerType) {
        // Bits 4 and 8 default the attribute set to null and the style attribute to 0; e.g. mask
        // 12 yields (textView, context, null, 0).
        this(textView, context, (mask & 4) != 0 ? null : attributeSet, (mask & 8) != 0 ? 0 : i);
    }

    public static final String TAG = StringDecoder2.decode(new byte[]{}, 173);

    public final void onAttachedToWindow() {
        LifecycleOwner owner;
        Context context = this.textView.getContext();
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, 3));
        // Only a ContextWrapper whose base is not a FragmentActivity is sent straight to null; a
        // plain non-activity context still reaches getLifecycleOwner and gets null there.
        if ((context instanceof FragmentActivity) || !(context instanceof ContextWrapper) || (((ContextWrapper) context).getBaseContext() instanceof FragmentActivity)) {
            owner = getLifecycleOwner(context);
        } else {
            owner = null;
        }
        // With an owner, LiveData delivers only while the activity is started and drops the
        // observer when it is destroyed. observeForever keeps the observer until
        // onDetachedFromWindow removes it.
        if (owner != null) {
            TextScaleViewModel.Companion.getInstance().getTextScaleLiveData().observe(owner, this.mObserver);
        } else {
            TextScaleViewModel.Companion.getInstance().getTextScaleLiveData().observeForever(this.mObserver);
        }
    }

    public final void onDetachedFromWindow() {
        // removeObserver covers both the owner-bound and the forever registration.
        TextScaleViewModel.Companion.getInstance().getTextScaleLiveData().removeObserver(this.mObserver);
    }

    public final void setBaseTextSize(float size) {
        // E.g. setBaseTextSize(14f) at scale 1.2 sets 16.8 sp.
        setBaseTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public final void setBaseTextSize(int unit, float size) {
        // Base and unit are stored so later scale updates reuse them instead of the constructor's
        // pixel values.
        this.mBaseTextSize = size;
        this.mTextUnit = unit;
        this.textView.setTextSize(unit, size * this.mTextSizeScale);
    }

    public TextScaleManager(TextView textView, Context context, AttributeSet attributeSet, int i) {
        Intrinsics.checkParameterIsNotNull(textView, StringDecoder.decode(new byte[]{}, 31));
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(new byte[]{}, 44));
        this.textView = textView;
        this.mTextSizeScale = 1.0f;
        this.mBaseTextSize = 1.0f;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.TextScale, i, 0);
        Intrinsics.checkNotNull(obtainStyledAttributes, StringDecoder2.decode(new byte[]{}, 220));
        // getDimension gives pixels, or 0.0 when the attribute is absent.
        this.mBaseTextSize = obtainStyledAttributes.getDimension(R.styleable.TextScale_android_textSize, 0.0f);
        this.mTextUnit = 0;
        // The TypedArray must be recycled after reading and is not used afterwards.
        obtainStyledAttributes.recycle();
        // A missing or sub-pixel size falls back to the view's current size in pixels; e.g. no
        // textSize attribute gives 0.0, below 1.0, so getTextSize() is used.
        if (this.mBaseTextSize < 1.0f) {
            this.mBaseTextSize = this.textView.getTextSize();
        }
        this.mObserver = new Observer<Float>() {
            @Override
            public final void onChanged(Float f) {
                TextScaleManager textScaleManager = TextScaleManager.this;
                Intrinsics.checkNotNull(f, StringDecoder.decode(new byte[]{}, 172));
                // The boxed Float is checked for null above and unboxed here.
                textScaleManager.mTextSizeScale = f;
                // E.g. base 42 px at scale 1.5 sets 63 px; after setBaseTextSize(14f) the same
                // scale gives 21 sp.
                TextScaleManager.this.getTextView().setTextSize(TextScaleManager.this.mTextUnit, TextScaleManager.this.mBaseTextSize * TextScaleManager.this.mTextSizeScale);
            }
        };
    }

    public static final class TextScaleManagerCompanion {

        private TextScaleManagerCompanion() {
        }

        public TextScaleManagerCompanion(DefaultConstructorMarker constructorMarkerType) {
            this();
        }
    }

    public static final TextScaleManagerCompanion Companion = new TextScaleManagerCompanion(null);
}
