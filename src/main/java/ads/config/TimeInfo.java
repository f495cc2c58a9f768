/*
 * Gson data holder for a time and a delay kept as strings, plus a type and tagTime that have no
 * @SerializedName key. getUserTime and getUserDelay parse those strings as longs, using 0 for
 * anything unparsable.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;
import com.shield.text.codec.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeInfo {
    @SerializedName("time")
    private String time = StringDecoder.decode(new byte[0], 172);
    @SerializedName("delay")
    private String delay;
    private String type = "";
    private long tagTime;

    public final String getDelay() {
        return delay;
    }

    public final long getTagTime() {
        return tagTime;
    }

    public final String getTime() {
        return time;
    }

    public final String getType() {
        return type;
    }

    /**
     * Returns 0 when delay is null, non-numeric, empty or outside the long range. For example,
     * "1500" gives 1500 and "abc" gives 0.
     */
    public final long getUserDelay() {
        Long lng;
        String str = delay;
        if (str != null && (lng = StringsKt.toLongOrNull(str)) != null) {
            return lng;
        }
        return 0L;
    }

    /**
     * No null check is made here because setTime rejects null. Unparsable or overflowing text
     * still yields 0.
     */
    public final long getUserTime() {
        Long lng = StringsKt.toLongOrNull(time);
        return lng != null ? lng : 0L;
    }

    public final void setDelay(String str) {
        delay = str;
    }

    public final void setTagTime(long tagTime) {
        this.tagTime = tagTime;
    }

    public final void setTime(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 41));
        time = value;
    }

    public final void setType(String str) {
        type = str;
    }
}
