/*
 * Holds five dated lists that Gson reads from the JSON keys carWashing, dressing, comfort,
 * coldRisk and ultraviolet. Each getter returns the stored list directly. Every entry is an Item
 * that carries the date fields it inherits plus a desc string.
 */
package app.weather.model;

import app.ipinfo.model.daily.DatedBase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Forecasts {
    /**
     * None of the lists has an initializer, so a key missing from the JSON leaves its getter
     * returning null.
     */
    @SerializedName("carWashing")
    public List<Item> carWashing;
    @SerializedName("dressing")
    public List<Item> dressing;
    @SerializedName("comfort")
    public List<Item> comfort;
    @SerializedName("coldRisk")
    public List<Item> coldRisk;
    @SerializedName("ultraviolet")
    public List<Item> ultraviolet;

    public final List<Item> getCarWashing() {
        return carWashing;
    }

    public final List<Item> getDressing() {
        return dressing;
    }

    public final List<Item> getComfort() {
        return comfort;
    }

    public final List<Item> getColdRisk() {
        return coldRisk;
    }

    public final List<Item> getUltraviolet() {
        return ultraviolet;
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
