/*
 * Implements a suspend step that pauses for 700 ms and then yields true, as a state machine over
 * the label field. invoke asks create for a new instance bound to the given continuation and
 * starts it with Unit. If the delay suspends, the machinery re-enters invokeSuspend with label 1,
 * which only checks the result and returns.
 */
package app.apk.cleanup;

import app.common.util.strings.decoder.EncodedStringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DelayKt;

// Task step that only waits 700 ms and then reports success.
public final class DelayTaskContinuation extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * 0 means not started, 1 means the delay has been entered; the value is written before delay
     * so that a resumed run does not start the wait again.
     */
    public int label;

    public DelayTaskContinuation(Continuation continuation) {
        // Arity 1 for the Function1 form; a null continuation is accepted here, unlike in create.
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Null check on the completion, raising an exception when it is missing.
        Intrinsics.checkNotNullParameter(continuation, EncodedStringDecoder.decode(new byte[]{}, 92));
        return (Continuation<Unit>) (Continuation) new DelayTaskContinuation(continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        // Works on a fresh instance every time, leaving this one untouched and reusable.
        return ((DelayTaskContinuation) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // label 0: first run; label 1: resumed after the delay.
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A real suspension returns the marker up the stack; otherwise break falls through
                // to the true result at once.
                if (DelayKt.delay(700, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only if label holds a value other than 0 or 1.
                throw new IllegalStateException(EncodedStringDecoder.decode(new byte[]{}, 53));
        }
        return Boxing.boxBoolean(true);
    }
}
