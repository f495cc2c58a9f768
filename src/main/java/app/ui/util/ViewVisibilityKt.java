/*
 * Maps one boolean to View.GONE when true, otherwise View.VISIBLE.
 */
package app.ui.util;

import android.view.View;

public final class ViewVisibilityKt {
  public static final void setGone(View view, boolean gone) {
    view.setVisibility(gone ? View.GONE : View.VISIBLE);
  }
}
