package app.crash;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.util.ReflectionHelpers;

import app.boot.App;

/**
 * The tests' Application (robolectric.properties): the manifest's App with its whole start chain, then the JVM's
 * uncaught-exception handler back. The app's crash handler ends the process, and background work that the hidden SQL
 * strings make fail (the Room key-value store) would end the test JVM with it.
 * Robolectric leaves ApplicationInfo.processName null once the manifest has application meta-data (SDK 28+); WorkManager
 * then takes the test for a secondary process and runs no work: the process gets its default name (the package).
 * Robolectric installs none of the manifest's content providers, which a device creates before Application.onCreate:
 * androidx.startup's InitializationProvider (ProcessLifecycleOwner) is created here as a device would.
 * Each test's app gets its own WorkManager, as a device process starts with its own: the one an earlier test's app made
 * keeps that app's work, cut off where it waited for that test's main looper (the app's startup tasks, which start
 * WorkManager, run once a process).
 */
public class TestApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        if (base.getApplicationInfo().processName == null) {
            base.getApplicationInfo().processName = base.getPackageName();
        }
        super.attachBaseContext(base);
    }

    /** A LiveData whose post went with an earlier test's looper would wait for it forever: forget that post. */
    public static void forgetLostPost(LiveData<?> data) {
        ReflectionHelpers.setField(LiveData.class, data, "mPendingData", ReflectionHelpers.getStaticField(LiveData.class, "NOT_SET"));
    }

    @Override
    public void onCreate() {
        try {
            new androidx.startup.InitializationProvider().attachInfo(this, getPackageManager().getProviderInfo(
                    new android.content.ComponentName(this, androidx.startup.InitializationProvider.class), 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        super.onCreate();
        if (Thread.getDefaultUncaughtExceptionHandler() == DefaultExceptionHandler.INSTANCE) {
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.defaultCrashHandler);
        }
    }
}
