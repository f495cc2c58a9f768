/*
 * Text view whose size follows an app-wide scale. Each instance delegates to a TextScaleManager
 * built in the three-argument constructor. The manager starts observing the shared scale when the
 * view is attached and stops when it is detached. The base-size setters pass through to the
 * manager, so later scale changes multiply the new base.
 */
package app.ui.textscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.hm.log.AppLog;

import app.core.encoding.text.decoder.StringDecoder;
import app.core.encoding.text.decoder.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ScalableTextView extends AppCompatTextView {

    /**
     * Created once per view in the three-argument constructor, which every other constructor
     * reaches.
     */
    private final TextScaleManager mManager;

    public static final String TAG = StringDecoder2.decode(new byte[]{}, 23);

    // Fills in the defaults for the arguments flagged in the mask.
    public ScalableTextView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker constructorMarkerType) {
        // Bit 2 replaces the attribute set with null and bit 4 replaces the style attribute with
        // 0; e.g. mask 6 from the one-argument constructor yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLog.INSTANCE.i(StringDecoder2.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 203));
        // Skipped in the layout editor's edit mode, so no scale observer is registered there.
        if (!isInEditMode()) {
            this.mManager.onAttachedToWindow();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLog.INSTANCE.i(StringDecoder2.decode(new byte[]{}, 44), StringDecoder2.decode(new byte[]{}, 25));
        // Mirrors the attach check, so observer removal happens only where registration did.
        if (!isInEditMode()) {
            this.mManager.onDetachedFromWindow();
        }
    }

    /**
     * The manager treats this size as sp; the shown size becomes size times the current scale.
     */
    public final void setBaseTextSize(float size) {
        this.mManager.setBaseTextSize(size);
    }

    public final void setBaseTextSize(int unit, float size) {
        this.mManager.setBaseTextSize(unit, size);
    }

    public ScalableTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ScalableTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ScalableTextView(Context context, AttributeSet attributeSet, int i) {
        // super runs first, so a size from XML is already on the view when the manager falls back
        // to getTextSize().
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(new byte[]{}, 26));
        this.mManager = new TextScaleManager(this, context, attributeSet, i);
    }

    public static final class ScalableTextViewCompanion {

        private ScalableTextViewCompanion() {
        }

        public ScalableTextViewCompanion(DefaultConstructorMarker constructorMarkerType) {
            this();
        }
    }

    public static final ScalableTextViewCompanion Companion = new ScalableTextViewCompanion(null);
}
