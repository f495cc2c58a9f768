/*
 * Runs a paged log read as a coroutine body that carries the page and limit it was built with,
 * turns them into a row offset and returns the DAO's list.
 */
package app.worklog.db;

import app.text.StringCipher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GetLogForPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int $page;
    public final int $limit;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // page index times page size gives the row offset
                int offset = $page * $limit;
                // For page 2 and limit 20 the offset is 40; only the offset reaches the query, and
                // a very large product wraps around as int arithmetic.
                return WorkLogRepository.INSTANCE.getApi().workDao().getLogDataForPage(offset);
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[0], 149));
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes the captured page and limit into the fresh copy so the run started by withContext
        // sees the same arguments.
        return (Continuation)(new GetLogForPageContinuation($page, $limit, completion));
    }

    public final Object invoke(Object value, Object completion) {
        return ((GetLogForPageContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public GetLogForPageContinuation(int page, int limit, Continuation completion) {
        super(2, completion);
        this.$page = page;
        this.$limit = limit;
    }
}
