/*
 * Runs work on the main thread through a Handler bound to the main looper.
 */
package app.util.common;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public final class ThreadUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void post(Runnable runnable) {
        // Always queues, even on the main thread.
        handler.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main looper the runnable runs before this method returns. From any other thread
        // it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
