/*
 * Generic holder for parsed forecasts: a list of WeatherDetail items and the raw value they came
 * from, both set after construction.
 */
package app.lookup;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public abstract class ForecastBase<Raw> {
   public List<WeatherDetail> items;
   public Raw value;

   public ForecastBase() {
   }

   public ForecastBase(DefaultConstructorMarker marker) {
      this();
   }

   public final List<WeatherDetail> getItems() {
      return this.items;
   }

   public final void setItems(List<WeatherDetail> items) {
      this.items = items;
   }

   public final void setValue(Raw value) {
      this.value = value;
   }
}
