/*
 * Decides, for one cache entry, whether to serve the cached weather JSON or fetch fresh data for
 * the captured coordinates and key.
 */
package app.feed.store;

import com.google.gson.Gson;

import app.cache.store.CacheEntry;
import app.ipinfo.model.daily.WeatherResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class FetchFlatMap<T, R> implements Function<CacheEntry, ObservableSource<? extends WeatherResponse>> {
    /**
     * Coordinates and key captured from fetchFeed and passed unchanged to fetchRemote on a miss.
     */
    public final String longitude;
    public final String latitude;
    public final String cacheKey;

    @Override
    public final ObservableSource<? extends WeatherResponse> apply(CacheEntry cacheEntry) {
        String key = cacheEntry.getKey();
        boolean hasCachedValue = true;
        // An entry counts as cached only when both its key and its JSON value are non-empty; the
        // default entry from fetchItem has an empty key and fails here.
        if ((key == null || key.length() == 0) || cacheEntry.getValue() == null || cacheEntry.getValue().length() == 0) {
            hasCachedValue = false;
        }
        // A cached entry younger than two hours is served without a network call.
        if (hasCachedValue && System.currentTimeMillis() - cacheEntry.getExpiresAt() < 7200000) {
            // Parses the stored JSON, posts loading on subscribe, then sets success or error on
            // the main thread; no cache write follows. With expiresAt one hour ago, 3,600,000 <
            // 7,200,000 and this path runs; three hours ago falls through.
            return Observable.just(new Gson().fromJson(cacheEntry.getValue(), WeatherResponse.class)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(PostLoadingState.INSTANCE).doOnNext(SetSuccessState.INSTANCE).doOnError(SetErrorState.INSTANCE);
        }
        // Missing or stale entries go to the network, which refreshes the cache on success.
        return FeedRepository.INSTANCE.fetchRemote(this.longitude, this.latitude, this.cacheKey);
    }

    public FetchFlatMap(String longitude, String latitude, String cacheKey) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.cacheKey = cacheKey;
    }
}
