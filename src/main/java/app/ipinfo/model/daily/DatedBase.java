/*
 * Base type carrying a date string that defaults to empty, not null.
 */
package app.ipinfo.model.daily;

import com.google.gson.annotations.SerializedName;

public class DatedBase {
    @SerializedName("date")
    public String date = "";

    public final String getDate() {
        return date;
    }
}
