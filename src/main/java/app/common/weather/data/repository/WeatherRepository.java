/*
 * Keeps the daily forecast for the current place in weatherData for observers. refresh waits for
 * the first successful location result and reads a point from its IP info. It then fetches the
 * daily forecast for that longitude and latitude, unwraps and parses the response, and posts the
 * resulting Forecast from a background thread.
 */
package app.common.weather.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.migrate.Logger;
import app.core.base.arch.model.state.LocationResult;
import app.databinding.geometry.Point2;
import app.feed.store.UnwrapResult;
import app.ipinfo.model.IpInfo;
import app.ipinfo.model.daily.WeatherResponse;
import app.location.provider.LocationProvider;
import app.lookup.Forecast;
import app.lookup.ForecastParser;
import app.main.weather.cy.data.services.HttpClients;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Weather of the current place for the lock screen: place from the IP-info server, then its parsed daily forecast. */
public final class WeatherRepository {
    public static final WeatherRepository INSTANCE = new WeatherRepository();
    /**
     * refresh writes it only through postValue, since the result arrives off the main thread.
     */
    private final MutableLiveData<Forecast> weatherData = new MutableLiveData<>();

    private WeatherRepository() {
    }

    public final LiveData<Forecast> getWeatherData() {
        return weatherData;
    }

    /**
     * An error anywhere in the chain is only logged as a warning, and weatherData keeps its last
     * value.
     */
    @SuppressWarnings("unchecked")
    public final void refresh() {
        // Loading and error results are skipped, and take(1) ends the chain after the first
        // success, so each call fetches at most once.
        LocationProvider.instance.locationFlow().toObservable()
                .filter(result -> result instanceof LocationResult.ResourceSuccess)
                .take(1)
                .flatMap(result -> {
                    Point2 place = ((LocationResult<IpInfo>) result).getData().parseLocation();
                    // Longitude is passed before latitude, both as decimal strings.
                    return (Observable<WeatherResponse>) HttpClients.COMPANION.getDailyApi()
                            .fetchDaily(String.valueOf(place.getLongitude()), String.valueOf(place.getLatitude()))
                            .map(UnwrapResult.INSTANCE);
                })
                .map(response -> new ForecastParser().parseForecast(response))
                .subscribeOn(Schedulers.io())
                .subscribe(weatherData::postValue,
                        error -> Logger.getLoggerByName("WeatherRepository").warn(String.valueOf(error)));
    }
}
