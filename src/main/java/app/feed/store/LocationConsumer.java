/*
 * Final step of LocationRepository.loadLocation: each parsed Forecast is published to the shared
 * LiveData for its observers.
 */
package app.feed.store;

import app.lookup.Forecast;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocationConsumer<T> implements Consumer<Forecast> {
    public static final LocationConsumer instance = new LocationConsumer();

    @Override
    public final void accept(Forecast forecast) {
        // setValue must be called on the main thread, which the pipeline's observeOn(mainThread)
        // provides.
        LocationRepository.getLocationLiveData(LocationRepository.instance).setValue(forecast);
    }
}
