/*
 * Suspend body with two states that behaves like DelayJob in if/else form: it pauses 700 ms and
 * then yields true. It is the third Task in WechatCacheScene.getTaskData.
 */
package app.apk.cleanup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

import app.security.strings.codec.impl.StringDecoder;

// Waits 700 ms, then reports success
public final class WaitJob extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WaitJob(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WaitJob) (Object) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        // Only label 1 is a valid resumption, and any other nonzero label fails.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 245));
            }
            // A failure delivered on resumption, such as cancellation, is rethrown instead of
            // reporting success.
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // The label is set before delay so the resumption skips the wait and goes straight to
            // the boxed true.
            this.label = 1;
            if (DelayKt.delay(700L, this) == obj) {
                return obj;
            }
        }
        return Boxing.boxBoolean(true);
    }

    public WaitJob(Continuation continuation) {
        super(1, continuation);
    }
}
