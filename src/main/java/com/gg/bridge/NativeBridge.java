/*
 * Holds one static log listener that callers reach through forwardLog, and declares native entry
 * points whose bodies come from a native library. Messages go to the listener when one is set and
 * otherwise produce a line in the Android error log.
 */
package com.gg.bridge;

import android.util.Log;

import sdk.util.text.codec.strings.SecondaryStringDecoder;
import sdk.util.text.codec.strings.StringDecoder;

/**
 * Thin JNI facade: native entry points plus a listener for forwarded messages.
 */
public class NativeBridge {

    /**
     * Static and shared by all callers: setCallback replaces any earlier listener, and passing
     * null sends later messages back to the error-log path.
     */
    private static LogListener callback;

    public interface LogListener {
        void onLog(int code, String message, String detail);
    }

    public static void setCallback(LogListener listener) {
        callback = listener;
    }

    public static void forwardLog(int code, String message, String detail) {
        if (callback != null) {
            callback.onLog(code, message, detail);
        } else {
            // With no listener, the code, message and detail are dropped and only a fixed decoded
            // message is logged.
            Log.e(StringDecoder.decode(new byte[]{}, 36),
                    SecondaryStringDecoder.decode(new byte[]{}, 235));
        }
    }

    /**
     * Calling any of these native methods before its library is loaded and linked throws
     * UnsatisfiedLinkError.
     */
    public static native void FciHIrXKgVVeXDziGr(String value);

    public static native void GlvaiG(String value);

    public static native void JFaCW(String tag, String eventId, String payload);

    public static native void X(int level);

    public static native void bm(String tag);

    public static native void LOIsTLnUfHuyasYjeu(String tag, String eventId, String payload);

    public static native void MSzEbxzTXmTsddKXZZB(int configFlags, int mode);

    public static native void hBSVEKQufEFLxM(int configFlags, int mode);
}
