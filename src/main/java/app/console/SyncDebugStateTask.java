/*
 * Coroutine body that first waits for the view model to sync its data, then attaches a
 * DebugStateObserver to the view model's debuggable value, with the fragment as lifecycle owner.
 * From then on, each change of that value triggers a debug-state sync.
 */
package app.console;

import app.base.util.text.decode.TextDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncDebugStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine; any value other than 0 or 1 ends in
     * IllegalStateException.
     */
    public int label;
    public final ConsoleFragment2 fragment;

    // label 0: start syncing the data, label 1: resumed after the sync
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ConsoleViewModel vm = this.fragment.getVm();
                // The label is advanced before the call, so a later resumption lands in case 1 and
                // does not start a second sync.
                this.label = 1;
                // If syncData suspends, the marker is returned and the observer is attached only
                // after resumption.
                if (vm.syncData((Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 47));
        }

        // Runs on both paths, an immediate return from syncData or a later resume, so each run of
        // the task attaches one new observer.
        this.fragment.getVm().getDebugable().observe(this.fragment, new DebugStateObserver<>(this));
        return Unit.INSTANCE;
    }

    public SyncDebugStateTask(ConsoleFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncDebugStateTask(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Starts a new instance directly with Unit as the first result.
        return ((SyncDebugStateTask) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
