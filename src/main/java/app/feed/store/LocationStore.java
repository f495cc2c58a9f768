package app.feed.store;

import androidx.lifecycle.MutableLiveData;

import app.cache.migrate.Logger;
import app.cache.store.CacheStore;
import app.result.LocationResult;
import app.ipinfo.model.daily.Address;
import app.location.provider.LocationProvider;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iiI1i1i_2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationStore {
    public static final LocationStore instance = new LocationStore();
    public static final Lazy apiLazy;
    public static final MutableLiveData<LocationResult<Address>> locationLiveData;
    public static final MutableLiveData<LocationResult<List<Address>>> cityListLiveData;
    public static final MutableLiveData<LocationResult<Address>> addressLiveData;

    static {
        new AtomicBoolean(false);
        apiLazy = LazyKt.lazy(DefaultClientSupplier.instance);
        instance.subscribeLocation();
        instance.subscribeAddress();
        instance.subscribeGpsCity();
        locationLiveData = new MutableLiveData<>(new LocationResult.Resource(ByteStringDecoder.decode(new byte[]{}, 116), null, 2, null));
        cityListLiveData = new MutableLiveData<>(new LocationResult.Resource(ByteStringDecoder.decode(new byte[]{}, 26), null, 2, null));
        addressLiveData = new MutableLiveData<>(new LocationResult.Resource(ByteStringDecoder.decode(new byte[]{}, 167), null, 2, null));
        ByteStringDecoder.decode(new byte[]{}, 233);
        ByteStringDecoder.decode(new byte[]{}, 10);
        ByteStringDecoder.decode(new byte[]{}, 96);
        ByteStringDecoder.decode(new byte[]{}, 235);
        StringDecoder.decode(new byte[]{}, 212);
    }

    public static final Logger.TagLogger clientOf(LocationStore store) {
        return store.getClient();
    }

    public static final MutableLiveData getLocationLiveData(LocationStore store) {
        return locationLiveData;
    }

    public static final MutableLiveData getAddressLiveData(LocationStore store) {
        return addressLiveData;
    }

    public static final MutableLiveData getCityListLiveData(LocationStore store) {
        return cityListLiveData;
    }

    public final Flowable<Address> loadLocation() {
        Flowable flowable = Flowable.iI11Ii1i(1).iI1II11i(CachedLocationSource.instance)
                .i11111ii(Schedulers.i1IiiIi());
        Intrinsics.i11I1iII(flowable, StringDecoder.decode(new byte[]{}, 38));
        return flowable;
    }

    public final void subscribeLocation() {
        iII11Ii1.Ii11iI.Ii11iI.iI1II11i.Ii11iI.i1i1IiII(fetchCityHistory(), LocationErrorHandler.instance, ResultHandler.instance);
    }

    public final void subscribeAddress() {
        iII11Ii1.Ii11iI.Ii11iI.iI1II11i.Ii11iI.i1i1IiII(fetchCityAddress(), GpsErrorHandler.instance, LocationHandler.instance);
    }

    public final Flowable<Address> fetchLocation() {
        Flowable flowable = LocationProvider.locationFlow()
                .iI1II11i(ResponseMapper.instance).ii1IIIii(GpsCityUpdater.instance).i11iIii(RefreshRunnable.instance);
        Intrinsics.i11I1iII(flowable, StringDecoder.decode(new byte[]{}, 61));
        return flowable;
    }

    // Names of six or more characters keep their first four characters plus a suffix.
    public final String truncateCityName(String cityName) {
        Intrinsics.ii1IIIii(cityName, ByteStringDecoder.decode(new byte[]{}, 106));
        if (cityName.length() >= 6) {
            String substring = cityName.substring(0, 4);
            Intrinsics.i11I1iII(substring, ByteStringDecoder.decode(new byte[]{}, 187));
            cityName = substring + ByteStringDecoder.decode(new byte[]{}, 55);
        }
        return cityName;
    }

    public final void subscribeGpsCity() {
        iiI1i1i_2 request = CacheStore.instance.getClient()
                .get(ByteStringDecoder.decode(new byte[]{}, 102)).i1IiIIiI(CityListParser.instance)
                .iI11Ii1i(iII11Ii1.Ii11iI.Ii11iI.Ii11iI.i11I1iII.i1IiiIi.i1IiiIi());
        Intrinsics.i11I1iII(request, ByteStringDecoder.decode(new byte[]{}, 102));
        iII11Ii1.Ii11iI.Ii11iI.iI1II11i.Ii11iI.i1i1IiII(request, CityErrorHandler.instance, CityListHandler.instance);
    }

    public final iiI1i1i_2<Address> fetchCityAddress() {
        iiI1i1i_2 request = CacheStore.instance.getClient()
                .get(StringDecoder.decode(new byte[]{}, 193)).i1IiIIiI(AddressParser.instance)
                .iI11Ii1i(iII11Ii1.Ii11iI.Ii11iI.Ii11iI.i11I1iII.i1IiiIi.i1IiiIi());
        Intrinsics.i11I1iII(request, StringDecoder.decode(new byte[]{}, 219));
        return request;
    }

    public final iiI1i1i_2<Address> fetchCityHistory() {
        iiI1i1i_2 request = CacheStore.instance.getClient()
                .get(StringDecoder.decode(new byte[]{}, 20)).i1IiIIiI(CityHistoryParser.instance)
                .iI11Ii1i(iII11Ii1.Ii11iI.Ii11iI.Ii11iI.i11I1iII.i1IiiIi.i1IiiIi());
        Intrinsics.i11I1iII(request, StringDecoder.decode(new byte[]{}, 123));
        return request;
    }

    public final Logger.TagLogger getClient() {
        return (Logger.TagLogger) apiLazy.getValue();
    }
}
