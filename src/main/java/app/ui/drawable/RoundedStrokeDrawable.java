/*
 * Paints a filled shape and then, when a stroke color applies, an outline, using the same Paint
 * switched to STROKE style and restored afterward. onBoundsChange copies the bounds into boundsF
 * and, for pillShape, derives the radius from them; draw and getOutline read this state. Press
 * tracking runs only when a pressed fill or stroke color is set. In that case isStateful reports
 * true and onStateChange updates the pressed flag that draw reads.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import app.util.display.DensityUtil;

/**
 * Draws a rectangle or rounded rectangle with a solid color fill and an optional stroke over it.
 * While pressed, the pressed fill and stroke colors are used where they are set.
 */

public final class RoundedStrokeDrawable extends Drawable {
  public int normalColor;
  public int pressedColor;
  public int strokeColor;
  public int pressedStrokeColor;
  // when set, the corner radius follows half the height of the bounds
  public boolean pillShape;
  public float strokeWidth;
  public float radius;
  public final RectF boundsF;
  public final Rect insetRect;
  public final Point intrinsicSize;
  public boolean pressed;
  public final int[] pressedState;
  public final Paint paint;

  public static final class Companion {
  }

  public void setAlpha(int alpha) {
    //NoOp
  }

  public void setColorFilter(ColorFilter colorFilter) {
    //NoOp
  }

  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public void draw(Canvas canvas) {
    int colorToDraw;
    Paint fill = this.paint;
    if (this.pressed) {
      colorToDraw = this.pressedColor;
      // A pressed color of 0 counts as unset, so the normal color is kept; the stroke color below
      // falls back the same way.
      if (colorToDraw == 0) {
        colorToDraw = this.normalColor;
      }
    } else {
      colorToDraw = this.normalColor;
    }

    fill.setColor(colorToDraw);
    if (this.pressed) {
      colorToDraw = this.pressedStrokeColor;
      if (colorToDraw == 0) {
        colorToDraw = this.strokeColor;
      }
    } else {
      colorToDraw = this.strokeColor;
    }

    // Only the case where both colors are 0 returns early. A fill of 0 with a stroke set still
    // runs the fill draw, which paints fully transparent.
    if (this.paint.getColor() == 0 && colorToDraw == 0) {
      return;
    } else {
      // A radius of 1 pixel or less draws a plain rect from the integer bounds; a larger radius
      // draws a rounded rect from boundsF.
      if (this.radius > 1.0F) {
        canvas
            .drawRoundRect(this.boundsF,
                this.radius, this.radius, this.paint);
      } else {
        canvas.drawRect(this.getBounds(), this.paint);
      }

      if (colorToDraw != 0) {
        Style out = this.paint.getStyle();
        this.paint.setStyle(Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(colorToDraw);
        if (this.radius > 1.0F) {
          canvas.drawRoundRect(this.boundsF,
              this.radius, this.radius, this.paint);
        } else {
          canvas.drawRect(this.getBounds(), this.paint);
        }

        // The style is restored but the color stays the stroke color; the next draw sets the fill
        // color again first.
        this.paint.setStyle(out);
      }

    }
  }

  public int getIntrinsicHeight() {
    int height = this.intrinsicSize.y;
    // An unset or non-positive intrinsic size falls back to 35 pixels.
    return height > 0 ? intrinsicSize.y : 7 * 5;
  }

  public int getIntrinsicWidth() {
    int width = this.intrinsicSize.x;
    return width > 0 ? intrinsicSize.x : 7 * 5;
  }

  public void getOutline(Outline outline) {
    if (this.radius > 1.0F) {
      RectF bounds = this.boundsF;
      int left = (int)bounds.left;
      int top = (int)bounds.top;
      int right = (int)bounds.right;
      int bottom = (int)bounds.bottom;
      float cornerRadius = this.radius;
      outline.setRoundRect(left, top,
          right, bottom, cornerRadius);
    } else {
      outline.setRect(this.getBounds());
    }

    outline.setAlpha(1.0F);
  }

  public boolean getPadding(Rect padding) {
    // Padding is reported only when all four insets are nonzero. Insets (4,4,4,0) fall through to
    // the base Drawable, which reports no padding.
    if ((this.insetRect.left != 0 &&
             this.insetRect.top != 0 &&
             this.insetRect.right != 0 &&
             this.insetRect.bottom != 0)) {
      padding.set(this.insetRect);
      return true;
    } else {
      return super.getPadding(padding);
    }
  }

  // the "radius" in pixels for the shape's corners. This is not density independent.
  public final void setRadius(float radius) {
    if (this.radius != radius) {
      this.radius = radius;
      this.invalidateSelf();
    }

  }

  public boolean isStateful() {
    return this.pressedColor != 0 || this.pressedStrokeColor != 0 || super.isStateful();
  }

  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    if (bounds != null) {
      RectF target = this.boundsF;
      int edge = bounds.left;
      target.left = (float)edge;
      edge = bounds.top;
      target.top = (float)edge;
      edge = bounds.right;
      target.right = (float)edge;
      edge = bounds.bottom;
      target.bottom = (float)edge;
    }

    if (this.pillShape) {
      // Half the height makes the ends fully round: bounds 48 pixels high give a radius of 24.
      // setRadius invalidates only when the value changes.
      this.setRadius(this.boundsF.height() / (float) 2);
    }

  }

  public boolean onStateChange(int[] state) {
    boolean result;
    if (state != null) {
      if (this.pressedColor != 0 || this.pressedStrokeColor != 0) {
        boolean wasPressed = this.pressed;
        this.pressed = StateSet.stateSetMatches(this.pressedState, state);
        // Returning true when the flag flips tells the framework the drawable changed, so it
        // redraws with the other colors.
        return this.pressed != wasPressed || super.onStateChange(state);
      }

      result = false;
    } else {
      result = false;
    }

    return result;
  }

  public RoundedStrokeDrawable(Context context, int normalColor) {
    this.normalColor = normalColor;
    this.strokeWidth = 1.0F;
    // Defaults are a 1-pixel stroke, a 2 dp radius (or 5 pixels without a context), zero intrinsic
    // size and stroke colors of 0, so only the fill draws until a stroke color is set.
    this.radius = context != null ? DensityUtil.dpToPx(context, 2) : 5.0F;
    this.boundsF = new RectF();
    this.insetRect = new Rect();
    this.intrinsicSize = new Point();
    this.pressedState = new int[]{android.R.attr.state_pressed};
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.paint.setStyle(Style.FILL);
  }

}
