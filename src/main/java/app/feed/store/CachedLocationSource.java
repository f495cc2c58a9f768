/*
 * Decides where an Address comes from: either a cached entry parsed from JSON, or a fresh lookup
 * through LocationStore.fetchLocation. LocationStore.loadLocation feeds it a single Integer, which
 * is ignored, and runs it on the io scheduler.
 */
package app.feed.store;

import com.google.gson.Gson;

import app.cache.migrate.Logger;
import app.cache.store.CacheEntry;
import app.sdk.feature.base.cache.store.AdLogger;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;

public final class CachedLocationSource<T, R> implements Function<Integer, Publisher<? extends Address>> {
    public static final CachedLocationSource instance = new CachedLocationSource<>();

    // Reuses the cached location until it is older than the stored maximum age.
    @Override
    public final Publisher<? extends Address> apply(Integer it) {
        AdLogger cacheStore = AdLogger.INSTANCE;
        CacheEntry entry = cacheStore.findEntry(ByteStringDecoder.decode(new byte[]{}, 28));
        Flowable flowable;
        if (entry != null) {
            Address address = new Gson().fromJson(entry.getValue(), Address.class);
            // When no maximum age is stored, the default is 0.
            long maxAge = cacheStore.getLong(ByteStringDecoder.decode(new byte[]{},
                    225), 0L);
            Logger.log(ByteStringDecoder.decode(new byte[]{}, 102) + maxAge
                    + ByteStringDecoder.decode(new byte[]{}, 104));
            // Age is the absolute gap between the entry's update time and now. With a maxAge of
            // 600000 and an entry 1000 ms old, the cached Address is emitted. With the default 0,
            // every entry counts as stale.
            flowable = Math.abs(entry.getUpdatedAt() - System.currentTimeMillis()) >= maxAge ? LocationStore.instance.fetchLocation()
                    : Flowable.just(address);
        } else {
            // Having no entry at all also forces a fresh lookup.
            flowable = LocationStore.instance.fetchLocation();
        }
        return flowable;
    }
}
