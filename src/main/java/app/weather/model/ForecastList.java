/*
 * Wraps the list read from the JSON key aqi, exposing its elements only as untyped Objects.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ForecastList {
    @SerializedName("aqi")
    public List<Object> items;

    public final List<Object> getItems() {
        return items;
    }
}
