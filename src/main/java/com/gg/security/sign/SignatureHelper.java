package com.gg.security.sign;

import android.content.Context;
import android.content.pm.PackageManager;

import app.network.options.SdkManager;

/** The app's signing certificate as the game reads it: the first signature, as chars. */
public final class SignatureHelper {
    private SignatureHelper() {
    }

    public static String getSignature() throws PackageManager.NameNotFoundException {
        Context context = SdkManager.getInstance().getContext();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
    }
}
