/*
 * Parsed forecast holding the inherited per-day items and raw response, plus two parallel lists
 * built from two other dated series.
 */
package app.lookup;

import app.ipinfo.model.daily.WeatherResponse;

import java.util.List;

public final class Forecast extends ForecastBase<WeatherResponse> {
   public List<WeatherDetail> daily;
   public List<WeatherDetail> hourly;

   public Forecast() {
      super(null);
   }

   public final void setDaily(List<WeatherDetail> daily) {
      this.daily = daily;
   }

   public final void setHourly(List<WeatherDetail> hourly) {
      this.hourly = hourly;
   }
}
