/*
 * Single-step coroutine body run by DeepLinkDelayCoroutine through withContext on the main
 * dispatcher. It reaches the fragment through the outer coroutine and calls openDeepLink, which
 * opens the link if one is set and then finishes the activity. create and invoke build a new
 * instance tied to the same outer coroutine.
 */
package app.guide.finger.ui;

import app.util.strings.StringDecrypter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeepLinkOpenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DeepLinkDelayCoroutine coroutine;

    @Override
    final public Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so only label 0 is valid and a repeated resume throws.
        if (this.label != 0) {
            throw new IllegalStateException(
                    StringDecrypter.decrypt(new byte[]{}, 123));
        } else {
            ResultKt.throwOnFailure(result);
            // Opening the link and finishing the activity happen on the main dispatcher that the
            // caller switched to.
            this.coroutine.fragment.openDeepLink();
            return Unit.INSTANCE;
        }
    }

    public DeepLinkOpenContinuation(DeepLinkDelayCoroutine coroutine,
                                    Continuation completion) {
        super(2, completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new DeepLinkOpenContinuation(this.coroutine, completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeepLinkOpenContinuation) (Object) this.create(value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
