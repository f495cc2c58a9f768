package app.feed.store;

import app.cache.migrate.Logger;
import app.ipinfo.model.daily.Address;
import app.ipinfo.model.daily.WeatherResponse;

import com.stringcrypt.core.decode.StringDecoder;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.i11111ii_2;

import io.reactivex.rxjava3.functions.Function;

public final class LocationMapper<T, R> implements Function<Address, i11111ii_2<? extends WeatherResponse>> {
    public static final LocationMapper instance = new LocationMapper();

    @Override
    public final i11111ii_2<? extends WeatherResponse> apply(Address address) throws Exception {
        if (address == null) {
            throw new Exception();
        }
        Logger.info(StringDecoder.decode(new byte[]{}, 243) + address.getName());
        return AirQualityApi.COMPANION.fetchWeather(address.getLongitude(), address.getLatitude(), address.getAdCode());
    }
}
