/*
 * Suspend body with two states that pauses 700 ms through the kotlinx delay and then yields true.
 * WechatCacheScene.getTaskData uses it as the second of its three Tasks.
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
public final class DelayJob extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    @Override
    public final Object invoke(Object obj) {
        return ((DelayJob) (Object) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayJob(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
        case 0:
            ResultKt.throwOnFailure($result);
            // The label is set before delay so that a resumption enters case 1 instead of waiting
            // again.
            label = 1;
            // COROUTINE_SUSPENDED is passed up so the caller's frame unwinds, and the resumption
            // calls invokeSuspend again with label 1.
            if (DelayKt.delay((long) 700, (SuspendLambda) this) == obj) {
                return obj;
            }
            // the delay finished without suspending
        case 1:
            // On resumption the result may carry a failure, such as cancellation, which is
            // rethrown here.
            ResultKt.throwOnFailure($result);
            return Boxing.boxBoolean(true);
        default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 205));
        }
    }

    public DelayJob(Continuation continuation) {
        super(1, continuation);
    }
}
