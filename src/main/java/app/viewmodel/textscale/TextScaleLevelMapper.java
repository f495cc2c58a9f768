package app.viewmodel.textscale;

import app.guard.strings.codec.decode.StringDecoder;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

public final class TextScaleLevelMapper<I, O> implements iI1II11i.i11iIii.Ii11iI.i11iIii.Ii11iI<Integer, Float> {

    public final ScaleLiveDataProvider provider;

    @Override
    public final Float apply(Integer level) {
        iII11Ii1_2.i11I1iII(level, StringDecoder.decode(new byte[]{}, 22));
        return this.provider.viewModel.mapLevelToScale(level);
    }

    public TextScaleLevelMapper(ScaleLiveDataProvider provider) {
        this.provider = provider;
    }
}
