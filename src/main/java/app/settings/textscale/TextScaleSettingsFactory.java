/*
 * Zero-argument function that the settings lazy calls once to build the TextScaleSettings
 * singleton.
 */
package app.settings.textscale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TextScaleSettingsFactory extends Lambda<TextScaleSettings> implements Function0<TextScaleSettings> {
    public static final TextScaleSettingsFactory INSTANCE = new TextScaleSettingsFactory();

    public TextScaleSettingsFactory() {
        super(0);
    }

    @Override
    public final TextScaleSettings invoke() {
        // Uses the marker constructor because the no-argument constructor is private.
        return new TextScaleSettings((DefaultConstructorMarker)null);
    }
}
