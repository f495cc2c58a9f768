/*
 * Completion action of LocationStore.fetchLocation. When the provider's location flow completes,
 * it writes a decoded message to the store's tagged logger.
 */
package app.feed.store;

import app.strings.ByteStringDecoder;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshRunnable implements Action {
    public static final RefreshRunnable instance = new RefreshRunnable();

    @Override
    public final void run() {
        LocationStore.clientOf(LocationStore.instance)
                .log(ByteStringDecoder.decode(new byte[]{}, 158));
    }
}
