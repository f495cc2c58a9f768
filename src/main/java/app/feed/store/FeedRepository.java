/*
 * Loads a daily weather response for a location, preferring a recent cached copy and otherwise
 * calling the network, and publishes progress through the shared state LiveData. fetchFeed reads
 * the cache entry for the key through fetchItem, then FetchFlatMap chooses between the cached JSON
 * and fetchRemote. The Consumer classes in this package all write to that one state object, so
 * observers see loading, success or error values in turn. After a network success,
 * scheduleCacheUpdate writes the data held in state back to the cache under the key.
 */
package app.feed.store;

import androidx.lifecycle.MutableLiveData;

import app.cache.store.CacheEntry;
import app.sdk.feature.base.cache.store.AdLogger;
import app.core.base.arch.model.state.LocationResult;
import app.cy.api.DailyApi;
import app.main.weather.cy.data.services.HttpClients;
import app.ipinfo.model.daily.WeatherResponse;
import app.util.text.crypt.decode.StringCipher;
import app.util.text.crypt.decode.StringDecoder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FeedRepository {
    public static final FeedRepository INSTANCE = new FeedRepository();
    /**
     * Single state holder that every state consumer reads or writes; it starts as a Resource built
     * from a decoded string with no data.
     */
    public static final MutableLiveData<LocationResult<WeatherResponse>> state;

    static {
        new MutableLiveData<>(new LocationResult.Resource<>(StringCipher.decode(new byte[]{}, 28), null, 2, null));
        new MutableLiveData<>(new LocationResult.Resource<>(StringCipher.decode(new byte[]{}, 176), null, 2, null));
        new MutableLiveData<>(new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 153), null, 2, null));
        state = new MutableLiveData<>(new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 28), null, 2, null));
        StringCipher.decode(new byte[]{}, 55);
        StringDecoder.decode(new byte[]{}, 90);
        StringDecoder.decode(new byte[]{}, 128);
        StringCipher.decode(new byte[]{}, 242);
    }

    /**
     * The argument is ignored; every caller gets the same static state.
     */
    public static final MutableLiveData getState(FeedRepository repository) {
        return state;
    }

    /**
     * The cache lookup runs first, and its entry, or the empty default, decides whether the
     * network is used.
     */
    public final Observable<WeatherResponse> fetchFeed(String longitude, String latitude, String cacheKey) {
        return fetchItem(cacheKey).flatMap(new FetchFlatMap(longitude, latitude, cacheKey));
    }

    /**
     * Reads the entry stored under a decoded prefix plus the key; when nothing is stored, an entry
     * with an empty key is emitted instead, so a miss still emits one item, which FetchFlatMap
     * treats as uncached.
     */
    public final Observable<CacheEntry> fetchItem(String cacheKey) {
        return AdLogger.INSTANCE.ops()
                .getEntry(StringDecoder.decode(new byte[]{}, 65) + cacheKey)
                .defaultIfEmpty(new CacheEntry("", null, 0, 0L, 0L, 0L, 62, null))
                .toObservable();
    }

    public final DailyApi getApi() {
        return HttpClients.COMPANION.getDailyApi();
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread, where the
     * consumers' setValue calls must run; UnwrapResult turns an unaccepted body into an error that
     * SetErrorConsumer reports.
     */
    public final Observable<WeatherResponse> fetchRemote(String longitude, String latitude, String cacheKey) {
        return getApi().fetchDaily(longitude, latitude)
                .map(UnwrapResult.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new SetSuccessConsumer<>(cacheKey))
                .doOnError(SetErrorConsumer.INSTANCE);
    }

    /**
     * Caches whatever data is in state, not a passed value, so it must run after state holds the
     * new response; an empty key, a null state value or null data skips the write.
     */
    public final void scheduleCacheUpdate(String cacheKey) {
        if (cacheKey.length() > 0) {
            LocationResult<WeatherResponse> value = state.getValue();
            if (value != null) {
                WeatherResponse data = value.getData();
                if (data != null) {
                    // The write result goes to NonNullCheck, which ignores it.
                    AdLogger.INSTANCE.ops()
                            .putObject(StringDecoder.decode(new byte[]{}, 210) + cacheKey, data).subscribe(NonNullCheck.INSTANCE::invoke);
                }
            }
        }
    }
}
