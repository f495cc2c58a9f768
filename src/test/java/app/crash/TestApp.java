package app.crash;

import app.boot.App;

/**
 * The tests' Application (robolectric.properties): the manifest's App with its whole start chain, then the JVM's
 * uncaught-exception handler back. The app's crash handler ends the process, and background work that the hidden SQL
 * strings make fail (the Room key-value store) would end the test JVM with it.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        if (Thread.getDefaultUncaughtExceptionHandler() == DefaultExceptionHandler.INSTANCE) {
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.defaultCrashHandler);
        }
    }
}
