package app.viewmodel.textscale;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;

public final class ScaleLiveDataProvider extends iIIIii1_2<LiveData<Float>>
        implements iIiii11I.iI11iiI.i11iIii.Ii11iI<LiveData<Float>> {

    public final TextScaleViewModel viewModel;

    @Override
    public final LiveData<Float> invoke() {
        return Transformations.map(this.viewModel.getTextScaleLevel(), new TextScaleLevelMapper<>(this));
    }

    public ScaleLiveDataProvider(TextScaleViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
