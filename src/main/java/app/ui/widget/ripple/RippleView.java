/*
 * An ImageView clipped to a rounded rectangle.
 */
package app.ui.widget.ripple;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** An image clipped to a rounded rectangle of the given corner radius. */
public class RippleView extends ImageView {
    private int radius;

    public RippleView(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed when the outline is invalidated, so it picks up the
                // current size and radius. A radius of 0, the initial value, gives a plain
                // rectangle.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RippleView.this.radius);
            }
        });
        // Without clipping, the outline would only shape the shadow and not the drawn image.
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Invalidating makes the provider run again, so the new radius takes effect at once.
        invalidateOutline();
    }
}
