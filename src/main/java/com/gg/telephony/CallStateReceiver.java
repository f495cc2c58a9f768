/*
 * Broadcast receiver that keeps a process-wide flag for whether a phone call is in progress. It
 * posts a CloseLockScreenAdsEvent on the default EventBus when a call begins. Only intents whose
 * action equals a fixed string are handled. The idle state clears the flag, and any other state
 * sets it.
 */
package com.gg.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.cache.migrate.Logger;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.TextDecoder;
import app.lockscreen.unlockad.CloseLockScreenAdsEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class CallStateReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance and every isCalling caller share one value; compareAndSet
     * makes each change of state take effect once.
     */
    public static final AtomicBoolean sCallingState = new AtomicBoolean(false);
    public static boolean isCalling() {
        return sCallingState.get();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored and the flag is left unchanged.
        if (intent == null) {
            return;
        }

        if (TextDecoder.decode(new byte[]{}, 122).equals(intent.getAction())) {
            String state = intent.getStringExtra(TextDecoder.decode(new byte[]{}, 180));
            Logger.getDefaultLogger().info(StringDecoder.decode(new byte[]{}, 249) + state);
            // A missing state extra is null, which is not idle, so it is treated as a call in
            // progress.
            if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                // Clears the flag only if it was set, so repeated idle broadcasts change nothing.
                sCallingState.compareAndSet(true, false);
            } else {
                // Post the event only on the transition into a call.
                if (sCallingState.compareAndSet(false, true)) {
                    EventBus.getDefault().post(new CloseLockScreenAdsEvent());
                }
            }
        }
    }
}
