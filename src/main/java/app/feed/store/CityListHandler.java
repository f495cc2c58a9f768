/*
 * Success callback of LocationStore.subscribeGpsCity. It publishes the parsed city list to
 * cityListLiveData as a ResourceSuccess, on the main thread where that request delivers.
 */
package app.feed.store;

import androidx.lifecycle.MutableLiveData;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.Address;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CityListHandler extends Lambda implements Function1 {
    public static final CityListHandler instance = new CityListHandler();

    public final void onCityList(List<Address> cities) {
        MutableLiveData liveData = LocationStore.getCityListLiveData(LocationStore.instance);
        // A null list throws here, before anything is published.
        Intrinsics.checkNotNullExpressionValue(cities, StringDecoder.decode(new byte[]{}, 153));
        liveData.setValue(new LocationResult.ResourceSuccess<>(cities));
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call made by subscribeBy to onCityList, and returns Unit.
        onCityList((List) obj);
        return Unit.INSTANCE;
    }

    public CityListHandler() {
        super(1);
    }
}
