/*
 * Coroutine that waits five seconds and then switches to the main dispatcher to run
 * DeepLinkOpenContinuation, which makes the fragment open its deep link. The label field records
 * progress across suspensions: 0 before the delay, 1 after it, 2 after the main-thread block.
 * GuideFragment launches it from scheduleDeepLink, and cancelling the returned job during the wait
 * stops it before the link opens.
 */
package app.guide.finger.ui;

import app.util.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DeepLinkDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GuideFragment fragment;

    @Override
    final public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each case is a resume point: 0 is the first call, 1 resumes after the delay and falls
        // through to the main-thread step, 2 resumes after withContext and just finishes.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced before delay so that, if delay suspends, the next resume
                // lands in case 1.
                this.label = 1;
                // The 5000 ms wait is fixed here; the scene's open delay only decides in the
                // fragment whether this coroutine is launched at all.
                if (DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}, 77));
        }

        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        DeepLinkOpenContinuation openBlock = new DeepLinkOpenContinuation(this, null);
        // Set to 2 before withContext so a suspended switch resumes in case 2 and returns without
        // opening the link a second time.
        this.label = 2;
        if (BuildersKt.withContext(dispatcher, openBlock, this)
                == suspended) {
            return suspended;
        } else {
            return Unit.INSTANCE;
        }
    }

    public DeepLinkDelayCoroutine(GuideFragment fragment,
                                  Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new DeepLinkDelayCoroutine(this.fragment, completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeepLinkDelayCoroutine) (Object) this.create(value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
