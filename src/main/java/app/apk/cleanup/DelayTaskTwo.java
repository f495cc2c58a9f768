/*
 * A suspend task built the same way: each invoke creates a new instance through create, waits 700
 * ms on it and returns Boolean true. label tells invokeSuspend whether it is starting or resuming
 * after the delay.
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

import app.security.strings.codec.decoder.StringDecoder;

public final class DelayTaskTwo extends SuspendLambda implements Function1<Object, Object> {
    public int label;


    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting label to 1 first makes a later resumption skip the delay and only
                // rethrow any failure. A delay that completes at once falls through to the true
                // result.
                this.label = 1;
                if (DelayKt.delay(700L, (Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only when the task is resumed with a label other than 0 or 1, which
                // means it has already finished.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 161));
        }

        return Boxing.boxBoolean(true);

    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A null completion fails here, before any instance is created.
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 36));
        return (Continuation<Unit>) (Continuation) new DelayTaskTwo(completion);

    }


    @Override
    public final Object invoke(Object completion) {
        return ((DelayTaskTwo) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DelayTaskTwo(Continuation completion) {
        super(1, completion);

    }
}
