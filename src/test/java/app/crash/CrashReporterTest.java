package app.crash;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void initTakesOverUncaughtExceptionsAndKeepsThePreviousHandler() {
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        CrashReporter.INSTANCE.init();
        assertSame(DefaultExceptionHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(previous, CrashReporter.defaultCrashHandler);
    }
}
