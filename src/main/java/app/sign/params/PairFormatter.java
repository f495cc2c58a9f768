package app.sign.params;

import app.security.strings.codec.impl.StringDecoder;

import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;
import iIiii11I.iI11iiI.i11iIii.iII11Ii1_2;
import iIiii11I.iiI1111i_2;

public final class PairFormatter extends iIIIii1_2 implements iII11Ii1_2 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((iiI1111i_2) o);
    }

    public final CharSequence invoke(iiI1111i_2<String, String> configPair) {
        iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2.ii1IIIii(configPair, StringDecoder.decode(new byte[]{}, 171));
        return configPair.i11iIii() + "=" + configPair.i11I1iII();
    }
}
