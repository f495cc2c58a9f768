/*
 * Makes a new default Paint on each call, so each lazy delegate given the shared instance builds
 * its own Paint.
 */
package app.ui.drawable;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintInitializer extends
    Lambda<Paint> implements Function0<Paint> {

  public static final PaintInitializer instance = new PaintInitializer();

  public final Paint invoke() {
    return new Paint();
  }

  public PaintInitializer() {
    super(0);
  }
}
