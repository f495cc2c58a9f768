/*
 * Sets a view to GONE, so it also gives up its layout space; a null view throws.
 */
package app.framework.kit.common.ui.view;

import android.view.View;

/** Visibility helpers for views. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
