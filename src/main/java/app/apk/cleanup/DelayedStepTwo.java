/*
 * Behaves the same as DelayedStepOne: a one-argument suspend function that waits 700 milliseconds
 * and then yields a boxed true. invoke creates a new instance bound to the given continuation and
 * starts it with Unit. invokeSuspend moves the label from 0 to 1 before delaying, so a resumed
 * call skips straight to the result.
 */
package app.apk.cleanup;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Task step that only waits before reporting success
public final class DelayedStepTwo extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 means the delay has not begun; 1 means the coroutine is resuming after it.
     */
    public int label;

    public DelayedStepTwo(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The suspension sentinel is passed back unchanged so the caller knows the step is
                // still pending.
                if (DelayKt.delay(700, (Continuation) this) == current) {
                    return current;
                }
                break;
            case 1:
                // Rethrows a failed delay result rather than reporting success.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only if label holds a value other than 0 or 1.
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 179));
        }
        return Boxing.boxBoolean(true);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 45));
        // The new instance carries the real completion, unlike the one built with a null
        // continuation.
        return (Continuation<Unit>) (Continuation) new DelayedStepTwo(completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((DelayedStepTwo) (Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
