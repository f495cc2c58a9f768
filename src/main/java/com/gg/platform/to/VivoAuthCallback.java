/*
 * Adapts the vivo union SDK to the AuthCallback contract. runWithContext creates fresh
 * ExtendedParams and ExtraParams objects before running its runnable. initSdk then registers an
 * account callback and starts login. A successful login fills both objects, saves the role info
 * and sets the flag that isSupported and isLoggedIn report. getSdkConfig, notifyError and
 * requestExit hand out the user data, getAccountManager hands out the role info, and applyExtras
 * forwards role fields from a map to the SDK.
 */
package com.gg.platform.to;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gg.callback.AuthCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import app.data.DataRecord;
import app.data.DataVisitor;
import params.ExtendedParams;
import params.ExtraParams;
import app.channel.util.host.context.ActivityHolder;
import app.util.common.Logger;
import app.text.codec.strings.StringDecoder2;
import app.text.codec.strings.impl.StringDecoder;

import java.util.HashMap;

public class VivoAuthCallback extends AuthCallback {
    /**
     * Assigned in runWithContext, so getSdkConfig and the visitors receive null until that has
     * run.
     */
    public ExtraParams userData;
    public ExtendedParams roleInfo;
    public String logTag = StringDecoder.decode(new byte[]{}, 29);
    /**
     * Set by the login callback and cleared on logout; it is the only state that isSupported and
     * isLoggedIn read.
     */
    public boolean loggedIn = false;

    @Override
    public void loginWithParams(int i, String[] strArr, String str, String str2, DataVisitor dataVisitor) {
    }

    @Override
    public DataRecord getSdkConfig() {
        return this.userData;
    }

    @Override
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    @Override
    public int getPlatformId() {
        return 7;
    }

    @Override
    public DataRecord getAccountManager() {
        return this.roleInfo;
    }

    @Override
    public void notifyError(DataVisitor dataVisitor, int i) {
        // Hands the current user data to the visitor whatever the error code is; the code itself
        // is not used.
        dataVisitor.visit(this.userData);
    }

    @Override
    public void submitOrder(HashMap<String, String> hashMap, DataVisitor dataVisitor) {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isSupported() {
        return loggedIn;
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public void initSdk(DataVisitor dataVisitor) {
        // Registration and login both use the activity currently held by ActivityHolder.
        VivoUnionSDK.registerAccountCallback(ActivityHolder.getInstance().getActivity(), new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String uid, String sessionId, String buildNumber) {
                loggedIn = true;
                // Both objects get code 1 and the same uid and session id, stored in different
                // fields of each.
                roleInfo.setCode(1);
                roleInfo.setMessage(StringDecoder.decode(new byte[]{}, 24));
                roleInfo.buildNumber = buildNumber;
                roleInfo.platformName = uid;
                roleInfo.trackingId = sessionId;
                ExtendedParams.save(roleInfo);

                userData.sessionToken = sessionId;
                userData.gameId = uid;
                userData.setMessage(StringDecoder.decode(new byte[]{}, 69));
                userData.setCode(1);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Logger.log(logTag, StringDecoder2.decode(new byte[]{}, 165));
            }

            @Override
            public void onVivoAccountLogout(int i) {
                // Logout only clears the flag; roleInfo and userData keep the values from the
                // previous session.
                loggedIn = false;
                Logger.log(logTag, StringDecoder.decode(new byte[]{}, 232) + i);
            }
        });
        Logger.log(logTag, StringDecoder2.decode(new byte[]{}, 140));
        VivoUnionSDK.login(ActivityHolder.getInstance().getActivity());
    }

    @Override
    public boolean isInitialized() {
        // Always true, whether or not initSdk has run.
        return true;
    }

    @Override
    public void requestExit(DataVisitor dataVisitor) {
        dataVisitor.visit(this.userData);
    }

    @Override
    public void applyExtras(HashMap<String, String> hashMap) {
        super.applyExtras(hashMap);
        // Five map entries become the VivoRoleInfo constructor arguments in this order; a missing
        // key passes null for that argument.
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(hashMap.get(StringDecoder2.decode(new byte[]{}, 134)), hashMap.get(StringDecoder2.decode(new byte[]{}, 188)), hashMap.get(StringDecoder2.decode(new byte[]{}, 13)), hashMap.get(StringDecoder.decode(new byte[]{}, 48)), hashMap.get(StringDecoder2.decode(new byte[]{}, 223))));
    }

    @Override
    public void runWithContext(Context context, Runnable runnable) {
        super.runWithContext(context, runnable);
        // Fresh objects replace any earlier login data before the runnable runs, so code it starts
        // sees non-null fields.
        this.roleInfo = new ExtendedParams();
        this.userData = new ExtraParams();
        runnable.run();
    }
}
