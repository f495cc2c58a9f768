package com.gg.bridge.jni;

/**
 * Stands in for the JNI bridge library (libnative bridge, not available): its request call answers an empty
 * JSON object, so no native ad object is found.
 */
public final class NativeBridge {
    public static String TWxefbGmzPyEjkIdgoz(String request, int first, int second, int third, int fourth, int flags) {
        return "{}";
    }
}
