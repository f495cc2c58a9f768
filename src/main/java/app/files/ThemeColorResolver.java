/*
 * Reads resource ids and colors from the current theme. resolveAttributeResourceId looks an
 * attribute up in the context's theme, and both getters apply it to the same attribute,
 * AttrResIds.resourceId, each falling back to a fixed value when the lookup yields 0.
 */
package app.files;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.res.ids.AttrResIds;
import app.res.ids.DimenResIds;
import app.protect.strings.encoded.decoder.StringDecoder;
import app.protect.strings.encoded.decoder.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorResolver {
    /**
     * Resolves references through the theme (third argument true) and returns the final resource
     * id. The id is 0 when the attribute is missing from the theme or resolves to a literal value
     * rather than a resource.
     */
    public static final int resolveAttributeResourceId(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 210));
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    public static final int getThemeAccentResId(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 238));
        int resolveAttributeResourceId = resolveAttributeResourceId(context, AttrResIds.resourceId);
        // 0 means no resource was found, so DimenResIds.resourceId is returned instead.
        return resolveAttributeResourceId == 0 ? DimenResIds.resourceId : resolveAttributeResourceId;
    }

    public static final int getThemeColor(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 52));
        int resolveAttributeResourceId = resolveAttributeResourceId(context, AttrResIds.resourceId);
        // When the attribute resolves, that color resource is read; otherwise a fixed color string
        // is parsed, and Color.parseColor throws IllegalArgumentException if the string is not a
        // valid color.
        return resolveAttributeResourceId != 0 ? ContextCompat.getColor(context, resolveAttributeResourceId) : Color.parseColor(StringDecoder2.decode(new byte[]{}, 60));
    }
}
