/*
 * Starts a HomeKeyReceiver after the lock startup task has run. A close-system-dialogs broadcast
 * with reason homekey must reach its listener once, and the same broadcast sent again right away
 * must not. The receiver and the monitors are both stopped in finally.
 */
package com.dorvovia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.lock.LockStartupTask;
import app.monitor.events.MonitorRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeKeyReceiverTest {

    @Test
    public void homeKeyIsReportedToListenerOnce() {
        new LockStartupTask().initSdk(RuntimeEnvironment.getApplication());
        List<String> clicks = new ArrayList<>();
        // The listener is handed one string per reported press, so the list's size is the press
        // count.
        HomeKeyReceiver receiver = new HomeKeyReceiver(clicks::add);
        receiver.start();
        try {
            Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
            RuntimeEnvironment.getApplication().sendBroadcast(home);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, clicks.size());
            // a second press within 500 ms is throttled
            RuntimeEnvironment.getApplication().sendBroadcast(home);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, clicks.size());
        } finally {
            receiver.stop();
            MonitorRegistry.INSTANCE.stopWatching();
        }
    }
}
