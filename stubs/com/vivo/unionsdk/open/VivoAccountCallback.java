package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's account callback (vivo union SDK, not served). */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String uid, String openId, String authToken);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int code);
}
