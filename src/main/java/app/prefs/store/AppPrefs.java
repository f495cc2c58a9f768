/*
 * Keeps app-wide timestamps and close flags in the default MMKV store behind one lazily created
 * AppPrefs object. Callers reach it through AppPrefs.Companion.getInstance, whose first call runs
 * AppPrefsInstanceFactory, which in turn calls the private constructor. Each getter reads one key
 * with a fixed default, and each setter writes one key at once through MMKV.encode. The single
 * MMKV handle is held for the object's whole life.
 */
package app.prefs.store;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.mmkv.MMKV;

import app.strings.codec.core.decode.StringDecoder;
import app.strings.codec.core.decode.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AppPrefs {
    public static final Companion Companion = new Companion(null);
    // Singleton created lazily on first getInstance()
    private static final Lazy instanceDelegate = LazyKt.lazy(AppPrefsInstanceFactory.INSTANCE);

    /**
     * Fetched once in the constructor and shared by every getter and setter.
     */
    private final MMKV mmkv;

    // Synthetic constructor used by the lazy factory
    public AppPrefs(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Returns 0 when the key has never been written; the other long getters behave the same way.
     */
    public final long getCardScreenCloseAtDays() {
        return mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 228), 0L);
    }

    /**
     * Returns false until a value has been stored, as does getLscNewsCloseAtForever.
     */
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

    /**
     * The value is persisted by MMKV right away, with no separate commit step needed afterwards.
     */
    public final void setCardScreenCloseAtDays(long l) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 228), l);
    }

    public final void setCardScreenCloseAtForever(boolean z) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 183), z);
    }

    public final void setLoadConfigTime(long j) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 167), j);
    }

    public final void setLscNewsCloseAtDays(long l) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 244), l);
    }

    public final void setLscNewsCloseAtForever(boolean z) {
        mmkv.encode(StringDecoder2.decode(new byte[]{}, 37), z);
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

    /**
     * MMKV.defaultMMKV needs MMKV to have been initialized first, so the first getInstance call
     * must come after that setup.
     */
    private AppPrefs() {
        MMKV mmkvDefaultMMKV = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkvDefaultMMKV, StringDecoder2.decode(new byte[]{}, 204));
        this.mmkv = mmkvDefaultMMKV;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * LazyKt.lazy without a mode uses synchronized initialization, so concurrent first calls
         * still produce one AppPrefs, and later calls return the same object.
         */
        public final AppPrefs getInstance() {
            return (AppPrefs) AppPrefs.instanceDelegate.getValue();
        }
    }
}
