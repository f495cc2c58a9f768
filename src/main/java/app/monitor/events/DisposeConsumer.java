/*
 * Stores the handle of RemindWatcher's check stream when that stream is subscribed, so
 * RemindWatcher.stop can later dispose it.
 */
package app.monitor.events;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DisposeConsumer implements Consumer<Disposable> {
    public static final DisposeConsumer INSTANCE = new DisposeConsumer();

    @Override
    public final void accept(Disposable disposable) {
        RemindWatcher.mDisposed = disposable;
    }
}
