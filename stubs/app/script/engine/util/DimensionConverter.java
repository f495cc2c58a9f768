package app.script.engine.util;

import android.content.Context;
import android.content.res.Resources;

import app.script.engine.DensityUnits;

/** Stands in for the Tachikoma (kwad) render engine's size converter: script sizes are dp, views take px. */
public final class DimensionConverter {
    private DimensionConverter() {
    }

    public static float convert(DensityUnits unit, float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public static Object convertToStyle(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
