/*
 * Holds sunrise and sunset times, each wrapped in its own object with a single time string, as
 * mapped by Gson.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public class SunTimes {

    @SerializedName("sunrise")
    public Sunrise sunrise;
    @SerializedName("sunset")
    public Sunset sunset;

    /**
     * Pre-filling both objects keeps the getters from returning null when the JSON lacks sunrise
     * or sunset. An explicit JSON null would still replace them.
     */
    public SunTimes() {
        this.sunrise = new Sunrise();
        this.sunset = new Sunset();
    }

    public final Sunrise getSunrise() {
        return sunrise;
    }

    public final Sunset getSunset() {
        return sunset;
    }


    public static final class Sunrise {
        @SerializedName("time")
        public String time;

        public Sunrise() {
            time = "";
        }

        public final String getTime() {
            return time;
        }
    }

    public static final class Sunset {
        @SerializedName("time")
        public String time;

        public Sunset() {
            time = "";
        }

        public final String getTime() {
            return time;
        }
    }
}
