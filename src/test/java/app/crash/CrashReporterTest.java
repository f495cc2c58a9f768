package app.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void initTakesOverUncaughtExceptionsAndKeepsThePreviousHandler() throws Exception {
        // AdBootstrap ran init at the app's start (TestApp put the JVM's handler back); init again from the start
        assertTrue(RuntimeEnvironment.getApplication() instanceof TestApp);
        Field inited = CrashReporter.class.getDeclaredField("inited");
        inited.setAccessible(true);
        inited.setBoolean(null, false);
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        try {
            CrashReporter.INSTANCE.init();
            assertSame(DefaultExceptionHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
            assertSame(previous, CrashReporter.defaultCrashHandler);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
