/*
 * Publishes a response read from the cache as success without writing it back to the cache.
 */
package app.feed.store;

import androidx.lifecycle.MutableLiveData;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.WeatherResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class SetSuccessState<T> implements Consumer<WeatherResponse> {
    @Override
    public final void accept(WeatherResponse weatherResponse) {
        MutableLiveData mutableLiveData = FeedRepository.getState(FeedRepository.INSTANCE);
        // Runs after the cached stream's observeOn, so the setValue call happens on the main
        // thread.
        mutableLiveData.setValue(new LocationResult.ResourceSuccess<>(weatherResponse));
    }

    public static final SetSuccessState INSTANCE = new SetSuccessState<>();
}
