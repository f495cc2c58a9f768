/*
 * Requests app versions from ConfigRepository, throttled by a remotely configured interval and a
 * timestamp in AdLogger's long store. doWork returns false early when the interval has not passed.
 * Otherwise it suspends in requestAppVersions and, on resume, records the current time only when
 * the request reports success. getNextDelay computes the remaining wait from the same timestamp
 * and interval.
 */
package app.config.startup.worker;

import app.config.repository.ConfigRepository;
import app.sdk.feature.base.cache.store.AdLogger;
import app.lockscreen.keys.RemoteConfig2;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.work.loop.BaseWorker;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VersionCheckTask extends BaseWorker {

    public static final String TAG = StringDecoder2.ByteStringDecoder(new byte[]{}, 109);
    private static final String UPDATE_TIME_KEY = StringDecoder2.ByteStringDecoder(new byte[]{}, 98);
    private static final long DEFAULT_DELAY = 3600L;
    public static final Companion Companion = new Companion(null);
    /**
     * Converts seconds to milliseconds, e.g. 3600 s becomes 3,600,000 ms.
     */
    private final long getDelay() {
        return RemoteConfig2.INSTANCE.getHttpIntervalByAppVersion(DEFAULT_DELAY) * 1000;
    }

    private final long getUpdateTime() {
        return AdLogger.INSTANCE.getLong(UPDATE_TIME_KEY, 0L);
    }

    @Override
    public Object doWork(Continuation<? super Boolean> completion) {
        // Suspend state machine: label 0 starts the check, label 1 resumes after requestAppVersions
        final class DoWorkContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public DoWorkContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this continuation as resuming, so the re-entered
                // doWork reuses it instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return VersionCheckTask.this.doWork(this);
            }
        }
        DoWorkContinuation continuation;
        label36: {
            if (completion instanceof DoWorkContinuation) {
                continuation = (DoWorkContinuation) completion;
                // The flag is cleared so that label holds the plain state number again.
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break label36;
                }
            }

            continuation = new DoWorkContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean success;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Skips the request when less than the interval has passed since the last recorded
                // success.
                if (System.currentTimeMillis() - this.getUpdateTime() < this.getDelay()) {
                    success = false;
                    return Boxing.boxBoolean(success);
                }

                ConfigRepository repository = ConfigRepository.Companion.getInstance();
                // The label is set before the call so that a later resumption lands in case 1.
                continuation.label = 1;
                result = repository.requestAppVersions(continuation);
                // The suspension sentinel is passed up, and the result arrives later through
                // invokeSuspend.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.StringDecoder(new byte[]{}, 251));
        }

        success = ((Boolean) result).booleanValue();
        if (success) {
            // Only a successful request advances the timestamp, so a failed request is retried on
            // the next run.
            AdLogger.INSTANCE.putLong(UPDATE_TIME_KEY, Boxing.boxLong(System.currentTimeMillis()));
        }

        return Boxing.boxBoolean(success);
    }

    @Override
    public long getNextDelay(int attempt) {
        long currentTimeMillis = System.currentTimeMillis();
        long updateTime = this.getUpdateTime();
        long delay = this.getDelay();
        long elapsed = currentTimeMillis - updateTime;
        // Example: with a 3,600,000 ms interval and 1,000,000 ms elapsed, 2,600,000 ms remain;
        // once the interval has passed, a full interval is returned.
        return elapsed < delay ? delay - elapsed : delay;
    }

    @Override
    public String getTag() {
        return StringDecoder.StringDecoder(new byte[]{}, 183);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
