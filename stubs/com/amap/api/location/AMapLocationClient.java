package com.amap.api.location;

import android.content.Context;

/**
 * Stand-in for AMap's location client (com.amap.api:location): the real one locates through AMap's servers,
 * which can't be reached here. Options and privacy calls are accepted.
 */
public class AMapLocationClient {
    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
