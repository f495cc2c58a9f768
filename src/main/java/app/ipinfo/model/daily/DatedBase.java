package app.ipinfo.model.daily;

import app.json.annotation.NameKey;

public class DatedBase {
    @NameKey("date")
    public String date = "";

    public final String getDate() {
        return date;
    }
}
