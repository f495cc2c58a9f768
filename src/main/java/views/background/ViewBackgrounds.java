/*
 * Static helper that sets a drawable as a view's background by handing it straight to
 * View.setBackground.
 */
package views.background;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Background helpers for views. */
public final class ViewBackgrounds {
    private ViewBackgrounds() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
