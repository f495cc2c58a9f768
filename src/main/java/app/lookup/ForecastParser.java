/*
 * Turns a WeatherResponse into a Forecast by walking the indices of its sky-condition series.
 * parseForecast drives the loop and, for each index, calls parseDay to build a full WeatherDetail
 * from the parallel per-day lists, then parseEntry twice for lighter details from two other dated
 * series. Every parse and format goes through the two shared SimpleDateFormat instances, each
 * guarded by its own lock because SimpleDateFormat keeps mutable state.
 */
package app.lookup;

import app.ipinfo.model.daily.DatedValue;
import app.ipinfo.model.daily.WeatherResponse;
import app.weather.model.DetailedSunTimes;
import app.weather.model.FloatRange;
import app.weather.model.FloatStats;
import app.weather.model.ForecastList;
import app.weather.model.Forecasts;
import app.weather.model.Range;
import app.weather.model.AdManager;
import app.weather.model.SunTimes;
import app.weather.model.Wind;
import app.weather.model.WindRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ForecastParser {
   /**
    * Turns parsed dates into the display string in parseDay; shared across calls, so each use
    * locks on it.
    */
   public final SimpleDateFormat formatter;
   /**
    * Parses the date strings of every dated series; locked on each use.
    */
   public final SimpleDateFormat parser;

   public ForecastParser() {
      new DecimalFormat(app.strings.StringDecoder.StringDecoder(new byte[]{}, 18));
      this.parser = new SimpleDateFormat(app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 255));
      this.formatter = new SimpleDateFormat(app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 138));
   }

   public final String intToString(int value) {
      return String.valueOf(value);
   }

   /**
    * Builds one day's detail from entry index of each per-day list. A null required list fails its
    * checkNotNull, and an index past any accessed list throws; optional parts are skipped or
    * blanked instead. Any failure, ParseException included, leaves unchanged through sneakyThrow.
    */
   public final WeatherDetail parseDay(WeatherResponse response, int index) {
      try {
         WeatherDetail detail = new WeatherDetail();
         List<FloatRange> temperatures = response.getTemperature();
         Intrinsics.checkNotNull(temperatures);
         Range temperature = temperatures.get(index);
         Object min = temperature.getMin();
         Intrinsics.checkNotNull(min);
         // Rounded to the nearest whole degree, ties upward: 12.6 becomes 13 and -2.5 becomes -2;
         // the ints are kept as levels and also turned into the display strings.
         detail.setTempLowLevel(MathKt.roundToInt(((Number) min).floatValue()));
         Object max = temperature.getMax();
         Intrinsics.checkNotNull(max);
         detail.setTempHighLevel(MathKt.roundToInt(((Number) max).floatValue()));
         detail.setTempLow(this.intToString(detail.getTempLowLevel()));
         detail.setTempHigh(this.intToString(detail.getTempHighLevel()));
         List<WindRange> winds = response.getWind();
         Intrinsics.checkNotNull(winds);
         Range wind = winds.get(index);
         Object windAverage = wind.getAvg();
         Intrinsics.checkNotNull(windAverage);
         // The average wind speed is mapped twice by ForecastLabels, once to a name and once to a
         // numeric level.
         float speed = ((Wind) windAverage).getSpeed();
         ForecastLabels labels = ForecastLabels.INSTANCE;
         detail.setWindSpeed(labels.beaufortName(speed));
         detail.setWindLevel(labels.beaufortIndex(speed));
         Object directionAverage = wind.getAvg();
         Intrinsics.checkNotNull(directionAverage);
         detail.setWindDirection(labels.describeWindDirection(((Wind) directionAverage).getDirection()));
         ForecastList list = response.getAirQuality();
         if (list != null) {
            list.getItems();
         }

         List<DatedValue<String>> dates = response.getSkycon();
         Intrinsics.checkNotNull(dates);
         DatedValue<String> dateValue = dates.get(index);
         Date date;
         synchronized (this.parser) {
            // The parsed Date is reformatted with the other pattern below, so dateString holds the
            // display form, not the raw input kept by parseEntry.
            date = this.parser.parse(dateValue.getDate());
         }
         detail.setDate(date);
         String dateString;
         synchronized (this.formatter) {
            dateString = this.formatter.format(detail.getDate());
         }
         Intrinsics.checkNotNullExpressionValue(dateString, app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 187));
         detail.setDateString(dateString);
         Calendar calendar = Calendar.getInstance();
         Intrinsics.checkNotNullExpressionValue(calendar, app.strings.StringDecoder.StringDecoder(new byte[]{}, 52));
         Date detailDate = detail.getDate();
         Intrinsics.checkNotNull(detailDate);
         // A fresh Calendar in the default time zone, set to the same instant, so each detail owns
         // its own instance.
         calendar.setTimeInMillis(detailDate.getTime());
         detail.setCalendar(calendar);
         Object value = dateValue.getValue();
         Intrinsics.checkNotNull(value);
         // The sky-condition value is stored as-is and also passed through
         // AdManager.DECODER.translate; both need it non-null.
         detail.setWindClass((CharSequence) value);
         AdManager.Lookup decoder = AdManager.DECODER;
         Object lookupValue = dateValue.getValue();
         Intrinsics.checkNotNull(lookupValue);
         detail.setWindName(decoder.translate((String) lookupValue));
         List<DetailedSunTimes> sunTimesList = response.getAstro();
         Intrinsics.checkNotNull(sunTimesList);
         SunTimes sunTimes = sunTimesList.get(index);
         // A null astro entry leaves sunrise and sunset unset instead of failing; a present entry
         // needs non-null sunrise and sunset.
         if (sunTimes != null) {
            detail.setSunrise(sunTimes.getSunrise().getTime());
            detail.setSunset(sunTimes.getSunset().getTime());
         }

         // The five life-index fields follow one pattern: a missing life index gives an empty
         // string, but a present one needs an entry at index in each sublist.
         Forecasts forecasts = response.getLifeIndex();
         if (forecasts != null) {
            detail.setUvIndex(forecasts.getUltraviolet().get(index).getDesc());
         } else
         detail.setUvIndex("");
         forecasts = response.getLifeIndex();
         if (forecasts != null) {
            detail.setLifeLevel(forecasts.getComfort().get(index).getDesc());
         } else
         detail.setLifeLevel("");
         forecasts = response.getLifeIndex();
         if (forecasts != null) {
            detail.setColdLevel(forecasts.getColdRisk().get(index).getDesc());
         } else
         detail.setColdLevel("");
         forecasts = response.getLifeIndex();
         if (forecasts != null) {
            detail.setDressingLevel(forecasts.getDressing().get(index).getDesc());
         } else
         detail.setDressingLevel("");
         forecasts = response.getLifeIndex();
         if (forecasts != null) {
            detail.setTip(forecasts.getCarWashing().get(index).getDesc());
         } else
         detail.setTip("");

         String weatherCode;
         // Indices 0 to 2 get fixed labels; from index 3 on the label is this detail's
         // getFormattedTime, read after its date and calendar are set.
         switch (index) {
         case 0:
            weatherCode = app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 144);
            break;
         case 1:
            weatherCode = app.strings.StringDecoder.StringDecoder(new byte[]{}, 195);
            break;
         case 2:
            weatherCode = app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 193);
            break;
         default:
            weatherCode = detail.getFormattedTime();
         }

         detail.setWeatherCode(weatherCode);
         List<FloatStats> humidities = response.getHumidity();
         if (humidities != null) {
            Range humidity = humidities.get(index);
            if (humidity != null) {
               Number average = (Float) humidity.getAvg();
               if (average != null) {
                  // Average humidity is scaled by 100, rounded, and given a suffix: 0.634 gives 63
                  // plus the suffix. A null list, entry or average leaves it unset.
                  detail.setHumidity(String.valueOf(MathKt.roundToInt(average.floatValue() * 100))
                        + app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 205));
               }
            }
         }

         return detail;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a light detail for entry index of the series chosen by daily. Unlike parseDay it keeps
    * the raw date string and throws ParseException directly; the series must be non-null with at
    * least index + 1 entries.
    */
   public final WeatherDetail parseEntry(WeatherResponse response, boolean daily, int index) throws ParseException {
      List<DatedValue<String>> values;
      if (daily) {
         values = response.getSkycon08h20h();
         Intrinsics.checkNotNull(values);
      } else {
         values = response.getSkycon20h32h();
         Intrinsics.checkNotNull(values);
      }

      WeatherDetail detail = new WeatherDetail();
      DatedValue<String> entry = values.get(index);
      detail.setDateString(entry.getDate());
      Date date;
      synchronized (this.parser) {
         date = this.parser.parse(entry.getDate());
      }
      detail.setDate(date);
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(calendar, app.strings.StringDecoder.StringDecoder(new byte[]{}, 224));
      Date detailDate = detail.getDate();
      Intrinsics.checkNotNull(detailDate);
      calendar.setTimeInMillis(detailDate.getTime());
      detail.setCalendar(calendar);
      Object value = entry.getValue();
      Intrinsics.checkNotNull(value);
      detail.setWindClass((CharSequence) value);
      AdManager.Lookup decoder = AdManager.DECODER;
      Object lookupValue = entry.getValue();
      Intrinsics.checkNotNull(lookupValue);
      detail.setWindName(decoder.translate((String) lookupValue));
      return detail;
   }

   /**
    * The sky-condition series sets the count: 5 entries give indices 0 to 4 and 5 details per
    * list; a null series gives three empty lists.
    */
   public final Forecast parseForecast(WeatherResponse response) throws ParseException {
      Intrinsics.checkNotNullParameter(response, app.strings.StringDecoder2.ByteStringDecoder(new byte[]{}, 102));
      Forecast forecast = new Forecast();
      List<DatedValue<String>> dates = response.getSkycon();
      int size;
      if (dates != null) {
         size = dates.size();
      } else {
         size = 0;
      }

      ArrayList<WeatherDetail> items = new ArrayList<>(size);
      ArrayList<WeatherDetail> daily = new ArrayList<>(size);
      ArrayList<WeatherDetail> hourly = new ArrayList<>(size);
      forecast.setItems(items);
      forecast.setDaily(daily);
      forecast.setHourly(hourly);
      // Each iteration adds exactly one detail to each list, so the three lists stay
      // index-aligned.
      for (int index = 0; index < size; index++) {
         items.add(this.parseDay(response, index));
         daily.add(this.parseEntry(response, true, index));
         hourly.add(this.parseEntry(response, false, index));
      }

      forecast.setValue(response);
      return forecast;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so the throwable passes through unchanged; the return type
      // lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
