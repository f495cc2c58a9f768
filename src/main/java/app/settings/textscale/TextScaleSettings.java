package app.settings.textscale;

import com.tencent.mmkv.MMKV;

import app.guard.strings.codec.decode.ByteStringDecoder;
import app.guard.strings.codec.decode.StringDecoder;
import iIiii11I.iI1II11i_2;
import iIiii11I.ii1IIIii_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

@SuppressWarnings("unused")
public final class TextScaleSettings {

    public static final class Companion {

        public final TextScaleSettings getInstance() {
            return (TextScaleSettings) TextScaleSettings.instanceLazy.getValue();
        }

        private Companion() {
        }

        public Companion(iIiii11I.iI11iiI.i11I1iII.iI1II11i_2 marker) {
            this();
        }
    }

    public static final TextScaleSettings.Companion Companion = new TextScaleSettings.Companion(null);
    private static final ii1IIIii_2 instanceLazy;
    private final MMKV mmkv;

    public final float getTextScale() {
        return this.mmkv.decodeFloat(StringDecoder.decode(new byte[]{}, 110), 1.0F);
    }

    public final void setTextScale(float value) {
        this.mmkv.encode(ByteStringDecoder.decode(new byte[]{}, 160), value);
    }

    public final int getTextScaleLevel() {
        return this.mmkv.decodeInt(StringDecoder.decode(new byte[]{}, 60), 0);
    }

    public final void setTextScaleLevel(int value) {
        this.mmkv.encode(StringDecoder.decode(new byte[]{}, 31), value);
    }

    private TextScaleSettings() {
        MMKV mmkv = MMKV.defaultMMKV();
        iII11Ii1_2.i11I1iII(mmkv, ByteStringDecoder.decode(new byte[]{}, 222));
        this.mmkv = mmkv;
    }

    // Holds the annotations of the textScale property
    public static void getTextScale$annotations() {
    }

    static {
        instanceLazy = iI1II11i_2.i1IiiIi(TextScaleSettingsFactory.INSTANCE);
    }

    public TextScaleSettings(iIiii11I.iI11iiI.i11I1iII.iI1II11i_2 marker) {
        this();
    }
}
