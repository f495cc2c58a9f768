/*
 * Coroutine body that runs the step chain once. It is a state machine: label 0 starts
 * chain.execute, and label 1 is the re-entry point after the chain resumes this continuation.
 * invoke builds a fresh instance bound to the caller's completion and starts it with Unit, so each
 * launch keeps its own label.
 */
package com.gg.ou.k;

import com.app.base.framework.component.task.StepChain;
import com.secure.text.cipher.core.StringCipher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {

            case 0:

                // Rethrows a failure delivered to the coroutine so it is not treated as a normal
                // start.
                ResultKt.throwOnFailure($result);
                StepChain chain = this.$chain;
                // The label is set before execute so that, if the chain suspends, the resume lands
                // in case 1 and does not run the chain a second time.
                this.label = 1;
                if (chain.execute(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, an exception thrown by a step surfaces here and ends the coroutine.
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any label other than 0 or 1 means the block was resumed after it had already
                // finished.
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 82));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, StringCipher.decode(new byte[]{}, 24));
        return (Continuation) new LaunchSuspendBlock(this.$chain, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LaunchSuspendBlock)(Continuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final StepChain $chain;

    public LaunchSuspendBlock(StepChain chain, Continuation completion) {
        // Arity 2 matches the scope and completion arguments that invoke takes.
        super(2, completion);
        this.$chain = chain;
    }
}
