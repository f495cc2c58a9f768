/*
 * Receives each inspection result on the main thread and calls RemindWatcher.pop only when the
 * result is true.
 */
package app.monitor.events;

import io.reactivex.rxjava3.functions.Consumer;

public final class PopConsumer implements Consumer<Boolean> {
    public static final PopConsumer INSTANCE = new PopConsumer();

    @Override
    public final void accept(Boolean shouldPop) {
        if (shouldPop) {
            RemindWatcher.INSTANCE.pop();
        }
    }
}
