package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's channel callback (vivo union SDK, not served). */
public interface ChannelInfoCallback {
    void onReadResult(String channelInfo);
}
