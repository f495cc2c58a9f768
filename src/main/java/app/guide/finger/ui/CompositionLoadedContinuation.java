/*
 * Coroutine body launched once a Lottie composition has loaded. It hides the load progress bar,
 * then asks the owning GuideFragment to start its deep-link timer and finger hint (nextTemp) and
 * to wire up the close button, app name and tap handling (initView). It never suspends, so the
 * whole body runs in one step at label 0. create and invoke let the coroutine machinery build a
 * fresh instance bound to the same listener for each start.
 */
package app.guide.finger.ui;

import android.view.View;
import android.widget.ProgressBar;

import app.util.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CompositionLoadedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CompositionLoadedListener listener;

    @Override
    final public Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 exists, so any other label means the body is being resumed a second time,
        // and that is rejected.
        if (this.label != 0) {
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, 94));
        } else {
            // Rethrows if the incoming result carries a failure, so a failed start does not touch
            // the views.
            ResultKt.throwOnFailure(result);
            ProgressBar loadProgress = this.listener.fragment.getBinding().loadProgress;
            loadProgress.setVisibility(View.INVISIBLE);
            // nextTemp runs before initView, so the job field is already set when the close and
            // animation tap handlers, which cancel it through onFinishAction, are attached.
            this.listener.fragment.nextTemp();
            this.listener.fragment.initView();
            return Unit.INSTANCE;
        }
    }

    public CompositionLoadedContinuation(CompositionLoadedListener listener,
                                         Continuation completion) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new CompositionLoadedContinuation(this.listener, completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a new instance for the given completion and runs it at once with Unit as the
        // resume value.
        return ((CompositionLoadedContinuation) (Object) this.create(value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
