package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's pay callback (vivo union SDK, not served). */
public interface VivoPayCallback {
    void onVivoPayResult(int code, OrderResultInfo info);
}
