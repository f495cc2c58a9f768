/*
 * Draws nothing and exists only to take up space. Its measured height is the status bar height
 * from AdConsumer whatever the parent asks, while its width follows default sizing. The
 * constructors taking a mask and a DefaultConstructorMarker route optional arguments to the plain
 * constructors.
 */
package app.open.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.open.module.util.AdConsumer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusBarPlaceholderView extends View {
    // Default-argument bridge: set bits in mask select the default values.
    public StatusBarPlaceholderView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker constructorMarker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces i with 0; for example, mask 6
        // yields this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    /**
     * The width is the spec size under AT_MOST or EXACTLY and the suggested minimum under
     * UNSPECIFIED; heightMeasureSpec is never read.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height always matches the status bar.
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), AdConsumer.INSTANCE.getStatusBarHeight(getContext()));
    }

    public StatusBarPlaceholderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public StatusBarPlaceholderView(Context context) {
        this(context, null, 0);
    }

    public StatusBarPlaceholderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Default-argument bridge: set bits in mask select the default values.
    public StatusBarPlaceholderView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
