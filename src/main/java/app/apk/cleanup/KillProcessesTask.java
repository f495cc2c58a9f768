/*
 * One task step that asks ForegroundChecker to kill background processes, then suspends for 700 ms
 * and reports true. It works as a coroutine state machine: label 0 does the work and sets label 1
 * before the delay, so resuming goes straight to the return. create makes a fresh instance for
 * each invocation, so every run starts at label 0.
 */
package app.apk.cleanup;

import app.crash.ForegroundChecker;
import app.protect.strings.codec.impl.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

/**
 * Task step that kills background processes and then waits briefly.
 */
public final class KillProcessesTask extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public KillProcessesTask(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Runs only in the label-0 branch, so resuming after the delay does not kill processes
            // a second time.
            ForegroundChecker.INSTANCE.killBackgroundProcesses();
            this.label = 1;
            if (DelayKt.delay(700L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 means the instance was resumed in a state it never sets.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 12));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Both valid paths reach this point, so the step always reports success.
        return Boxing.boxBoolean(true);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KillProcessesTask(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((KillProcessesTask) (Object) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
