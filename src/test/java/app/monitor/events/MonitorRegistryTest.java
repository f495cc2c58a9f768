package app.monitor.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.device.power.charge.state.BatteryState;
import app.lock.LockStartupTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorRegistryTest {

    private static void send(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void monitorsTurnBroadcastsIntoStates() {
        // the lock screen's startup task starts the monitors and schedules the keep-alive job
        new LockStartupTask().initSdk(RuntimeEnvironment.getApplication());
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(scheduler.getPendingJob(1000));
        try {
            send(new Intent(Intent.ACTION_SCREEN_OFF));
            assertNotNull(ScreenStateMonitor.INSTANCE.getScreenOffState().getValue());
            send(new Intent(Intent.ACTION_USER_PRESENT));
            assertNotNull(ScreenStateMonitor.INSTANCE.getUnlockState().getValue());

            send(new Intent(Intent.ACTION_POWER_CONNECTED));
            BatteryState state = PowerWatcher.INSTANCE.getPowerChargeState().getValue();
            assertTrue(state.isCharging());

            send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app")));
            assertEquals("com.example.app", InstallWatcher.INSTANCE.getInstallState().getValue());
        } finally {
            MonitorRegistry.INSTANCE.stopWatching();
        }
    }
}
