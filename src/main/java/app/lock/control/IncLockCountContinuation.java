/*
 * Coroutine body that adds one to the lock count stored under LockManager's key through
 * AdLogger.ops(). At label 0 it takes 0 when reset is set, and otherwise reads the stored int
 * (default 0) and suspends on the read. At label 1 it resumes with the value read. Both paths then
 * write count + 1 and suspend as label 2, and resuming at label 2 just returns Unit.
 */
package app.lock.control;

import app.sdk.feature.base.cache.store.AdLogger;

import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.rx3.RxAwaitKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncLockCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * State of the machine: 0 is the start, 1 means waiting for the read, 2 means waiting for the
     * write, and any other value throws.
     */
    public int label;

    /**
     * When true, the stored value is ignored and the count restarts from 0.
     */
    public final boolean reset;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        int i = this.label;

        Integer count = null;

        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);

                // The value read is the result delivered by resuming the await.
                count = (Integer) obj;
            } else if (i != 2) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 6));
            } else {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);

            if (this.reset) {
                // With reset the write below stores 0 + 1, that is 1, not 0.
                count = Boxing.boxInt(0);
            } else {
                LockManager lockManager = LockManager.INSTANCE;
                String lockedCountKey = lockManager.getKEY_LOCKED_COUNT();

                Single readCount = AdLogger.INSTANCE.ops().getInt(lockedCountKey, 0);

                // The label is set before awaiting, so a suspended call resumes in the label 1
                // branch with the read result as obj.
                this.label = 1;

                obj = RxAwaitKt.await(readCount, this);
                if (obj == suspended) {
                    return suspended;
                }
                count = (Integer) obj;
            }
        }
        // Example: a stored 4 becomes 5; a missing key reads as 0 and becomes 1.
        Single saveCount = AdLogger.INSTANCE.ops().createIntEntry(LockManager.INSTANCE.getKEY_LOCKED_COUNT(), count.intValue() + 1);

        // Set before awaiting, so resuming returns Unit instead of writing again.
        this.label = 2;

        if (RxAwaitKt.await(saveCount, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke(scope, continuation); LockManager.incLockCount passes a null
     * completion.
     */
    public IncLockCountContinuation(boolean reset, Continuation completion) {
        super(2, completion);
        this.reset = reset;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {

        // A fresh instance per launch starts with label 0 and carries the same reset flag.
        IncLockCountContinuation incLockCountContinuation = new IncLockCountContinuation(this.reset, completion);
        return (Continuation<Unit>) (Continuation) incLockCountContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument obj is not used; the coroutine starts at once with Unit as its input.
        return ((IncLockCountContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
