package app.ipinfo.model.daily;

import app.json.annotation.NameKey;

public class ResultBase<T> {
    @NameKey("result")
    public T result;
    @NameKey("status")
    public String status = "";

    public final T getResult() {
        return result;
    }

    public final String getStatus() {
        return status;
    }
}
