package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's real-name callback (vivo union SDK, not served). */
public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean verified, int age);

    void onGetRealNameInfoFailed();
}
