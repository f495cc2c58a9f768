/*
 * A one-argument suspend lambda that kills background processes through ForegroundChecker, waits
 * 700 ms and returns a boxed true. It follows the same state machine as the delay-only step: label
 * 0 does the work and suspends, and label 1 resumes, rethrows any failure and returns true. invoke
 * always runs a fresh copy made by create.
 */
package app.cleaner.main.lockscreen.scenes.core.scene.power;

import app.crash.ForegroundChecker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

public final class KillProcessesContinuation extends SuspendLambda implements Function1<Object, Object> {

    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 159));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            // The kill runs only on the label-0 pass, before suspension, so resuming after the
            // delay does not repeat it.
            ForegroundChecker.INSTANCE.killBackgroundProcesses();
            this.label = 1;
            // If delay suspends, returning the marker hands control back to the caller. If delay
            // finishes at once, execution falls through and returns true without a second pass.
            if (DelayKt.delay(700L, (Continuation)this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Boxing.boxBoolean(true);
    }

    public KillProcessesContinuation(final Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(final Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter((Object)continuation, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 21));
        return (Continuation<Unit>)(Continuation)new KillProcessesContinuation((Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        // Because each invoke builds a new instance through create, every run starts at label 0
        // and kills processes again, whatever state this instance is in.
        return ((KillProcessesContinuation)(Object)this.create((Continuation<?>)o)).invokeSuspend(Unit.INSTANCE);
    }
}
