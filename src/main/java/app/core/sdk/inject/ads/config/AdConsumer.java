/*
 * Holds a per-manufacturer status map and answers whether the current device's brand is switched
 * on by comparing its stored status with a fixed expected string. A subclass fills
 * manufacturerStatus through buildManufacturerStatus. The brand getters each read one key through
 * getStatus, and isDeviceOn picks one of them using BrandDetector, else looks up the
 * system-reported brand name. Nothing here calls buildManufacturerStatus, so it must run before
 * these checks or every lookup sees only the default.
 */
package app.core.sdk.inject.ads.config;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.security.strings.codec.impl.text.StringDecoder;
import app.security.strings.codec.impl.bytes.ByteStringDecoder;
import app.device.BrandDetector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

abstract public class AdConsumer {
    /**
     * Insertion-ordered map of five decoded key/value pairs; its order matters because the
     * constructor derives codes from its keys in this order.
     */
    private final LinkedHashMap<String, String> codeMap = MapsKt.linkedMapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 133)), TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 79), ByteStringDecoder.decode(new byte[]{}, 120)), TuplesKt.to(StringDecoder.decode(new byte[]{}, 32), ByteStringDecoder.decode(new byte[]{}, 93)), TuplesKt.to(StringDecoder.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 124)), TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 88)));
    /**
     * Starts empty and the getter hands out this same instance, so the subclass fills it in place.
     */
    private final HashMap<String, String> manufacturerStatus = new HashMap<>();
    private final List<String> codes;

    public AdConsumer() {
        Set<String> keys = this.codeMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, StringDecoder.decode(new byte[]{}, 255));
        // toList copies the key view, so codes keeps the keys in their original order and does not
        // follow later changes to codeMap.
        this.codes = CollectionsKt.toList(keys);
    }

    /**
     * Implementations are expected to put entries into manufacturerStatus for the keys that
     * getStatus later reads.
     */
    public abstract void buildManufacturerStatus();

    public final HashMap<String, String> getManufacturerStatus() {
        return this.manufacturerStatus;
    }

    public final LinkedHashMap<String, String> getCodeMap() {
        return this.codeMap;
    }

    public final List<String> getCodes() {
        return this.codes;
    }

    /**
     * Each brand getter compares the looked-up status with its own expected string using a
     * null-safe equality, so a missing key falls back to getStatus's default.
     */
    public final boolean getXiaomi() {
        return Intrinsics.areEqual((Object) getStatus(StringDecoder.decode(new byte[]{}, 56)), (Object) StringDecoder.decode(new byte[]{}, 122));
    }

    public final boolean getHonor() {
        return Intrinsics.areEqual((Object) getStatus(ByteStringDecoder.decode(new byte[]{}, 165)), (Object) StringDecoder.decode(new byte[]{}, 164));
    }

    public final boolean getHuawei() {
        return Intrinsics.areEqual((Object) getStatus(StringDecoder.decode(new byte[]{}, 113)), (Object) StringDecoder.decode(new byte[]{}, 110));
    }

    public final boolean getOppo() {
        return Intrinsics.areEqual((Object) getStatus(ByteStringDecoder.decode(new byte[]{}, 200)), (Object) ByteStringDecoder.decode(new byte[]{}, 143));
    }

    public final boolean getVivo() {
        return Intrinsics.areEqual((Object) getStatus(StringDecoder.decode(new byte[]{}, 247)), (Object) ByteStringDecoder.decode(new byte[]{}, 105));
    }

    // Picks the status entry matching the detected manufacturer; unknown brands are looked up by name.
    public final boolean isDeviceOn() {
        // Checks run in a fixed order and the first matching detector wins, so a device matching
        // several detectors uses the earliest one.
        if (BrandDetector.isHuawei()) {
            return getHuawei();
        }
        if (BrandDetector.isHonor()) {
            return getHonor();
        }
        if (BrandDetector.isXiaomi()) {
            return getXiaomi();
        }
        if (BrandDetector.isVivo()) {
            return getVivo();
        }
        if (BrandDetector.isOppo()) {
            return getOppo();
        }
        BrandDetector.SystemPropertyReader sysBrand = BrandDetector.getSystemPropertyReader();
        Intrinsics.checkNotNullExpressionValue(sysBrand, ByteStringDecoder.decode(new byte[]{}, 155));
        String brand = sysBrand.getName();
        Intrinsics.checkNotNullExpressionValue(brand, StringDecoder.decode(new byte[]{}, 21));
        // The reported name is used unchanged as a key, and HashMap lookups are case-sensitive, so
        // it must match the stored key exactly.
        return Intrinsics.areEqual((Object) getStatus(brand), (Object) ByteStringDecoder.decode(new byte[]{}, 157));
    }

    // Returns the stored status, or a default value when none or an empty one is stored.
    public final String getStatus(String channel) {
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(new byte[]{}, 196));
        String code = this.manufacturerStatus.get(channel);
        // An empty stored value is treated the same as a missing one.
        if ((code == null) || (code.length() == 0)) {
            code = ByteStringDecoder.decode(new byte[]{}, 247);
        }
        return code;
    }
}
