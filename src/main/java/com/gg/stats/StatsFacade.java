package com.gg.stats;

import com.gg.tracking.core.CoreManager;

import java.util.HashMap;

/**
 * 埋点统计门面，公共 API 代理到 {@link CoreManager}。
 */
public final class StatsFacade {

    private StatsFacade() {}

    public static native void cPgyBlgELYZwTCiHRb();

    public static void event(String eventName, String payload) {
        CoreManager.getInstance().event(eventName, payload);
    }

    public static void pay(double amount, String payType, int channel, double payAmount, int seq) {
        CoreManager.getInstance().pay(amount, payType, channel, payAmount, seq);
    }

    public static void pay(double amount, double payAmount, int seq) {
        CoreManager.getInstance().pay(amount, payAmount, seq);
    }

    public static void eventWithParams(String eventName, HashMap<String, String> params) {
        CoreManager.getInstance().event(eventName, params);
    }
}
