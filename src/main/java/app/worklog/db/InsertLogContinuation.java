/*
 * Runs a single log insert as a coroutine body: the entity captured at construction goes to the
 * DAO, and the body completes with Unit once the write returns.
 */
package app.worklog.db;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InsertLogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ConfigRecord $entity;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The DAO opens and commits its own transaction, and an exception from it
                // propagates out of invokeSuspend to the withContext caller.
                WorkLogRepository.INSTANCE.getApi().workDao().insertData($entity);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0], 24));
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Rebuilds the lambda around the same entity, with the completion that withContext
        // supplies in place of the one given at construction.
        return (Continuation)(new InsertLogContinuation($entity, completion));
    }

    public final Object invoke(Object value, Object completion) {
        return ((InsertLogContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public InsertLogContinuation(ConfigRecord entity, Continuation completion) {
        super(2, completion);
        this.$entity = entity;
    }
}
