/*
 * Void calls are only recorded in GameNative.calls; both getters always return an empty string.
 */
package com.gg.jni.bridge;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the game's native core library (not shipped): calls are recorded; nothing is configured. */
public final class GameBridge {
    public interface ToastCallback { void onToast(String msg, int sign); }

    public interface LogCallback { void onLog(int logType, String label, String msg); }

    public interface ResponseListener { void onResponse(String eventId); }

    public interface ResultCallback { void onResult(String ev, int userId, String gameRank); }

    public static void reportExposure(String adId, String adType) { GameNative.call("reportExposure", adId, adType); }

    public static String fetchUpdateInfo() { return ""; }

    public static void markClosed() { GameNative.call("markClosed"); }

    public static String getConfigString() { return ""; }

    public static void setGameName(String game) { GameNative.call("setGameName", game); }

    public static void setLogEnabled(int flag) { GameNative.call("setLogEnabled", flag); }
}
