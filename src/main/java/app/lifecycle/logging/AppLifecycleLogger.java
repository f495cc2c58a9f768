/*
 * Runs a background task when the app comes to the foreground, and logs each foreground and
 * background switch for the whole process. registerLogService attaches a ForegroundObserver to the
 * process-wide lifecycle. Its start handler logs, then runs one PeriodicLogTask that the observer
 * creates lazily and keeps. That task asks its reporter whether to proceed, and if so launches
 * SendLogCoroutine on the IO dispatcher, so the app's start callback never waits for that work.
 */
package app.lifecycle.logging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.web.core.binding.AdEventReporter;
import app.hm.log.AppLog;
import app.util.text.encoding.decoder.ByteStringDecoder;
import app.util.text.encoding.decoder.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppLifecycleLogger {

    private final static String TAG = StringDecoder.decode(new byte[]{},71);

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AppLifecycleLogger INSTANCE = new AppLifecycleLogger();

    private AppLifecycleLogger() {
    }

    public final void registerLogService() {
        // Each call adds a new observer, so calling this twice logs every switch twice and gives
        // each observer its own task and reporter.
        LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
        processLifecycleOwner.getLifecycle().addObserver(new ForegroundObserver());
    }

    public static final class ForegroundObserver implements LifecycleObserver {

        // created on first access and reused for every foreground event
        private final Lazy autoSaveRunnable$delegate = LazyKt.lazy(PeriodicLogTaskSupplier.INSTANCE);

        public ForegroundObserver() {
        }

        /**
         * The process lifecycle owner reports ON_STOP once no activity of the app is still
         * started, not for each activity.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public final void onAppBackground() {
            AppLog.INSTANCE.i(ByteStringDecoder.decode(new byte[]{},183), StringDecoder.decode(new byte[]{},167));
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public final void onAppForeground() {
            AppLog.INSTANCE.i(StringDecoder.decode(new byte[]{},140), StringDecoder.decode(new byte[]{},211));
            // The same task instance is reused on every foreground event, so its reporter keeps
            // its state from one event to the next.
            getAutoSaveRunnable().run();
        }

        private final PeriodicLogTask getAutoSaveRunnable() {
            // The cast holds because the lazy initializer, PeriodicLogTaskSupplier, only returns
            // PeriodicLogTask.
            return (PeriodicLogTask) autoSaveRunnable$delegate.getValue();
        }
    }

    public static final class PeriodicLogTask implements Runnable {
        /**
         * The reporter is created once per task and is consulted on every run.
         */
        private final AdEventReporter tm = new AdEventReporter();

        @Override
        public void run() {
            // A return of -1 skips the launch for this foreground event, and any other value
            // starts it.
            if(tm.resetBeginIfCostThan(60000L) != -1L) {
                // runs the timed work on the IO dispatcher
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendLogCoroutine(null));
            }
        }
    }
}
