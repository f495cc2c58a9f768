/*
 * Exposes the ad identifiers of a wrapped AdConfig as strings that are never null, putting "" in
 * place of any null field so callers need no null checks. Each getter reads the matching AdConfig
 * getter at call time, so later changes made through the config's setters show up in later calls.
 * toString joins every identifier into one labelled line.
 */
package ads.config;

import app.util.strings.encoded.decoder.StringDecoder;
import app.util.strings.encoded.decoder.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class AdCodeHolder {
    /**
     * Set once in the constructor and never reassigned; getRaw returns this same instance, so
     * changes made through it are seen by this holder.
     */
    private final AdConfig raw;

    /**
     * Kotlin's parameter check throws for a null config before the field is assigned, so raw is
     * never null.
     */
    public AdCodeHolder(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, StringDecoder2.decode(new byte[]{}, 157));
        this.raw = adConfig;
    }

    /**
     * The null check is needed because Gson writes null into a field when the JSON holds an
     * explicit null, which replaces the "" initialiser in AdConfig.
     */
    public final String getAdNewsFirstCodeId() {
        String newsTop = this.raw.getNewsTop();
        return newsTop == null ? "" : newsTop;
    }

    public final String getAdNewsListCodeId() {
        String listMsg = this.raw.getListMsg();
        return listMsg == null ? "" : listMsg;
    }

    public final String getAdNewsSecondCodeId() {
        String newsBase = this.raw.getNewsBase();
        return newsBase == null ? "" : newsBase;
    }

    public final String getAdRelatedCodeId() {
        String relatedMsg = this.raw.getRelatedMsg();
        return relatedMsg == null ? "" : relatedMsg;
    }

    public final String getAdVideoFirstCodeId() {
        String videoBack = this.raw.getVideoBack();
        return videoBack == null ? "" : videoBack;
    }

    public final String getAdVideoSecondCodeId() {
        String videoBase = this.raw.getVideoBase();
        return videoBase == null ? "" : videoBase;
    }

    public final String getAppId() {
        String appId = this.raw.getAppId();
        return appId == null ? "" : appId;
    }

    /**
     * The partner value comes from the config's code field (JSON key "code").
     */
    public final String getPartner() {
        String code = this.raw.getCode();
        return code == null ? "" : code;
    }

    public final AdConfig getRaw() {
        return this.raw;
    }

    /**
     * The secure key is the config's appKey field (JSON key "appkey").
     */
    public final String getSecureKey() {
        String appKey = this.raw.getAppKey();
        return appKey == null ? "" : appKey;
    }

    @Override
    public String toString() {
        // The identifiers are read through the getters, so null fields print as empty text rather
        // than "null"; the labels between them come from StringDecoder and StringDecoder2.
        return StringDecoder2.decode(new byte[]{}, 51) + getAppId() + StringDecoder.decode(new byte[]{}, 121) + getPartner() + StringDecoder2.decode(new byte[]{}, 130) + getSecureKey() + StringDecoder.decode(new byte[]{}, 222) + getAdNewsListCodeId() + "," + StringDecoder.decode(new byte[]{}, 89) + getAdNewsFirstCodeId() + StringDecoder.decode(new byte[]{}, 162) + getAdNewsSecondCodeId() + "," + StringDecoder.decode(new byte[]{}, 148) + getAdVideoFirstCodeId() + StringDecoder2.decode(new byte[]{}, 67) + getAdVideoSecondCodeId() + StringDecoder2.decode(new byte[]{}, 193) + getAdRelatedCodeId() + ")";
    }
}
