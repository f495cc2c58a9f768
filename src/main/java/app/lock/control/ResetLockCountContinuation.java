package app.lock.control;

import app.cache.store.CacheStore2;
import app.popup.log.PopupLogger;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iiI1i1i_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetLockCountContinuation extends SuspendLambda implements Function2 {

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 95));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            LockManager lockManager = LockManager.INSTANCE;
            String lockedCountKey = lockManager.getKEY_LOCKED_COUNT();

            iiI1i1i_2 saveCount = CacheStore2.StorageHolder.getInstance().putInt(lockedCountKey, 0);

            this.label = 1;
            if (iIIiIi1I.Ii11iI.iiII1II1.i11iIii.i1IiiIi(saveCount, this) == suspended) {
                return suspended;
            }
        }
        PopupLogger.INSTANCE.getLog().log(i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.iIIII11());
        return Unit.INSTANCE;
    }

    public ResetLockCountContinuation(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ResetLockCountContinuation resetLockCountContinuation = new ResetLockCountContinuation(completion);
        return (Continuation<Unit>) (Continuation) resetLockCountContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLockCountContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
