/*
 * Turns a resolved Address into a weather request. It rejects a null address, logs the address
 * name and asks FeedRepository for the feed at the address's coordinates and area code, and
 * flatMap merges the returned stream into the pipeline.
 */
package app.feed.store;

import app.cache.migrate.Logger;
import app.ipinfo.model.daily.Address;
import app.ipinfo.model.daily.WeatherResponse;

import com.stringcrypt.core.decode.StringDecoder;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Function;

public final class LocationMapper<T, R> implements Function<Address, ObservableSource<? extends WeatherResponse>> {
    public static final LocationMapper instance = new LocationMapper();

    @Override
    public final ObservableSource<? extends WeatherResponse> apply(Address address) throws Exception {
        // A null address throws, so the pipeline gets an error signal and sends no request.
        if (address == null) {
            throw new Exception();
        }
        Logger.info(StringDecoder.decode(new byte[]{}, 243) + address.getName());
        // Longitude is passed before latitude.
        return FeedRepository.INSTANCE.fetchFeed(address.getLongitude(), address.getLatitude(), address.getAdCode());
    }
}
