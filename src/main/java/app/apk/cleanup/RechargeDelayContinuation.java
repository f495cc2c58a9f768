/*
 * Supplies the suspend body of the second recharge task, which pauses 700 ms and then yields true
 * with no other side effect. invoke creates a fresh instance from the given completion and starts
 * it. invokeSuspend then runs a two-state machine keyed on label.
 */
package app.apk.cleanup;

import app.util.text.crypto.strings.ByteStringDecoder;
import app.util.text.crypto.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

// Waits 700 ms before reporting success.
public final class RechargeDelayContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the delay, 1 after resumption; any other value throws.
     */
    public int label;

    public RechargeDelayContinuation(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 88));
        return (Continuation<Unit>) (Continuation) new RechargeDelayContinuation(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Starting a new instance keeps repeated invocations independent of this object's label.
        return ((RechargeDelayContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);

                // Set before delaying so that a resumed call enters case 1 instead of delaying
                // again.
                this.label = 1;
                // When delay completes without suspending, the break leads to the same true result
                // as a resumed call.
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }

                break;
            case 1:
                // Rethrows if the delay ended in failure, such as cancellation, so true is
                // returned only after a completed pause.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 52));
        }

        return Boxing.boxBoolean(true);
    }
}
