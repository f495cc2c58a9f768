/*
 * Converts each WeatherResponse in the location pipeline into a Forecast. It hands the response to
 * the shared parser that LocationRepository holds.
 */
package app.feed.store;

import app.ipinfo.model.daily.WeatherResponse;
import app.lookup.Forecast;

import io.reactivex.rxjava3.functions.Function;

import java.text.ParseException;

public final class CoordinateMapper<T, R> implements Function<WeatherResponse, Forecast> {
    public static final CoordinateMapper instance = new CoordinateMapper();

    @Override
    public final Forecast apply(WeatherResponse response) throws ParseException {
        // A ParseException from the parser leaves apply and RxJava turns it into an error signal
        // for the pipeline.
        return LocationRepository.getLocationService(LocationRepository.instance)
                .parseForecast(response);
    }
}
