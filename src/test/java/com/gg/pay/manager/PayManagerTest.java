/*
 * Tests the pay manager in two ways. The first points the analytics URL at a local order server
 * with order A1 marked paid and checks A1, then B2. It polls the saved orders until each appears,
 * with error code 0 for the paid order and 1 for the other. The second initialises the game SDK
 * and the pay manager from the app's assets, which must load plugin 2 with one item. It then pays
 * one order, which must come back through the callback with code -2, and the last native call must
 * start with "Z".
 */
package com.gg.pay.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gg.bridge.gamesdk.GameNative;
import com.gg.plugin.base.AbstractPlugin;
import com.gg.sdk.core.SdkManager;

import app.device.settings.DeviceConfig2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.OrderServer;
import sdk.union.game.manager.GameSdkManager;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    /**
     * Polls for up to 60 s, every 50 ms, comparing the order id with each saved order's message.
     * It iterates over a copy because checks add orders from other threads. On timeout it returns
     * null, and the caller's getErrorCode then throws, which fails the test.
     */
    private static DeviceConfig2 savedOrder(String orderId) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            for (DeviceConfig2 order : new ArrayList<>(GameSdkManager.getManager().getSavedOrders())) {
                if (orderId.equals(order.getMessage())) {
                    return order;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void lostOrderCheckAsksTheServerAndRecordsTheStatus() throws Exception {
        OrderServer server = new OrderServer();
        // The URL must be set before the SDK is attached and any check runs, so that requests go
        // to the local server.
        System.setProperty("analytics.base.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        server.markPaid("A1");

        // one check at a time: each runs on its own thread, and the saved-order list is a plain ArrayList
        PayManager.getInstance().checkOrderId("A1");
        assertEquals(0, savedOrder("A1").getErrorCode());
        // B2 was never marked paid on the server, which is why its code differs from A1's.
        PayManager.getInstance().checkOrderId("B2");
        assertEquals(1, savedOrder("B2").getErrorCode());
        server.stop();
    }

    @Test
    public void pluginsLoadFromAssetsAndAnOrderWithoutItsPluginComesBackUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        com.gg.bridge.gamesdk.GameSdkManager.initSdk();
        final List<DeviceConfig2> results = new ArrayList<>();
        // Only onResult matters here. It collects each finished order so the test can count and
        // inspect them.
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
        AbstractPlugin popup = GameSdkManager.getManager().findPlugin(2);
        assertNotNull(popup);
        assertTrue(popup.isDestroyed());
        assertEquals(1, popup.getAdSession().getItemCount());

        // The result is delivered through the main looper, so the idle that follows is what fills
        // the results list.
        PayManager.getInstance().orderPay(1, 600, 5, "gems");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(-2, results.get(0).getErrorCode());
        assertTrue(GameNative.calls.get(GameNative.calls.size() - 1).startsWith("Z"));
    }
}
