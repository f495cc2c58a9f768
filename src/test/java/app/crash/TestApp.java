package app.crash;

import android.content.Context;

import app.boot.App;

/**
 * The tests' Application (robolectric.properties): the manifest's App with its whole start chain, then the JVM's
 * uncaught-exception handler back. The app's crash handler ends the process, and background work that the hidden SQL
 * strings make fail (the Room key-value store) would end the test JVM with it.
 * Robolectric leaves ApplicationInfo.processName null once the manifest has application meta-data (SDK 28+); WorkManager
 * then takes the test for a secondary process and runs no work: the process gets its default name (the package).
 * Robolectric installs none of the manifest's content providers, which a device creates before Application.onCreate:
 * androidx.startup's InitializationProvider (ProcessLifecycleOwner) is created here as a device would.
 */
public class TestApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        if (base.getApplicationInfo().processName == null) {
            base.getApplicationInfo().processName = base.getPackageName();
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        try {
            new androidx.startup.InitializationProvider().attachInfo(this, getPackageManager().getProviderInfo(
                    new android.content.ComponentName(this, androidx.startup.InitializationProvider.class), 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        if (Thread.getDefaultUncaughtExceptionHandler() == DefaultExceptionHandler.INSTANCE) {
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.defaultCrashHandler);
        }
    }
}
