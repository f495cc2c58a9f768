/*
 * Runs one suspending block as the coroutine body used by CoroutineLauncher's single-argument
 * launch. create binds a copy of the block to the coroutine's continuation, and invoke runs
 * invokeSuspend on that copy, which resumes through label. Exceptions from the block are printed
 * and swallowed, so the coroutine completes normally.
 */
package app.net.http;

import app.util.text.codec.strings.ByteStringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;
    /**
     * This is 0 before the block is called and 1 after it has been called and may have suspended.
     */
    public int label;

    public LaunchBlock(Function1 block, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchBlock(this.$block, continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((LaunchBlock) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    // Runs the block; a failure is only printed.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        Throwable th;
        if (i == 0) {
            // This check sits outside the try, so a failed start result propagates instead of
            // being printed.
            ResultKt.throwOnFailure(obj);
            try {
                Function1 block = this.$block;
                // The label is set before the call so that resuming after a suspension does not
                // call the block again.
                this.label = 1;
                if (block.invoke(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            } catch (Throwable e) {
                th = e;
            }
        } else if (i != 1) {
            throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 106));
        } else {
            try {
                // When the block resumes, a failure in its result is rethrown here and caught
                // below.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } catch (Throwable e) {
                th = e;
            }
        }
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
