/*
 * Publishes a freshly fetched response as success and then stores it in the cache under the
 * captured key.
 */
package app.feed.store;

import androidx.lifecycle.MutableLiveData;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.WeatherResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class SetSuccessConsumer<T> implements Consumer<WeatherResponse> {
    /**
     * Key from fetchRemote, used only for the cache write.
     */
    public final String cacheKey;

    @Override
    public final void accept(WeatherResponse weatherResponse) {
        FeedRepository repository = FeedRepository.INSTANCE;
        MutableLiveData mutableLiveData = FeedRepository.getState(repository);
        // State is set first because scheduleCacheUpdate reads the data back from state; reversing
        // the two lines would cache the previous response, or nothing.
        mutableLiveData.setValue(new LocationResult.ResourceSuccess<>(weatherResponse));
        repository.scheduleCacheUpdate(this.cacheKey);
    }

    public SetSuccessConsumer(String str) {
        this.cacheKey = str;
    }
}
