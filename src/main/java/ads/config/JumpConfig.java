/*
 * Gson data holder for a jump target: a deep link, a lotte URL and an open delay, all read-only
 * strings.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;
import com.shield.text.codec.core.StringDecoder;

public final class JumpConfig {
    @SerializedName("deepLinkUrl")
    private final String deepLinkUrl;
    @SerializedName("lotteUrl")
    private final String lotteUrl;
    @SerializedName("openDelay")
    private final String openDelay;

    /**
     * The defaults set here hold until Gson overwrites the final fields by reflection from JSON.
     */
    public JumpConfig() {
        final byte[] bytes = new byte[0];
        this.lotteUrl = "";
        this.deepLinkUrl = "";
        this.openDelay = StringDecoder.decode(bytes, 166);
    }

    public final String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public final String getLotteUrl() {
        return lotteUrl;
    }

    public final String getOpenDelay() {
        return openDelay;
    }
}
