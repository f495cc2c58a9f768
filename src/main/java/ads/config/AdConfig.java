/*
 * Holds ad settings read from JSON by Gson, with SerializedName mapping JSON keys onto fields,
 * plus setters that reject null. Numeric options are stored as strings. useNewsAd() and the _2
 * accessors parse them with toIntOrNull and fall back to fixed defaults when the text is not a
 * base-10 integer. is360, isBaidu and isToutiao compare sdkType with decoded strings to choose a
 * provider, and AdCodeHolder wraps an instance to read the identifier fields with nulls replaced
 * by "".
 */
package ads.config;

import app.sdk.model.AppIdConfig;
import app.sdk.model.AppIdHolder;
import app.util.strings.encoded.decoder.StringDecoder;
import app.util.strings.encoded.decoder.StringDecoder2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdConfig {
    /**
     * Kotlin companion instance; it holds no members, so the constants below are plain static
     * fields on AdConfig.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Decoded once when the class initialises; the is-checks below decode their own comparison
     * strings and do not read these constants.
     */
    public static final String SDK_TYPE_BAIDU = StringDecoder.decode(new byte[]{}, 70);
    public static final String SDK_TYPE_TOUTIAO = StringDecoder.decode(new byte[]{}, 53);
    public static final String SDK_TYPE_360 = StringDecoder2.decode(new byte[]{}, 219);
    @SerializedName("baidu")
    private AppIdConfig baiduConfig;
    @SerializedName("tt")
    private AppIdHolder headlineConfig;
    @SerializedName("sdkType")
    private String sdkType = "";
    @SerializedName("useNewsAd")
    private String useNewsAd = StringDecoder.decode(new byte[]{}, 58);
    @SerializedName("newsFirstAd")
    private String newsFirstAd = StringDecoder2.decode(new byte[]{}, 4);
    @SerializedName("newsAdInterval")
    private String newsAdInterval = StringDecoder.decode(new byte[]{}, 33);
    @SerializedName("newsFont")
    private String newsFont = StringDecoder.decode(new byte[]{}, 54);
    @SerializedName("appid")
    private String appId = "";
    @SerializedName("code")
    private String code = "";
    @SerializedName("appkey")
    private String appKey = "";
    @SerializedName("list_msg")
    private String listMsg = "";
    /**
     * This field and newsBase carry Preconditions rather than SerializedName; AdCodeHolder serves
     * them as the first and second news ad ids.
     */
    @Preconditions("s1")
    private String newsTop = "";
    @Preconditions("t1")
    private String newsBase = "";
    @SerializedName("video_back")
    private String videoBack = "";
    @SerializedName("video_base")
    private String videoBase = "";
    @SerializedName("related_msg")
    private String relatedMsg = "";

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final AppIdConfig getBaiduConfig() {
        return this.baiduConfig;
    }

    public final String getCode() {
        return this.code;
    }

    public final AppIdHolder getHeadlineConfig() {
        return this.headlineConfig;
    }

    public final String getListMsg() {
        return this.listMsg;
    }

    public final String getNewsAdInterval() {
        return this.newsAdInterval;
    }

    public final String getNewsBase() {
        return this.newsBase;
    }

    public final String getNewsFirstAd() {
        return this.newsFirstAd;
    }

    public final String getNewsFont() {
        return this.newsFont;
    }

    public final String getNewsTop() {
        return this.newsTop;
    }

    public final String getRelatedMsg() {
        return this.relatedMsg;
    }

    public final String getSdkType() {
        return this.sdkType;
    }

    public final String getUseNewsAd() {
        return this.useNewsAd;
    }

    public final String getVideoBack() {
        return this.videoBack;
    }

    public final String getVideoBase() {
        return this.videoBase;
    }

    /**
     * Intrinsics.areEqual compares with equals but accepts a null sdkType without throwing, so a
     * config whose sdkType was set to null by Gson returns false here.
     */
    public final boolean is360() {
        return Intrinsics.areEqual(this.sdkType, StringDecoder2.decode(new byte[]{}, 100));
    }

    public final boolean isBaidu() {
        return Intrinsics.areEqual(this.sdkType, StringDecoder2.decode(new byte[]{}, 142));
    }

    public final boolean isToutiao() {
        return Intrinsics.areEqual(this.sdkType, StringDecoder.decode(new byte[]{}, 223));
    }

    /**
     * Kotlin's parameter check throws NullPointerException before the assignment, so setters never
     * store null; only deserialization can put null in these fields.
     */
    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, StringDecoder2.decode(new byte[]{}, 181));
        this.appId = appId;
    }

    public final void setAppKey(String appKey) {
        Intrinsics.checkNotNullParameter(appKey, StringDecoder2.decode(new byte[]{}, 114));
        this.appKey = appKey;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecoder2.decode(new byte[]{}, 48));
        this.code = code;
    }

    public final void setListMsg(String listMsg) {
        Intrinsics.checkNotNullParameter(listMsg, StringDecoder2.decode(new byte[]{}, 232));
        this.listMsg = listMsg;
    }

    public final void setNewsAdInterval(String newsAdInterval) {
        Intrinsics.checkNotNullParameter(newsAdInterval, StringDecoder2.decode(new byte[]{}, 197));
        this.newsAdInterval = newsAdInterval;
    }

    public final void setNewsBase(String newsBase) {
        Intrinsics.checkNotNullParameter(newsBase, StringDecoder.decode(new byte[]{}, 224));
        this.newsBase = newsBase;
    }

    public final void setNewsFirstAd(String newsFirstAd) {
        Intrinsics.checkNotNullParameter(newsFirstAd, StringDecoder2.decode(new byte[]{}, 156));
        this.newsFirstAd = newsFirstAd;
    }

    public final void setNewsFont(String newsFont) {
        Intrinsics.checkNotNullParameter(newsFont, StringDecoder.decode(new byte[]{}, 9));
        this.newsFont = newsFont;
    }

    public final void setNewsTop(String newsTop) {
        Intrinsics.checkNotNullParameter(newsTop, StringDecoder.decode(new byte[]{}, 217));
        this.newsTop = newsTop;
    }

    public final void setRelatedMsg(String relatedMsg) {
        Intrinsics.checkNotNullParameter(relatedMsg, StringDecoder2.decode(new byte[]{}, 59));
        this.relatedMsg = relatedMsg;
    }

    public final void setSdkType(String sdkType) {
        Intrinsics.checkNotNullParameter(sdkType, StringDecoder.decode(new byte[]{}, 90));
        this.sdkType = sdkType;
    }

    public final void setUseNewsAd(String useNewsAd) {
        Intrinsics.checkNotNullParameter(useNewsAd, StringDecoder2.decode(new byte[]{}, 94));
        this.useNewsAd = useNewsAd;
    }

    public final void setVideoBack(String videoBack) {
        Intrinsics.checkNotNullParameter(videoBack, StringDecoder.decode(new byte[]{}, 77));
        this.videoBack = videoBack;
    }

    public final void setVideoBase(String videoBase) {
        Intrinsics.checkNotNullParameter(videoBase, StringDecoder.decode(new byte[]{}, 204));
        this.videoBase = videoBase;
    }

    @Override
    public String toString() {
        // Covers only sdkType, appId and the four news display settings, printed as raw strings
        // rather than the parsed values from the _2 accessors.
        return StringDecoder2.decode(new byte[]{}, 109) + this.sdkType + StringDecoder.decode(new byte[]{}, 163) + this.appId + StringDecoder.decode(new byte[]{}, 183) + this.useNewsAd + StringDecoder2.decode(new byte[]{}, 149) + this.newsFirstAd + StringDecoder2.decode(new byte[]{}, 160) + this.newsAdInterval + StringDecoder.decode(new byte[]{}, 177) + this.newsFont + "]";
    }

    public static /* synthetic */ void getAppId$annotations() {
    }

    public static /* synthetic */ void getAppKey$annotations() {
    }

    public static /* synthetic */ void getCode$annotations() {
    }

    public static /* synthetic */ void getListMsg$annotations() {
    }

    public static /* synthetic */ void getNewsBase$annotations() {
    }

    public static /* synthetic */ void getNewsTop$annotations() {
    }

    public static /* synthetic */ void getRelatedMsg$annotations() {
    }

    public static /* synthetic */ void getVideoBack$annotations() {
    }

    public static /* synthetic */ void getVideoBase$annotations() {
    }

    /**
     * The check is exactly "equals 1": "1" gives true, while "0", "2", "yes" or " 1" (a leading
     * space is not trimmed) give false.
     */
    public final boolean useNewsAd() {
        // toIntOrNull accepts an optional sign and base-10 digits and returns null on overflow, so
        // "99999999999" falls back to 0 and gives false.
        Integer parsed = StringsKt.toIntOrNull(this.useNewsAd);
        return (parsed != null ? parsed.intValue() : 0) == 1;
    }

    /**
     * Falls back to 3 when the text is not an integer, e.g. "5" gives 5 and "abc" gives 3; zero
     * and negative values are returned as they are, e.g. "-1" gives -1.
     */
    public final int getNewsAdInterval_2() {
        Integer parsed = StringsKt.toIntOrNull(this.newsAdInterval);
        return parsed != null ? parsed.intValue() : 3;
    }

    /**
     * Falls back to 1 when the text is not an integer; "4" gives 4, "" gives 1.
     */
    public final int getNewsFirstAd_2() {
        Integer parsed = StringsKt.toIntOrNull(this.newsFirstAd);
        return parsed != null ? parsed.intValue() : 1;
    }

    /**
     * Same parsing rule with default 1; the value is returned without any range check.
     */
    public final int getNewsFont_2() {
        Integer parsed = StringsKt.toIntOrNull(this.newsFont);
        return parsed != null ? parsed.intValue() : 1;
    }
}
