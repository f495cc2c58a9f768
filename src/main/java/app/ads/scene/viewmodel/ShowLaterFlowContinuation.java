/*
 * Suspend state machine that AdFlowFragment launches to start its TaskChain and wait for it.
 */
package app.ads.scene.viewmodel;

import app.base.kit.ui.component.task.TaskChain;
import app.security.strings.codec.impl.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine body that runs the task chain
public final class ShowLaterFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the chain starts and 1 after chain.start has been called. Resuming with any other
     * value throws IllegalStateException.
     */
    public int label;
    public final TaskChain $r;

    public ShowLaterFlowContinuation(TaskChain chain, Continuation completion) {
        super(2, completion);
        $r = chain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 83));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            TaskChain chain = $r;
            // label is set to 1 before start is called, so when a suspended start later resumes
            // this continuation, it takes the label 1 branch: it checks the result for failure and
            // returns Unit.
            this.label = 1;
            if (chain.start(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance bound to the same chain. value is not used.
        return (Continuation<Unit>) (Continuation) new ShowLaterFlowContinuation($r, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Called when the coroutine is launched: creates an instance and runs it from label 0,
        // with Unit as the first result.
        return ((ShowLaterFlowContinuation) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
