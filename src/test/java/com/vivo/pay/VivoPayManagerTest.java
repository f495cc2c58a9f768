/*
 * Checks the pay flow end to end under Robolectric: the SDK is started, a listener collecting each
 * DeviceConfig2 result is registered, and PayManager is initialised. The plugin registered under
 * id 3 is then fetched and its item count checked. An order is placed and the main looper
 * advanced, and exactly one result must arrive with error code -3.
 */
package com.vivo.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gg.pay.manager.PayManager;
import com.gg.plugin.base.AbstractPlugin;
import com.gg.sdk.core.SdkManager;

import app.device.settings.DeviceConfig2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.union.game.manager.GameSdkManager;

@RunWith(RobolectricTestRunner.class)
public class VivoPayManagerTest {

    @Test
    public void vivoPluginLoadsItsFeeTableAndAnUnknownItemComesBackUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        com.gg.bridge.gamesdk.GameSdkManager.initSdk();
        final List<DeviceConfig2> results = new ArrayList<>();
        // The listener is set before init and orderPay so that every result those calls produce
        // lands in the list; onPlugin is left empty.
        PayManager.getInstance().setPayResultCallback(new GameSdkManager.PayListener() {
            @Override
            public void onPlugin(AbstractPlugin plugin) {
            }

            @Override
            public void onResult(DeviceConfig2 order) {
                results.add(order);
            }
        });
        PayManager.getInstance().init(app);
        // The cast fails with a ClassCastException if the plugin under id 3 is not a
        // VivoPayManager.
        VivoPayManager vivo = (VivoPayManager) GameSdkManager.getManager().findPlugin(3);
        assertEquals(1, vivo.getAdSession().getItemCount());

        PayManager.getInstance().orderPay(9, 600, 3, "gems");
        // The result comes through the callback, not a return value, so the main looper is
        // advanced one second to run work posted to it before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, results.size());
        assertEquals(-3, results.get(0).getErrorCode());
    }
}
