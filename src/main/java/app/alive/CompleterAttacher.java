/*
 * Bridges the worker's callback future to a coroutine. It launches SendAliveContinuation with the
 * completer, and that coroutine sets the worker's result.
 */
package app.alive;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CompleterAttacher implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public final AliveWorker worker;
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> c) {
        // Because GlobalScope is used, the coroutine is not tied to the worker's lifecycle, and
        // this method returns without waiting for it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendAliveContinuation(this, c, null));
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return AliveWorker.Companion.getTAG();
    }

    public CompleterAttacher(AliveWorker aliveWorker) {
        this.worker = aliveWorker;
    }
}
