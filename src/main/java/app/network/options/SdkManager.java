package app.network.options;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gg.bridge.gamesdk.GameNative;

import app.config.remote2.XmlMapReader;

/** The game SDK's context and configuration; its context is the application the SDK core was started with. */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    public XmlMapReader config;
    public boolean enabled;
    public boolean privacyPassed;
    public com.gg.jni.bridge.GameBridge.ToastCallback toastCallback;
    public com.gg.jni.bridge.GameBridge.LogCallback logCallback;
    public com.gg.jni.bridge.GameBridge.ResponseListener responseListener;
    public com.gg.jni.bridge.GameBridge.ResultCallback resultCallback;
    public com.gg.withdraw.bridge.CashBridge.LogListener logListener;
    public com.gg.cash.net.NetCashManager.EventListener netCashEventListener;
    public com.gg.invite.bridge.InviteBridge.EventListener inviteEventListener;
    public com.gg.pvp.bridge.PvpBridge.LogListener pvpLogListener;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return com.gg.sdk.core.SdkManager.getInstance().getApplication();
    }

    public android.app.Application getApplication() {
        return com.gg.sdk.core.SdkManager.getInstance().getApplication();
    }

    public android.app.Activity getCurrentActivity() {
        return com.gg.app.tracker.ActivityTracker.getInstance().findTopActivity();
    }

    // the id the SDK core was started with
    public String getSdkId() {
        return app.databinding.ui.SdkManager.INSTANCE.getCore().getAppId();
    }

    // device ids may be asked for once the privacy agreement is passed
    public boolean canRequest() {
        return privacyPassed;
    }

    public String getChannel() {
        return com.gg.akw.device.DeviceInfo.getChannelId();
    }

    public XmlMapReader getConfig() {
        return config;
    }

    public boolean isPrivacyPassed() {
        return privacyPassed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Context getAppContext() {
        return getContext();
    }

    public XmlMapReader getAdConfig() {
        return config;
    }

    public String getConfigValue(String key) {
        return config == null ? "" : config.getValue(key, "");
    }

    public interface ResultCallback {
        void onResult(String errorCode, String body);
    }

    // the SDK's settings come with AdConsumer.initialize: the load answers at once, with an error code until they are there
    public void loadConfig(ResultCallback callback) {
        callback.onResult(config == null ? "-1" : null, null);
    }

    public String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    // the raw game config stays in the game's native core (initConfig)
    public String getGameConfigRaw() {
        return null;
    }

    // the config core's refreshes (SdkConfigImpl.updateAdConfig / updateMMChl): load the ad list and the MM config again
    public void refreshAdConfig() { app.ad.status.AdConfigLoader.INSTANCE.loadAdConfig(true); }

    public void refreshMMChannel() { app.ad.status.AdConfigLoader.INSTANCE.loadMMConfig(true); }

    public void startSdk() {
        enabled = true;
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public void openInnerUrl(String url) {
        openUrl(url);
    }

    public void openActivityWeb(String url, String px) {
        openUrl(url);
    }

    public void openDialogWeb(String url, String px) {
        openUrl(url);
    }

    public void downloadApp(String url) {
        openUrl(url);
    }

    public void openMarket(String packageName, String title) {
        openUrl("market://details?id=" + packageName);
    }

    // The game platform's own pages and account/report calls live in the game's native core.
    public void initConfig(int gameId) { GameNative.call("initConfig", gameId); }

    public void updateAdConfig() { GameNative.call("updateAdConfig"); }

    public void closeAccount() { GameNative.call("closeAccount"); }

    public void openActivityNotice() { GameNative.call("openActivityNotice"); }

    public void openActivityPage() { GameNative.call("openActivityPage"); }

    public void openFeedback(String url) { GameNative.call("openFeedback", url); }

    public void openPrivacyPolicy() { GameNative.call("openPrivacyPolicy"); }

    public void openUserAgreement() { GameNative.call("openUserAgreement"); }

    public void openRank() { GameNative.call("openRank"); }

    public void setGameSystemUrl(String url) { GameNative.call("setGameSystemUrl", url); }

    public void bindGameSystem(String name, String mobile, String account, String password, String qq, int type) { GameNative.call("bindGameSystem", name, mobile, account, password, qq, type); }

    public void gameSystemLogin(int clientType, String qq, String account, String password, String token, int openId, int nick, int age, int age2, String msg, String tel, String name, String deviceNo) { GameNative.call("gameSystemLogin", clientType, qq, account, token, openId, msg, tel, name, deviceNo); }

    public void gameSystemReport(int userId, String time, int cash, int score, int type, String msg, String tel, String name) { GameNative.call("gameSystemReport", userId, time, cash, score, type, msg, tel, name); }

    public void getReportUserData() { GameNative.call("getReportUserData"); }

    public void reportUserData(String data) { GameNative.call("reportUserData", data); }

    public void updateWordFilter() { GameNative.call("updateWordFilter"); }

    public String filterWord(String text) {
        return text;
    }

    public void setToastCallback(com.gg.jni.bridge.GameBridge.ToastCallback cb) { toastCallback = cb; }

    public void setLogCallback(com.gg.jni.bridge.GameBridge.LogCallback cb) { logCallback = cb; }

    public void setResponseListener(com.gg.jni.bridge.GameBridge.ResponseListener cb) { responseListener = cb; }

    public void setResultCallback(com.gg.jni.bridge.GameBridge.ResultCallback cb) { resultCallback = cb; }

    public void setLogListener(com.gg.withdraw.bridge.CashBridge.LogListener cb) { logListener = cb; }

    public void setNetCashEventListener(com.gg.cash.net.NetCashManager.EventListener cb) { netCashEventListener = cb; }

    public void setInviteEventListener(com.gg.invite.bridge.InviteBridge.EventListener cb) { inviteEventListener = cb; }

    public void setPvpLogListener(com.gg.pvp.bridge.PvpBridge.LogListener cb) { pvpLogListener = cb; }

    public android.app.Activity getTopActivity() {
        return getCurrentActivity();
    }

    public Context getCurrentContext() {
        android.app.Activity activity = getCurrentActivity();
        return activity != null ? activity : getContext();
    }

    // the app's launch activity (the game's own screen that the pay flow returns to)
    public android.content.ComponentName getLaunchComponent() {
        return getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName()).getComponent();
    }

    public interface StepCallback {
        void onStep(int step);
    }

    public StepCallback stepCallback;

    public void setStepCallback(StepCallback callback) {
        stepCallback = callback;
    }

    public android.app.Activity getActivity() {
        return getCurrentActivity();
    }
}
