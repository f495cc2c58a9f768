package app.script.engine.util;

import android.os.Handler;
import android.os.Looper;

/** Stands in for the Tachikoma (kwad) render engine's UI-thread scheduler. */
public final class UiScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiScheduler() {
    }

    public static void post(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void remove(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
