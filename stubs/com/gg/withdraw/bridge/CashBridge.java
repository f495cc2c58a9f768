/*
 * Each method only records its name and arguments in GameNative.calls.
 */
package com.gg.withdraw.bridge;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the game's native cash-out library (not shipped): calls are recorded. */
public final class CashBridge {
    public interface LogListener { void onLogEvent(String eventName, int success, int failed); }

    public static void cashMoney(int type, String productId, String openId, float amount, int payType) { GameNative.call("cashMoney", type, productId, openId, amount, payType); }

    public static void fetchCashConfig() { GameNative.call("fetchCashConfig"); }

    public static void reportBalance(int balance, int count) { GameNative.call("reportBalance", balance, count); }

    public static void setDomainType(int type) { GameNative.call("setDomainType", type); }
}
