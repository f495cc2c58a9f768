package com.gg.sdk.log;

import app.network.options.SdkManager;
import app.net.LogUploader;
import app.util.text.cipher.strings.StringDecoder;

public class LogHelper {

    public static void logLocally(int i, String str) {
        if (SdkManager.getInstance().getConfig() == null || !SdkManager.getInstance().getConfig().getValue(StringDecoder.decode(new byte[0], 221), "").equals(StringDecoder.decode(new byte[0], 159))) {
            LogUploader.create().enqueue(str);
        }
    }

    public static void reportIfEnabled(int i, String str) {
        try {
            if ((SdkManager.getInstance().getConfig() == null || !SdkManager.getInstance().getConfig().getValue(StringDecoder.decode(new byte[0], 169), "").equals(StringDecoder.decode(new byte[0], 209))) && SdkManager.getInstance().isEnabled()) {
                ngSIbTYNKtDv(i, str);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void report(int i, String str) {
        reportIfEnabled(i, str);
    }

    public static native void ngSIbTYNKtDv(int i, String str);
}
