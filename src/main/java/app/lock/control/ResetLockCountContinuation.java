/*
 * Coroutine body that writes 0 under LockManager's lock-count key through AdLogger.ops() and then
 * logs; DayChangeFilter launches it when the day changes. At label 0 it starts the write and
 * suspends if the write has not finished. On resume at label 1 it checks the result and goes on to
 * the log, and any other label throws.
 */
package app.lock.control;

import app.sdk.feature.base.cache.store.AdLogger;
import app.popup.log.PopupLogger;

import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.rx3.RxAwaitKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetLockCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 means the write has not started and 1 means the write is in flight; any other value is
     * rejected below.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 95));
            }
            // throwOnFailure rethrows a failed write, so the log below runs only after a
            // successful write.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            LockManager lockManager = LockManager.INSTANCE;
            String lockedCountKey = lockManager.getKEY_LOCKED_COUNT();

            Single saveCount = AdLogger.INSTANCE.ops().createIntEntry(lockedCountKey, 0);

            // Set before awaiting, so a resumed call takes the label 1 branch and does not write a
            // second time.
            this.label = 1;
            if (RxAwaitKt.await(saveCount, this) == suspended) {
                return suspended;
            }
        }
        // Reached both when the write completes without suspending and after a resume.
        PopupLogger.INSTANCE.getLog().log(i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.iIIII11());
        return Unit.INSTANCE;
    }

    public ResetLockCountContinuation(Continuation completion) {
        // Arity 2 matches invoke(scope, continuation); DayChangeFilter passes a null completion.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance per launch starts with label 0.
        ResetLockCountContinuation resetLockCountContinuation = new ResetLockCountContinuation(completion);
        return (Continuation<Unit>) (Continuation) resetLockCountContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLockCountContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
