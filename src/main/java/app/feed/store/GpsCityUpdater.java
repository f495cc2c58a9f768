/*
 * Side effect run for each Address emitted by LocationStore.fetchLocation. It records the city
 * through CityConfig and then writes the whole Address to the cache.
 */
package app.feed.store;

import app.sdk.feature.base.cache.store.AdLogger;
import app.city.CityConfig;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class GpsCityUpdater<T> implements Consumer<Address> {
    public static final GpsCityUpdater instance = new GpsCityUpdater<>();

    @Override
    public final void accept(Address address) {
        CityConfig.setGpsCityByAMap(address.getCity());
        AdLogger.CacheOps client = AdLogger.INSTANCE.ops();
        String key = ByteStringDecoder.decode(new byte[]{}, 134);
        Intrinsics.checkNotNullExpressionValue(address, StringDecoder.decode(new byte[]{}, 159));
        // Subscribing starts the cache write. The CacheEntry it emits goes to ErrorLogger.
        client.putObject(key, address).subscribe(ErrorLogger.instance::invoke);
    }
}
