package app.crash;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void initTakesOverUncaughtExceptionsAndKeepsThePreviousHandler() {
        // the app's start ran init once per JVM and the tests' App put the JVM's handler back: run it again here
        ReflectionHelpers.setField(CrashReporter.INSTANCE, "inited", false);
        CrashReporter.INSTANCE.init();
        try {
            assertSame(DefaultExceptionHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
            assertNotSame(DefaultExceptionHandler.INSTANCE, CrashReporter.defaultCrashHandler);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.defaultCrashHandler);
        }
    }
}
