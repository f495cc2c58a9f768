/*
 * Holds a singleton that owns three LiveData streams of location state and fills them from the
 * cache when the class loads. Its static initializer starts three cache reads, each parsed from
 * JSON and delivered on the main thread. The history read feeds addressLiveData, the address read
 * feeds locationLiveData, and the city-list read feeds cityListLiveData, each through its own
 * success and error handler. loadLocation returns either a cached Address or a fresh lookup from
 * fetchLocation, which maps provider results into Address objects, updates the GPS city and caches
 * each one.
 */
package app.feed.store;

import androidx.lifecycle.MutableLiveData;

import app.cache.migrate.Logger;
import app.sdk.feature.base.cache.store.AdLogger;
import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.Address;
import app.location.provider.LocationProvider;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationStore {
    public static final LocationStore instance = new LocationStore();
    /**
     * Holds the tagged logger, created on the first getClient call by DefaultClientSupplier.
     */
    public static final Lazy apiLazy;
    /**
     * Written by LocationHandler on success and by GpsErrorHandler on failure of the cached
     * address read.
     */
    public static final MutableLiveData<LocationResult<Address>> locationLiveData;
    /**
     * Written by CityListHandler on success and by CityErrorHandler on failure of the cached
     * city-list read.
     */
    public static final MutableLiveData<LocationResult<List<Address>>> cityListLiveData;
    /**
     * Written by ResultHandler on success and by LocationErrorHandler on failure of the cached
     * history read.
     */
    public static final MutableLiveData<LocationResult<Address>> addressLiveData;

    static {
        new AtomicBoolean(false);
        apiLazy = LazyKt.lazy(DefaultClientSupplier.instance);
        // These reads start before the LiveData fields below are assigned, and their handlers read
        // those fields. Results must therefore not be delivered until this initializer has
        // finished.
        instance.subscribeLocation();
        instance.subscribeAddress();
        instance.subscribeGpsCity();
        // Each LiveData starts with a Resource state built from a decoded string and keeps it
        // until its cache read delivers.
        locationLiveData = new MutableLiveData<>(new LocationResult.Resource(ByteStringDecoder.decode(new byte[]{}, 116), null, 2, null));
        cityListLiveData = new MutableLiveData<>(new LocationResult.Resource(ByteStringDecoder.decode(new byte[]{}, 26), null, 2, null));
        addressLiveData = new MutableLiveData<>(new LocationResult.Resource(ByteStringDecoder.decode(new byte[]{}, 167), null, 2, null));
        ByteStringDecoder.decode(new byte[]{}, 233);
        ByteStringDecoder.decode(new byte[]{}, 10);
        ByteStringDecoder.decode(new byte[]{}, 96);
        ByteStringDecoder.decode(new byte[]{}, 235);
        StringDecoder.decode(new byte[]{}, 212);
    }

    /**
     * Static accessors that take the instance; the handler classes use them to reach the shared
     * logger and the LiveData fields.
     */
    public static final Logger.TagLogger clientOf(LocationStore store) {
        return store.getClient();
    }

    /**
     * The argument is not used; the static field is returned.
     */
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
        // Flowable.just(1) starts the chain with one item, so CachedLocationSource picks the
        // source at subscription time. subscribeOn moves that cache lookup to the io scheduler.
        Flowable flowable = Flowable.just(1).flatMap(CachedLocationSource.instance)
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(flowable, StringDecoder.decode(new byte[]{}, 38));
        return flowable;
    }

    public final void subscribeLocation() {
        // subscribeBy takes the error callback first and the success callback second.
        SubscribersKt.subscribeBy(fetchCityHistory(), LocationErrorHandler.instance, ResultHandler.instance);
    }

    public final void subscribeAddress() {
        SubscribersKt.subscribeBy(fetchCityAddress(), GpsErrorHandler.instance, LocationHandler.instance);
    }

    public final Flowable<Address> fetchLocation() {
        // ResponseMapper turns each provider result into an Address and throws for results without
        // IpInfo data. GpsCityUpdater then records and caches the Address, and RefreshRunnable
        // logs when the flow completes.
        Flowable flowable = LocationProvider.instance.locationFlow()
                .flatMap(ResponseMapper.instance).doOnNext(GpsCityUpdater.instance).doOnComplete(RefreshRunnable.instance);
        Intrinsics.checkNotNullExpressionValue(flowable, StringDecoder.decode(new byte[]{}, 61));
        return flowable;
    }

    // Names of six or more characters keep their first four characters plus a suffix.
    public final String truncateCityName(String cityName) {
        Intrinsics.checkNotNullParameter(cityName, ByteStringDecoder.decode(new byte[]{}, 106));
        // Example: a seven-character name keeps its first four characters plus the suffix. A
        // five-character name is returned unchanged.
        if (cityName.length() >= 6) {
            String substring = cityName.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(substring, ByteStringDecoder.decode(new byte[]{}, 187));
            cityName = substring + ByteStringDecoder.decode(new byte[]{}, 55);
        }
        return cityName;
    }

    public final void subscribeGpsCity() {
        Single request = AdLogger.INSTANCE.ops()
                .getString(ByteStringDecoder.decode(new byte[]{}, 102)).map(CityListParser.instance)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(request, ByteStringDecoder.decode(new byte[]{}, 102));
        SubscribersKt.subscribeBy(request, CityErrorHandler.instance, CityListHandler.instance);
    }

    public final Single<Address> fetchCityAddress() {
        Single request = AdLogger.INSTANCE.ops()
                .getString(StringDecoder.decode(new byte[]{}, 193)).map(AddressParser.instance)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(request, StringDecoder.decode(new byte[]{}, 219));
        return request;
    }

    public final Single<Address> fetchCityHistory() {
        Single request = AdLogger.INSTANCE.ops()
                .getString(StringDecoder.decode(new byte[]{}, 20)).map(CityHistoryParser.instance)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(request, StringDecoder.decode(new byte[]{}, 123));
        return request;
    }

    public final Logger.TagLogger getClient() {
        // Casts the lazily created value. The first call runs DefaultClientSupplier, and later
        // calls return the same logger.
        return (Logger.TagLogger) apiLazy.getValue();
    }
}
