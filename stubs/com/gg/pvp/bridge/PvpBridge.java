/*
 * Each method only appends a "pvp"-prefixed name and its arguments to GameNative.calls, so
 * withDraw("a") adds "pvpWithDraw[a]".
 */
package com.gg.pvp.bridge;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the game's native PvP library (not shipped): calls are recorded. */
public final class PvpBridge {
    public interface LogListener { void onLog(int logType, String label, String msg); }

    public static void reportAd(int type) { GameNative.call("pvpReportAd", type); }

    public static void bindWx(String openid, String unionid, String name) { GameNative.call("pvpBindWx", openid, unionid, name); }

    public static void startGame(String gameId) { GameNative.call("pvpStartGame", gameId); }

    public static void login(String uid, String token, String name) { GameNative.call("pvpLogin", uid, token, name); }

    public static void receiveAward(String orderId) { GameNative.call("pvpReceiveAward", orderId); }

    public static void reportTicket(int ticket, int coin) { GameNative.call("pvpReportTicket", ticket, coin); }

    public static void withDraw(String productId) { GameNative.call("pvpWithDraw", productId); }

    public static void queryWithDrawList(int drawId, int paginate) { GameNative.call("pvpWithDrawList", drawId, paginate); }
}
