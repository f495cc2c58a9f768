package com.qapp.appunion.sdk.newapi;

import android.content.Context;

import java.util.List;

/** Stands in for the qapp app-union SDK's native ad loader (not available): every load answers "no ad". */
public class NativeAd {
    public NativeAd(Context context, String placementId) {
    }

    public void loadADResonseData(int count, NativeAdResponseLoadListener listener) {
        listener.onFailure(-1, "no ad");
    }

    public void onNativeDataClick(boolean success, String sessionId) {
    }

    public interface NativeAdResponseLoadListener {
        void onFailure(int code, String message);

        void onSuccess(List<NativeADMainParameters> list);
    }
}
