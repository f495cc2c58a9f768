/*
 * Makes a text range act as a link: it draws in the app's theme color with an underline and, when
 * tapped, runs the callback it was built with.
 */
package app.welcome.agreement;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.core.AppContext;
import app.files.ThemeColorResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AgreementLinkSpan extends ClickableSpan {
    public final Function0<Unit> clickBlock;

    public AgreementLinkSpan(Function0<Unit> clickBlock) {
        super();
        this.clickBlock = clickBlock;
    }

    @Override
    public void onClick(View widget) {
        // Suppress the highlight drawn behind the tapped link.
        if (widget instanceof TextView) {
            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
        }
        this.clickBlock.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color is looked up again on every redraw from the application context, so it
        // overrides the widget's own text color.
        ds.setColor(ThemeColorResolver.getThemeColor(AppContext.getApplication()));
        ds.setUnderlineText(true);
    }
}
