package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, whose SDK talks to Umeng's fixed hosts): no id. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static String getUmengZID(Context context) {
        return "";
    }
}
