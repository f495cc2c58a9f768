/*
 * Task step that only waits: on its first run it delays 700 ms as a coroutine, then yields true
 * without doing any other work.
 */
package app.apk.cleanup;

import app.protect.strings.codec.impl.StringDecoder;
import app.protect.strings.codec.impl.StringDecryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

/**
 * 等待 700 毫秒后返回 true 的任务步骤
 */
public final class DelayedTaskStep extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the delay, 1 once the delay has been entered; the default branch rejects any other
     * value.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before delay so a suspended run resumes into case 1 rather than starting the
                // delay over.
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows a failure passed in on resume, such as cancellation, so true is
                // returned only after a completed delay.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0], 112));
        }
        return Boxing.boxBoolean(true);
    }

    public DelayedTaskStep(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // A null continuation fails here, so the null passed at construction cannot be used to run
        // the step.
        Intrinsics.checkParameterIsNotNull(continuation, StringDecryptor.decode(new byte[0], 211));
        return (Continuation<Unit>) (Continuation) new DelayedTaskStep(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a new instance, so one template object can serve many runs.
        return ((DelayedTaskStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
