package app.crash;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void initTakesOverUncaughtExceptionsAndKeepsThePreviousHandler() {
        // AdBootstrap ran init at the app's start (once per JVM); a second init changes nothing
        CrashReporter.INSTANCE.init();
        assertSame(DefaultExceptionHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        assertNotSame(DefaultExceptionHandler.INSTANCE, CrashReporter.defaultCrashHandler);
    }
}
