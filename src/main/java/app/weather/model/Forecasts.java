package app.weather.model;

import app.ipinfo.model.daily.DatedBase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Forecasts {
    @SerializedName("carWashing")
    public List<Item> daily;
    @SerializedName("dressing")
    public List<Item> hourly;
    @SerializedName("comfort")
    public List<Item> weekly;
    @SerializedName("coldRisk")
    public List<Item> monthly;
    @SerializedName("ultraviolet")
    public List<Item> alerts;

    public final List<Item> getDaily() {
        return daily;
    }

    public final List<Item> getHourly() {
        return hourly;
    }

    public final List<Item> getWeekly() {
        return weekly;
    }

    public final List<Item> getMonthly() {
        return monthly;
    }

    public final List<Item> getAlerts() {
        return alerts;
    }

    /** One day's index: its date and description. */
    public static final class Item extends DatedBase {
        @SerializedName("desc")
        public String desc = "";

        public final String getDesc() {
            return desc;
        }
    }
}
