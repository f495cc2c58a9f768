package ad.core.base.common.util;

/** The ad runtime's view work runs on the main thread (app.util.common.ThreadUtils). */
public final class ThreadUtils {
    public static void execute(Runnable runnable) {
        app.util.common.ThreadUtils.runOnUiThread(runnable);
    }
}
