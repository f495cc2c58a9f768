package app.prefs.store;

import com.tencent.mmkv.MMKV;

import app.strings.codec.core.decode.StringDecoder;
import app.strings.codec.core.decode.StringDecoder2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
import iIiii11I.iI1II11i_2;
import iIiii11I.ii1IIIii_2;

public final class AppPrefs {
    public static final Companion Companion = new Companion(null);
    // Singleton created lazily on first getInstance()
    private static final ii1IIIii_2 instanceDelegate = iI1II11i_2.i1IiiIi(AppPrefsInstanceFactory.INSTANCE);

    private final MMKV mmkv;

    // Synthetic constructor used by the lazy factory
    public AppPrefs(iIiii11I.iI11iiI.i11I1iII.iI1II11i_2 marker) {
        this();
    }

    public final long getCardScreenCloseAtDays() {
        return mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 228), 0L);
    }

    public final boolean getCardScreenCloseAtForever() {
        return mmkv.decodeBool(StringDecoder.decode(new byte[]{}, 183), false);
    }

    public final long getLoadConfigTime() {
        return mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 2), 0L);
    }

    public final long getLscNewsCloseAtDays() {
        return mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, 244), 0L);
    }

    public final boolean getLscNewsCloseAtForever() {
        return mmkv.decodeBool(StringDecoder2.decode(new byte[]{}, 37), false);
    }

    public final long getPermissionRequestTime() {
        return mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 79), 0L);
    }

    public final long getWallpaperShowTime() {
        return mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, 56), 0L);
    }

    public final long getWelcomeProtocolTime() {
        return mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, 178), 0L);
    }

    public final void setCardScreenCloseAtDays(long l) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 21), l);
    }

    public final void setCardScreenCloseAtForever(boolean z) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 139), z);
    }

    public final void setLoadConfigTime(long j) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 167), j);
    }

    public final void setLscNewsCloseAtDays(long l) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 218), l);
    }

    public final void setLscNewsCloseAtForever(boolean z) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 255), z);
    }

    public final void setPermissionRequestTime(long j) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 205), j);
    }

    public final void setWallpaperShowTime(long j) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 236), j);
    }

    public final void setWelcomeProtocolTime(long j) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 188), j);
    }

    private AppPrefs() {
        MMKV mmkvDefaultMMKV = MMKV.defaultMMKV();
        iII11Ii1_2.i11I1iII(mmkvDefaultMMKV, StringDecoder2.decode(new byte[]{}, 204));
        this.mmkv = mmkvDefaultMMKV;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(iIiii11I.iI11iiI.i11I1iII.iI1II11i_2 marker) {
            this();
        }

        public final AppPrefs getInstance() {
            return (AppPrefs) AppPrefs.instanceDelegate.getValue();
        }
    }
}
