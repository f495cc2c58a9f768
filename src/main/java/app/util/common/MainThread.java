/*
 * Posts work to the main thread through one Handler bound to the main looper.
 */
package app.util.common;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post2(Runnable runnable) {
        // The runnable is always queued, even when called on the main thread, so it runs after the
        // current message finishes.
        handler.post(runnable);
    }

    public static void postDelayed2(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
