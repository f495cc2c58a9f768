/*
 * Holds the forecast state and runs the pipeline that fills it. loadLocation takes the stored
 * location, fetches weather for it, parses the result into a Forecast and publishes it to a
 * LiveData that callers read through getLocation. The static accessors let the mapper and consumer
 * singletons reach the shared parser and LiveData.
 */
package app.feed.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lookup.Forecast;
import app.lookup.ForecastParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LocationRepository {
    public static final LocationRepository instance = new LocationRepository();
    public static final ForecastParser locationService = new ForecastParser();
    public static final MutableLiveData<Forecast> locationLiveData;

    static {
        new MutableLiveData<>();
        locationLiveData = new MutableLiveData<>();
    }

    public static final ForecastParser getLocationService(LocationRepository repository) {
        return locationService;
    }

    public static final MutableLiveData getLocationLiveData(LocationRepository repository) {
        return locationLiveData;
    }

    /**
     * The work runs on the IO scheduler and results arrive on the main thread. Errors are only
     * printed, so a failed load leaves the last published Forecast in place.
     */
    public final void loadLocation() {
        LocationStore.instance.loadLocation()
                .toObservable()
                .flatMap(LocationMapper.instance)
                .map(CoordinateMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LocationConsumer.instance, error -> ((Throwable) error).printStackTrace());
    }

    public final LiveData<Forecast> getLocation() {
        return locationLiveData;
    }
}
