package app.viewmodel.textscale;

import iIiii11I.iI11iiI.i11I1iII.iI1II11i_2;
import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;
import iIiii11I.iI11iiI.i11iIii.Ii11iI;

public final class TextScaleViewModelFactory extends iIIIii1_2<TextScaleViewModel> implements Ii11iI<TextScaleViewModel> {
    public static final TextScaleViewModelFactory INSTANCE = new TextScaleViewModelFactory();

    public TextScaleViewModelFactory() {
        super(0);
    }

    @Override
    public final TextScaleViewModel invoke() {
        return new TextScaleViewModel((iI1II11i_2)null);
    }
}
