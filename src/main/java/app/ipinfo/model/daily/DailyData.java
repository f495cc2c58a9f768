package app.ipinfo.model.daily;

import app.json.annotation.NameKey;

public final class DailyData<T> extends BaseEnvelope<T> {
    @NameKey("daily")
    public T daily;

    public final T getDaily() {
        return daily;
    }
}
