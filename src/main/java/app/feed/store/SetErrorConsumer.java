/*
 * Replaces the shared state with an error Resource when the network fetch or UnwrapResult fails;
 * the throwable itself is discarded.
 */
package app.feed.store;

import app.core.base.arch.model.state.LocationResult;
import app.util.text.crypt.decode.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

public final class SetErrorConsumer<T> implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) {
        // Uses setValue, so it must run on the main thread, where fetchRemote's observeOn places
        // it.
        FeedRepository.getState(FeedRepository.INSTANCE).setValue(new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 175), null, 2, null));
    }

    public static final SetErrorConsumer INSTANCE = new SetErrorConsumer<>();
}
