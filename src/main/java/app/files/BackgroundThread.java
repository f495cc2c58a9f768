/*
 * Hands out one started HandlerThread, which a Kotlin Lazy builds through BackgroundThreadCreator
 * on first request. getThread and thread return that same instance.
 */
package app.files;

import android.os.HandlerThread;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class BackgroundThread {

    public static final BackgroundThread instance = new BackgroundThread();

    public static final Lazy threadHolder;

    static {
        threadHolder = LazyKt.lazy(BackgroundThreadCreator.instance);
    }

    public final HandlerThread getThread() {
        return thread();
    }

    public final HandlerThread thread() {
        return (HandlerThread) threadHolder.getValue();
    }
}
