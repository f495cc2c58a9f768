package app.script.engine.animation.style.interpolator;

import android.view.animation.PathInterpolator;

/** Stands in for the Tachikoma (kwad) render engine's cubic-bezier easing (CSS control points). */
public class EasingInterpolators extends PathInterpolator {
    public EasingInterpolators(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }

    public static EasingInterpolators linear() {
        return new EasingInterpolators(0f, 0f, 1f, 1f);
    }

    public static EasingInterpolators easeIn() {
        return new EasingInterpolators(0.42f, 0f, 1f, 1f);
    }

    public static EasingInterpolators easeOut() {
        return new EasingInterpolators(0f, 0f, 0.58f, 1f);
    }

    public static EasingInterpolators easeInOut() {
        return new EasingInterpolators(0.42f, 0f, 0.58f, 1f);
    }
}
