/*
 * Gson wrapper that exposes one payload of type T read from the JSON key daily.
 */
package app.ipinfo.model.daily;

import com.google.gson.annotations.SerializedName;

public final class DailyData<T> extends BaseEnvelope<T> {
    @SerializedName("daily")
    public T daily;

    public final T getDaily() {
        return daily;
    }
}
