/*
 * A fixed-size drawable for a plain colored block, with intrinsic width and height taken from the
 * constructor; the one-argument form makes it square. The Paint and Rect are created on the first
 * draw through the shared initializer singletons and reused by later draws. setColor only stores
 * the value, so the new color shows on the next draw. Alpha and color filter requests are ignored.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Draws a solid color into the bounds of this drawable, shrunk by the insets.
 * Nothing is drawn while the color is 0.
 */

public final class ColorBlockDrawable extends Drawable {
  public final Lazy paint;
  public final Lazy rectCache;
  public final int width;
  public final int height;

  public int color;
  public int insetLeft;
  public int insetTop;
  public int insetBottom;
  public int insetRight;

  //**顏色**/

  public final void setColor(int value) {
    color = value;
  }

  //**顏色**/
  public final Paint getPaint() {
    Lazy lazy = this.paint;
    return (Paint)lazy.getValue();
  }

  //**裁切**/
  public final Rect getTempRect() {
    Lazy lazy = this.rectCache;
    return (Rect)lazy.getValue();
  }

  public void draw(Canvas canvas) {
    if (this.color != 0) {
      //顏色
      this.getPaint().setColor(this.color);
      //裁切
      this.getTempRect().set(this.getBounds());
      // Insets shrink the copied bounds inward: bounds (0,0,100,40) with insetLeft 10 and
      // insetRight 5 give (10,0,95,40). The rect is reused, so it must be reset from the bounds on
      // each draw.
      this.getTempRect().left += this.insetLeft;
      this.getTempRect().top += this.insetTop;
      this.getTempRect().right -= this.insetRight;
      this.getTempRect().bottom -= this.insetBottom;
      canvas.drawRect(this.getTempRect(), this.getPaint());
    }
  }

  //透明度
  public void setAlpha(int alpha) {
  }

  //顏色過濾器
  public void setColorFilter(ColorFilter colorFilter) {
  }

  //透明
  public int getOpacity() {
    return PixelFormat.TRANSPARENT;
  }

  public int getIntrinsicHeight() {
    return this.height;
  }

  public int getIntrinsicWidth() {
    return this.width;
  }

  public ColorBlockDrawable(int width, int height) {
    this.width = width;
    this.height = height;
    this.paint = LazyKt.lazy((Function0)PaintInitializer.instance);
    this.rectCache = LazyKt.lazy((Function0)RectInitializer.instance);
  }

  public ColorBlockDrawable(int size) {
    this(size, size);
  }
}
