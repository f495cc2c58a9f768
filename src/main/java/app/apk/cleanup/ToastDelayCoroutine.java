/*
 * Defines a task step as a suspend lambda that waits 700 ms and then yields a boxed true. invoke
 * always builds a new instance through create, so each call runs the state machine from its first
 * state.
 */
package app.apk.cleanup;

import app.util.text.codec.internal.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/**
 * Task step that waits 700 ms and then reports success.
 */
public final class ToastDelayCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * This field tracks progress: 0 runs the delay, 1 means the delay finished after suspending.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object intrinsics = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If delay suspends, the marker is returned and the coroutine re-enters
                // invokeSuspend later with label 1.
                if (DelayKt.delay(700L, this) == intrinsics) {
                    return intrinsics;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown before success is returned.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 33));
        }
        return Boxing.boxBoolean(true);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        Continuation<Unit> coroutine = (Continuation<Unit>) (Continuation) new ToastDelayCoroutine(continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ToastDelayCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The arity of 1 matches Function1, whose single argument is the continuation passed to
     * invoke.
     */
    public ToastDelayCoroutine(Continuation continuation) {
        super(1, continuation);
    }

}
