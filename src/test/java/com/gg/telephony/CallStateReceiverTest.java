/*
 * Registers the test on the default EventBus and feeds the call state receiver ringing, off-hook
 * and idle phone-state broadcasts. After the first two the receiver must report a call in progress
 * and must have posted exactly one close event for lock-screen ads. After idle it must report no
 * call.
 */
package com.gg.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import app.lockscreen.unlockad.CloseLockScreenAdsEvent;
import app.security.strings.codec.impl.TextDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallStateReceiverTest {

    /**
     * Counts the close events delivered to onClose. EventBus's default posting mode delivers on
     * the posting thread, so the count is current as soon as onReceive returns.
     */
    public int closed;

    @Subscribe
    public void onClose(CloseLockScreenAdsEvent event) {
        closed++;
    }

    private static Intent phoneState(String state) {
        return new Intent(TextDecoder.decode(new byte[]{}, 122))
                .putExtra(TextDecoder.decode(new byte[]{}, 180), state);
    }

    @Test
    public void aCallClosesLockScreenAdsOnce() {
        EventBus.getDefault().register(this);
        try {
            CallStateReceiver receiver = new CallStateReceiver();
            receiver.onReceive(RuntimeEnvironment.getApplication(), phoneState(TelephonyManager.EXTRA_STATE_RINGING));
            receiver.onReceive(RuntimeEnvironment.getApplication(), phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK));
            assertTrue(CallStateReceiver.isCalling());
            // Two call-state broadcasts arrived but exactly one close event is expected, so
            // off-hook after ringing must not close the ads a second time.
            assertEquals(1, closed);

            receiver.onReceive(RuntimeEnvironment.getApplication(), phoneState(TelephonyManager.EXTRA_STATE_IDLE));
            assertFalse(CallStateReceiver.isCalling());
        } finally {
            // Unregistering in finally keeps this test instance off the default bus for later
            // tests, even if an assert fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
