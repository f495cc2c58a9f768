/*
 * Zero-argument function that the view model's static lazy runs once to create the singleton.
 */
package app.viewmodel.textscale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TextScaleViewModelFactory extends Lambda<TextScaleViewModel> implements Function0<TextScaleViewModel> {
    public static final TextScaleViewModelFactory INSTANCE = new TextScaleViewModelFactory();

    public TextScaleViewModelFactory() {
        super(0);
    }

    @Override
    public final TextScaleViewModel invoke() {
        // Goes through the marker constructor because the no-argument constructor is private.
        return new TextScaleViewModel((DefaultConstructorMarker)null);
    }
}
