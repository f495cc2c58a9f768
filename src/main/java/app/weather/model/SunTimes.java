package app.weather.model;

import app.data.annotation.NameKey;

public class SunTimes {

    @NameKey("sunrise")
    public Sunrise sunrise;
    @NameKey("sunset")
    public Sunset sunset;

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
        @NameKey("time")
        public String time;

        public Sunrise() {
            time = "";
        }

        public final String getTime() {
            return time;
        }
    }

    public static final class Sunset {
        @NameKey("time")
        public String time;

        public Sunset() {
            time = "";
        }

        public final String getTime() {
            return time;
        }
    }
}
