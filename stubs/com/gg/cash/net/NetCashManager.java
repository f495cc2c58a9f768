/*
 * Each method only appends its name and its arguments, as Arrays.deepToString gives them, to
 * GameNative.calls, so awardCoins(5) adds "awardCoins[5]"; nothing here takes an EventListener, so
 * no result comes back.
 */
package com.gg.cash.net;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the game's native wallet library (not shipped): calls are recorded. */
public final class NetCashManager {
    public interface EventListener { void onEvent(int eventId, String code, String msg); }

    public static void awardCoins(int coins) { GameNative.call("awardCoins", coins); }

    public static void bindAlipay(String account) { GameNative.call("bindAlipay", account); }

    public static void bindWx(String openid, String unionid, String name, String token) { GameNative.call("bindWx", openid, unionid, name, token); }

    public static void customWithDraw(String productId, float amount) { GameNative.call("customWithDraw", productId, amount); }

    public static void enterWallet() { GameNative.call("enterWallet"); }

    public static void getCoins() { GameNative.call("getCoins"); }

    public static void getNewWithDraw(String productId, String extra, float amount) { GameNative.call("getNewWithDraw", productId, extra, amount); }

    public static void getPiggy() { GameNative.call("getPiggy"); }

    public static void getPiggyInfo() { GameNative.call("getPiggyInfo"); }

    public static void getRecordRequire(String type) { GameNative.call("getRecordRequire", type); }

    public static void getRequireWithDraw(String productId, String extra, float amount) { GameNative.call("getRequireWithDraw", productId, extra, amount); }

    public static void getUserInfo(String userId, String extra) { GameNative.call("getUserInfo", userId, extra); }

    public static void getWithDrawConfig() { GameNative.call("getWithDrawConfig"); }

    public static void limitWithdraw(String productId, int type, float amount) { GameNative.call("limitWithdraw", productId, type, amount); }

    public static void login() { GameNative.call("login"); }

    public static void quickAward(int type, String extra, int coins) { GameNative.call("quickAward", type, extra, coins); }

    public static void wxLogin(String openid, String unionid, String name, String token) { GameNative.call("wxLogin", openid, unionid, name, token); }

    public static void withDrawCoins(String productId, int coins, float amount) { GameNative.call("withDrawCoins", productId, coins, amount); }

    public static void withdraw(String productId, int type, float amount) { GameNative.call("withdraw", productId, type, amount); }
}
