package app.settings.textscale;

import iIiii11I.iI11iiI.i11I1iII.iI1II11i_2;
import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;
import iIiii11I.iI11iiI.i11iIii.Ii11iI;

public final class TextScaleSettingsFactory extends iIIIii1_2<TextScaleSettings> implements Ii11iI<TextScaleSettings> {
    public static final TextScaleSettingsFactory INSTANCE = new TextScaleSettingsFactory();

    public TextScaleSettingsFactory() {
        super(0);
    }

    @Override
    public final TextScaleSettings invoke() {
        return new TextScaleSettings((iI1II11i_2)null);
    }
}
