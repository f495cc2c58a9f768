/*
 * openAutoPos, closeAutoPos and setAdEnabled are only recorded in GameNative.calls; queries give
 * an empty string, zero or false.
 */
package com.gg.adpos.bridge;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the game's native ad-position library (not shipped): calls are recorded; no position is configured. */
public final class AdBridge {
    public interface AdCallback {
        void onError(int code);

        void onLoaded();
    }

    public static AdCallback callback;

    public static void setAdCallback(AdCallback cb) { callback = cb; }

    public static void setAdEnabled(boolean enabled) { GameNative.call("setAdEnabled", enabled); }

    public static void openAutoPos(String position) { GameNative.call("openAutoPos", position); }

    public static void closeAutoPos(String position) { GameNative.call("closeAutoPos", position); }

    public static String getAdPosition(String position, String name) { return ""; }

    public static String getBannerSize(String position, int a, int b, int c, int d, int e) { return ""; }

    public static String getAdTypeName(String position) { return ""; }

    public static int getVideoLimit() { return 0; }

    public static boolean isAdOpenInLevel(String adId, int level) { return false; }

    public static boolean isAdTypeExist(String type) { return false; }

    public static boolean isBlockedPosition(String adId) { return false; }

    public static boolean shouldCloseBeforeOpen(String adId) { return false; }
}
