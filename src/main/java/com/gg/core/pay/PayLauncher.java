package com.gg.core.pay;

import app.device.settings.DeviceConfig2;
import sdk.union.game.manager.GameSdkManager;

/** Starts an order on the pay plugin of the given channel. */
public final class PayLauncher {
    private PayLauncher() {
    }

    public static void startPay(int goodsIndex, int price, int channel, String label) {
        DeviceConfig2 order = new DeviceConfig2();
        order.setEndIndex(goodsIndex);
        order.setCount(price);
        order.setLevel(channel);
        order.setLabel(label);
        GameSdkManager.getManager().startPay(order);
    }
}
