/*
 * Holds one decoded daily weather reply for Gson. Each field is filled from the JSON key named in
 * its annotation, and the getters return the fields as they are, with no copying or checks. Any
 * key missing from the reply leaves its field null, except status, which keeps its empty-string
 * start value.
 */
package app.ipinfo.model.daily;

import app.weather.model.DetailedSunTimes;
import app.weather.model.FloatRange;
import app.weather.model.FloatStats;
import app.weather.model.ForecastList;
import app.weather.model.Forecasts;
import app.weather.model.WindRange;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WeatherResponse {

    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs first. A reply without a status key therefore leaves "" here, but an explicit JSON null
     * still overwrites it with null.
     */
    @SerializedName("status")
    public String status = "";

    @SerializedName("temperature")
    public List<FloatRange> temperature;

    @SerializedName("skycon")
    public List<DatedValue<String>> skycon;

    @SerializedName("skycon_20h_32h")
    public List<DatedValue<String>> skycon20h32h;

    @SerializedName("skycon_08h_20h")
    public List<DatedValue<String>> skycon08h20h;

    @SerializedName("life_index")
    public Forecasts lifeIndex;

    @SerializedName("air_quality")
    public ForecastList airQuality;

    @SerializedName("astro")
    public List<DetailedSunTimes> astro;

    @SerializedName("humidity")
    public List<FloatStats> humidity;

    @SerializedName("wind")
    public List<WindRange> wind;

    public final ForecastList getAirQuality() {
        return airQuality;
    }

    public final Forecasts getLifeIndex() {
        return lifeIndex;
    }

    public final List<FloatStats> getHumidity() {
        return humidity;
    }

    public final String getStatus() {
        return status;
    }

    public final List<DetailedSunTimes> getAstro() {
        return astro;
    }

    public final List<DatedValue<String>> getSkycon20h32h() {
        return skycon20h32h;
    }

    public final List<FloatRange> getTemperature() {
        return temperature;
    }

    public final List<DatedValue<String>> getSkycon() {
        return skycon;
    }

    public final List<DatedValue<String>> getSkycon08h20h() {
        return skycon08h20h;
    }

    public final List<WindRange> getWind() {
        return wind;
    }
}
