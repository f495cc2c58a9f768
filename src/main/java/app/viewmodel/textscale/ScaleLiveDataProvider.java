/*
 * Function run once, on the first call to TextScaleViewModel.getTextScaleLiveData, that builds the
 * LiveData turning the stored level into a float scale factor.
 */
package app.viewmodel.textscale;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Lambda;

public final class ScaleLiveDataProvider extends Lambda<LiveData<Float>>
        implements Function0<LiveData<Float>> {

    public final TextScaleViewModel viewModel;

    @Override
    public final LiveData<Float> invoke() {
        // Transformations.map recomputes the value on each level change, for example level 3
        // becomes 1.3F.
        return Transformations.map(this.viewModel.getTextScaleLevel(), new TextScaleLevelMapper<>(this));
    }

    public ScaleLiveDataProvider(TextScaleViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
