package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the vivo union SDK (login, pay, real-name, exit; not served). Nobody is logged in: login answers
 * "cancelled", real-name answers "failed"; a payment answers unpaid (-1) unless a test set {@link #paid}.
 */
public class VivoUnionSDK {
    public static boolean paid = false;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
    }

    public static void onPrivacyAgreed(Context context) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        if (accountCallback != null) {
            accountCallback.onVivoAccountLoginCancel();
        }
    }

    public static void reportRoleInfo(VivoRoleInfo info) {
    }

    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        String order = info.toMapParams().get("cpOrderNo");
        callback.onVivoPayResult(paid ? 0 : -1, new OrderResultInfo(order, paid ? "T" + order : "",
                info.toMapParams().get("orderAmount")));
    }

    public static void reportOrderComplete(List<String> transNos, boolean complete) {
    }

    public static void queryMissOrderResult(String uid) {
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoFailed();
    }

    public static void getChannelInfo(ChannelInfoCallback callback) {
        callback.onReadResult("");
    }

    /**
     * This confirms at once and shows no dialog, whereas the vivo SDK first asks the player, who
     * may cancel.
     */
    public static void exit(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }
}
