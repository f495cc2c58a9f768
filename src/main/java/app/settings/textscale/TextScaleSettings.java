/*
 * Process-wide store for the text scale and the text scale level, kept in the default MMKV
 * instance. The single instance is built on the first Companion.getInstance() call, through a
 * Kotlin lazy that runs TextScaleSettingsFactory. Each getter and setter reads or writes MMKV
 * directly, with no caching in between.
 */
package app.settings.textscale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.mmkv.MMKV;

import app.guard.strings.codec.decode.ByteStringDecoder;
import app.guard.strings.codec.decode.StringDecoder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class TextScaleSettings {

    public static final class Companion {

        public final TextScaleSettings getInstance() {
            return (TextScaleSettings) TextScaleSettings.instanceLazy.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final TextScaleSettings.Companion Companion = new TextScaleSettings.Companion(null);
    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still build one instance.
     */
    private static final Lazy instanceLazy;
    private final MMKV mmkv;

    public final float getTextScale() {
        // Returns 1.0F when nothing is stored.
        return this.mmkv.decodeFloat(StringDecoder.decode(new byte[]{}, 110), 1.0F);
    }

    public final void setTextScale(float value) {
        this.mmkv.encode(ByteStringDecoder.decode(new byte[]{}, 160), value);
    }

    public final int getTextScaleLevel() {
        // Returns 0 when nothing is stored. That is outside 1..3, so
        // TextScaleViewModel.ensureLevel turns it into level 2.
        return this.mmkv.decodeInt(StringDecoder.decode(new byte[]{}, 60), 0);
    }

    public final void setTextScaleLevel(int value) {
        this.mmkv.encode(StringDecoder.decode(new byte[]{}, 60), value);
    }

    private TextScaleSettings() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Fails at once with a NullPointerException if defaultMMKV returns null.
        Intrinsics.checkNotNullExpressionValue(mmkv, ByteStringDecoder.decode(new byte[]{}, 222));
        this.mmkv = mmkv;
    }

    // Holds the annotations of the textScale property
    public static void getTextScale$annotations() {
    }

    static {
        instanceLazy = LazyKt.lazy(TextScaleSettingsFactory.INSTANCE);
    }

    public TextScaleSettings(DefaultConstructorMarker marker) {
        this();
    }
}
