/*
 * Starts a suspending block as a coroutine in GlobalScope on the main dispatcher. The block is
 * wrapped in a suspend lambda that catches its failures, and one overload also passes those
 * failures to an error callback.
 */
package app.net.http;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * 协程发起
 */
public final class CoroutineLauncher {

    /**
     * This is the single shared instance, because the constructor is private.
     */
    public static final CoroutineLauncher INSTANCE = new CoroutineLauncher();

    private CoroutineLauncher() {
    }

    /**
     * Because GlobalScope is used, the returned Job is not tied to any lifecycle, so cancelling it
     * is left to the caller.
     */
    public final <T> Job launch(Function1<? super Continuation<? super T>, ? extends Object> block, Function1<? super Throwable, Unit> error) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorHandlingLaunchBlock(block, error, null));
    }

    public final <T> Job launch(Function1<? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchBlock(block, null));
    }
}
