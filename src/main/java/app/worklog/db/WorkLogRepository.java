/*
 * Exposes the log operations as suspend functions: each wraps one DAO call in a coroutine lambda
 * and runs it on the IO dispatcher with withContext, reading the database through a lazy delegate
 * built once on first use.
 */
package app.worklog.db;

import com.gg.bxljgc.arriox;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class WorkLogRepository {
    public static final WorkLogRepository INSTANCE = new WorkLogRepository();
    /**
     * lazy uses synchronized mode by default, so concurrent first calls build the database only
     * once.
     */
    private static final Lazy  apiDelegate = LazyKt.lazy(WorkDatabaseFactory.INSTANCE);

    private WorkLogRepository() {
    }

    final arriox getApi() {
        return (arriox)apiDelegate.getValue();
    }

    public final Object getLastLog(Continuation<? super ConfigRecord> $cancellable) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetLastLogContinuation(null), $cancellable);
    }


    public final Object getLogForPage(int page, int limit, Continuation<? super List<ConfigRecord>> $cancellable) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetLogForPageContinuation(page,limit,null), $cancellable);
    }

    public final Object insertLog(ConfigRecord  entity,Continuation<? super Unit> $cancellable) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new InsertLogContinuation( entity,null), $cancellable);
        // Returns the suspension marker unchanged when withContext suspended, otherwise Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
