/*
 * Runs the repository's read of the newest log row as a coroutine body: withContext makes a copy
 * through create, then invokeSuspend calls the DAO once and returns its row, or null when the
 * table has none, without ever suspending.
 */
package app.worklog.db;

import app.text.StringCipher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GetLastLogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so only state 0 is reached; any other label means an unexpected
        // resume and throws.
        switch(label) {
            case 0:
                ResultKt.throwOnFailure($result);
                return WorkLogRepository.INSTANCE.getApi().workDao().getLastData();
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[0], 227));
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new GetLastLogContinuation(completion));
    }

    public final Object invoke(Object value, Object completion) {
        return ((GetLastLogContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public GetLastLogContinuation(Continuation completion) {
        super(2, completion);
    }
}
