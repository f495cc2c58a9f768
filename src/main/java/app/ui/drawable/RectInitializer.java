/*
 * Makes a new empty Rect on each call, so each drawable using the shared instance gets its own
 * Rect.
 */
package app.ui.drawable;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RectInitializer extends
    Lambda<Rect> implements Function0<Rect> {
  public static final RectInitializer instance = new RectInitializer();

  public final Rect invoke() {
    return new Rect();
  }
  public RectInitializer() {
    super(0);
  }
}
