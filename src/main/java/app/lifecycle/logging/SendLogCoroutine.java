/*
 * A coroutine body that times a cache file migration and logs how long it took. The caller
 * launches it on the IO dispatcher, so the blocking migration runs off the main thread.
 */
package app.lifecycle.logging;

import app.core.AppContext;
import app.cache.migrate.CacheMigrator;
import app.cache.migrate.Logger;
import app.util.text.encoding.decoder.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the suspend state machine; only 0 is valid, since the body never suspends.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.label) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result instead of running
                // the body.
                ResultKt.throwOnFailure(result);
                String TAG = StringDecoder.decode(new byte[]{},84);
                long time = System.currentTimeMillis();
                (new CacheMigrator()).migrateFiles(AppContext.getContext(), null);
                // Elapsed wall time in milliseconds; a start at 1000 and an end at 1250 logs 250.
                time = System.currentTimeMillis() - time;
                Logger.getLoggerByName(StringDecoder.decode(new byte[]{},208)).log('[' + TAG + StringDecoder.decode(new byte[]{},147) + time + StringDecoder.decode(new byte[]{},211));
                return Unit.INSTANCE;
            default:
                // Reached only if the body is resumed again with a label other than 0.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},173));
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The launch builder calls this to get a fresh instance bound to its own completion, so
        // the null-completion instance passed to launch is only a template.
        return new SendLogCoroutine(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the bound instance and runs its body directly with Unit as the resume value.
        return ((SendLogCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public SendLogCoroutine(Continuation completion) {
        // Arity 2 matches the Function2 that launch invokes with the scope and the continuation.
        super(2, completion);
    }
}
