/*
 * Static stats facade: initialize calls a native setup method and tolerates a native library that
 * cannot be linked. Event and pay calls go unchanged to the SDK manager singleton.
 */
package com.gg.stats;

import com.gg.sdk.core.SdkManager;

import java.util.HashMap;

/**
 * 埋点统计门面，公共 API 代理到 {@link SdkManager}。
 */
public final class StatsFacade {

    /**
     * A private constructor keeps the class static-only.
     */
    private StatsFacade() {}

    public static native void cPgyBlgELYZwTCiHRb();

    public static void initialize() {
        try {
            // Catching UnsatisfiedLinkError lets initialize return normally when the native method
            // cannot be linked; other errors still propagate.
            cPgyBlgELYZwTCiHRb();
        } catch (UnsatisfiedLinkError e) {
            // the native stats library is not shipped with this build
        }
    }

    public static void event(String eventName, String payload) {
        SdkManager.getInstance().event(eventName, payload);
    }

    public static void pay(double amount, String payType, int channel, double payAmount, int seq) {
        SdkManager.getInstance().pay(amount, payType, channel, payAmount, seq);
    }

    public static void pay(double amount, double payAmount, int seq) {
        SdkManager.getInstance().pay(amount, payAmount, seq);
    }

    /**
     * Uses the map overload of the manager's event method, so the params arrive as key-value pairs
     * instead of one payload string.
     */
    public static void eventWithParams(String eventName, HashMap<String, String> params) {
        SdkManager.getInstance().event(eventName, params);
    }
}
