package com.gg.common.bridge;

/** Stands in for the gg ad SDK's native bridge (a JNI library, not available): ad position ids pass unchanged. */
public final class NativeBridge {
    public static String normalize(String sslid) {
        return sslid;
    }
}
