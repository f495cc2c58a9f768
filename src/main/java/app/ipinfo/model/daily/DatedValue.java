package app.ipinfo.model.daily;

import app.json.annotation.NameKey;

public final class DatedValue<T> extends DatedBase {
    @NameKey("value")
    public T value;

    public final T getValue() {
        return value;
    }
}
