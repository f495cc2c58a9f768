/*
 * Maps each level emitted by the view model's level LiveData to a scale factor, using the view
 * model held by the owning provider.
 */
package app.viewmodel.textscale;

import app.guard.strings.codec.decode.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TextScaleLevelMapper<I, O> implements kotlin.jvm.functions.Function1<Integer, Float> {

    public final ScaleLiveDataProvider provider;

    @Override
    public final Float invoke(Integer level) {
        // Throws NullPointerException if the level LiveData ever emits null, before the value is
        // unboxed.
        Intrinsics.checkNotNullExpressionValue(level, StringDecoder.decode(new byte[]{}, 22));
        return this.provider.viewModel.mapLevelToScale(level);
    }

    public TextScaleLevelMapper(ScaleLiveDataProvider provider) {
        this.provider = provider;
    }
}
