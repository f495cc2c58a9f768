package app.feed.store;

import app.cache.store.CacheStore;
import app.result.LocationResult;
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
                .log(ByteStringDecoder.decode(new byte[]{}, 115) + ipInfo.getLocation().getLongitude()
                + StringDecoder.decode(new byte[]{}, 123) + ipInfo.getLocation().getLatitude());
        Address address = new Address();
        address.setCity(store.truncateCityName(ipInfo.getCity()));
        address.setProvince(ipInfo.getProvince());
        address.setDistrict(ipInfo.getDistrict());
        address.setLatitude(String.valueOf(ipInfo.getLocation().getLatitude()));
        address.setLongitude(String.valueOf(ipInfo.getLocation().getLongitude()));
        CacheStore.instance.put(ByteStringDecoder.decode(new byte[]{}, 117), ipInfo.getIp());
        return Flowable.iI11Ii1i(address);
    }
}
