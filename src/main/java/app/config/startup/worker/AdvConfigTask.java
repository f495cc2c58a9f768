/*
 * Defines a worker that does not loop and whose run asks the shared ConfigRepository instance for
 * the advertising config, passing false and the caller's continuation so that the repository's
 * suspending Boolean becomes the worker's result.
 */
package app.config.startup.worker;

import app.config.repository.ConfigRepository;
import app.strings.StringDecoder2;
import app.work.loop.BaseWorker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdvConfigTask extends BaseWorker {
    public static final Companion Companion = new Companion(null);

    @Override
    public Object doWork(Continuation<? super Boolean> completion) {
        return ConfigRepository.Companion.getInstance().requestAdvConfig(false, completion);
    }

    @Override
    public boolean isLoop() {
        // Returning false tells the base worker that this task does not repeat.
        return false;
    }

    @Override
    public void addCount(boolean success) {
    }

    @Override
    public long getNextDelay(int attempt) {
        // No wait is requested, whatever the attempt number.
        return 0;
    }

    @Override
    public String getTag() {
        return StringDecoder2.ByteStringDecoder(new byte[]{}, 127);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
