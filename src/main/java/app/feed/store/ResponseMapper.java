/*
 * Converts one provider result carrying IpInfo into a single-item stream of Address for
 * LocationStore.fetchLocation. Results whose data is not IpInfo fail the stream with an exception
 * that includes the result's text. Otherwise it logs the coordinates and copies city, province,
 * district and coordinates into a new Address. It also stores the IP in the cache.
 */
package app.feed.store;

import app.sdk.feature.base.cache.store.AdLogger;
import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.IpInfo;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;

public final class ResponseMapper<T, R> implements Function<LocationResult<IpInfo>, Publisher<? extends Address>> {
    public static final ResponseMapper instance = new ResponseMapper<>();

    @Override
    public final Publisher<? extends Address> apply(LocationResult<IpInfo> response) {
        // A null payload also fails this check, because instanceof is false for null.
        if (!(response.getData() instanceof IpInfo)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{},
                    251) + response);
        }
        Object data = response.getData();
        if (data == null) {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 139));
        }
        IpInfo ipInfo = (IpInfo) data;
        LocationStore store = LocationStore.instance;
        LocationStore.clientOf(store)
                .log(ByteStringDecoder.decode(new byte[]{}, 115) + ipInfo.parseLocation().getLongitude()
                + StringDecoder.decode(new byte[]{}, 123) + ipInfo.parseLocation().getLatitude());
        Address address = new Address();
        // The city name goes through truncateCityName, so names of six or more characters are
        // shortened before they reach the Address.
        address.setCity(store.truncateCityName(ipInfo.getCity()));
        address.setProvince(ipInfo.getProvince());
        address.setDistrict(ipInfo.getDistrict());
        // Coordinates are stored as strings via String.valueOf. Each one is read from a fresh
        // parseLocation call.
        address.setLatitude(String.valueOf(ipInfo.parseLocation().getLatitude()));
        address.setLongitude(String.valueOf(ipInfo.parseLocation().getLongitude()));
        // Writes the IP to the cache as a side effect before the Address is emitted.
        AdLogger.INSTANCE.putString(ByteStringDecoder.decode(new byte[]{}, 117), ipInfo.getIp());
        return Flowable.just(address);
    }
}
