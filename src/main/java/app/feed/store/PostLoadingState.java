/*
 * Posts a loading value to the shared state when the stream that serves cached data is subscribed.
 */
package app.feed.store;

import app.core.base.arch.model.state.LocationResult;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class PostLoadingState<T> implements Consumer<Disposable> {
    @Override
    public final void accept(Disposable disposable) {
        // postValue, unlike setValue, may be called off the main thread; the value is delivered to
        // observers later on it.
        FeedRepository.getState(FeedRepository.INSTANCE).postValue(new LocationResult.Loading<>(null, 1, null));
    }

    public static final PostLoadingState INSTANCE = new PostLoadingState<>();
}
