/*
 * A state machine that runs one suspending block for CoroutineLauncher. create copies the block
 * and error callback onto a fresh instance bound to the coroutine's continuation, and invoke runs
 * invokeSuspend on that copy. invokeSuspend then steps through label. Exceptions from the block,
 * whether thrown at once or delivered when it resumes, are printed and passed to $error instead of
 * failing the coroutine.
 */
package app.net.http;

import app.util.text.codec.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorHandlingLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;
    public final Function1 $error;
    /**
     * Stays 0 until the block is called and becomes 1 once it has been called and may have
     * suspended; any other value is rejected.
     */
    public int label;

    public ErrorHandlingLaunchBlock(Function1 block, Function1 error, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
        this.$error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlingLaunchBlock(this.$block, this.$error, continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((ErrorHandlingLaunchBlock) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    // Runs the block; a failure is printed and handed to the error callback.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        Throwable th;
        if (i == 0) {
            // If the coroutine was started with a failure result, this rethrows it; since this
            // sits outside the try, that failure does not reach $error.
            ResultKt.throwOnFailure(obj);
            try {
                Function1 block = this.$block;
                // The label is set before the call, so a resumption after suspension enters the
                // label-1 branch rather than calling the block again.
                this.label = 1;
                if (block.invoke(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            } catch (Throwable e) {
                th = e;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 252));
        } else {
            try {
                // On resumption obj holds the block's outcome; a failure is rethrown here so the
                // catch below can hand it to $error.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } catch (Throwable e) {
                th = e;
            }
        }
        th.printStackTrace();
        // The coroutine still completes normally with Unit after the callback runs.
        this.$error.invoke(th);
        return Unit.INSTANCE;
    }
}
