package app.feed.store;

import app.cache.migrate.Logger;
import app.cache.store.CacheEntry;
import app.cache.store.CacheStore;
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
        CacheStore cacheStore = CacheStore.instance;
        CacheEntry entry = cacheStore.getEntry(ByteStringDecoder.decode(new byte[]{}, 28));
        Flowable flowable;
        if (entry != null) {
            Address address = iiI1i1ii.Ii11iI.Ii11iI.Ii11iI.i1i1IiII(entry.getContent(), Address.class);
            long maxAge = cacheStore.getLong(ByteStringDecoder.decode(new byte[]{},
                    225), 0L);
            Logger.log(ByteStringDecoder.decode(new byte[]{}, 102) + maxAge
                    + ByteStringDecoder.decode(new byte[]{}, 104));
            flowable = Math.abs(entry.getUpdatedAt() - System.currentTimeMillis()) >= maxAge ? LocationStore.instance.fetchLocation()
                    : Flowable.iI11Ii1i(address);
        } else {
            flowable = LocationStore.instance.fetchLocation();
        }
        return flowable;
    }
}
