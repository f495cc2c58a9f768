/*
 * Checks that HomeEventDispatcher hands the state code of a home event to the callbacks registered
 * in a CallbackList and stamps the time in TriggerTimeStore. It also checks that
 * LockStatusCallback forwards a lock change to the listener stored in the SdkConfig instance.
 */
package app.hm.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.wallpaper.service.util.CallbackList;
import app.device.events.LockStatusListener;
import app.launch.state.SdkConfig;
import app.launch.state.StateCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeEventDispatcherTest {

    @Test
    public void homeEventReachesItsCallbacksAndIsTimed() {
        List<Integer> states = new ArrayList<>();
        CallbackList<StateCallback> callbacks = new CallbackList<>();
        // The callback records only the state code; the source argument is ignored.
        callbacks.register((src, state) -> states.add(state));
        long before = System.currentTimeMillis();

        new HomeEventDispatcher(callbacks).onHomeEvent(true, 0x01);
        new HomeEventDispatcher(callbacks).onHomeEvent(false, 0x02);

        assertEquals(List.of(0x02, 0x01), states);
        // Trigger times are milliseconds since the epoch, so a stored value at or after before
        // shows the 0x02 event was stamped during this test.
        assertTrue(TriggerTimeStore.INSTANCE.getStateLastTriggerTime(0x02) >= before);
    }

    @Test
    public void unlockIsForwardedToTheAppListener() {
        List<Boolean> seen = new ArrayList<>();
        LockStatusListener listener = seen::add;
        // LockStatusCallback takes no listener of its own; it reaches this one through the
        // SdkConfig instance.
        SdkConfig.Companion.getInstance().setIDSdkKMonitorCallback(listener);

        new LockStatusCallback().onLockStatusChanged(false);

        assertEquals(List.of(false), seen);
    }
}
