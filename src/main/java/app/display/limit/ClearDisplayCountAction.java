/*
 * Coroutine body that DisplayLimiter.isDailyShowCountAllow launches when a new day begins: it
 * writes 0 as the int entry under the given key, waits for that write to finish, then logs the
 * reset through the limiter's logger. Label 0 starts the write and label 1 resumes after it, so
 * the log message only follows a completed write. create and invoke build and start a fresh copy
 * that carries the same limiter and key.
 */
package app.display.limit;

import app.cache.common.LogMessages;
import app.sdk.feature.base.cache.store.AdLogger;

import io.reactivex.rxjava3.core.Single;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.rx3.RxAwaitKt;

// Resets the stored daily display count to zero.
public final class ClearDisplayCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the write starts, 1 once the coroutine has suspended on it.
     */
    public int label;
    public final DisplayLimiter limiter;
    public final String key;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{},
                        42));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Single single = AdLogger.INSTANCE.ops()
                    .createIntEntry(key, 0);
            this.label = 1;
            // Suspends until the Single emits. A failed write is rethrown by throwOnFailure when
            // the coroutine resumes, so the reset is then not logged.
            if (RxAwaitKt.await(single, this) == suspended) {
                return suspended;
            }
        }
        limiter.log.info(LogMessages.dailyShowCountReset());
        return Unit.INSTANCE;
    }

    public ClearDisplayCountAction(DisplayLimiter limiter, String key, Continuation completion) {
        super(2, completion);
        this.limiter = limiter;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearDisplayCountAction(limiter, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearDisplayCountAction) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
