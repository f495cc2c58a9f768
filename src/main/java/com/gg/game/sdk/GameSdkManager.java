/*
 * Acts as one front door from game code to the ad, payment, analytics, login, invite, cash, pvp,
 * integral, redeem and survey subsystems; most public methods just forward their arguments to a
 * static bridge or another singleton. Results come back through listeners registered during init,
 * which turn them into CodedArgs or AdInfo objects posted on the default EventBus, so callers
 * subscribe there instead of getting return values. The lifecycle methods build the optional
 * managers in onCreate, run init on resume (once, guarded by isInit), and start or stop the
 * Handler loops for cache flushing and the key countdown. Methods share state through
 * isOpenBanner, bannerCount, natMap, mPayParams and mOpenAdRecord, and any method that uses
 * context needs initContext to have run first.
 */
package com.gg.game.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.launch.AppLaunchManager;
import com.gg.ad.manager.AdManager;
import com.gg.adpos.bridge.AdBridge;
import com.gg.cash.net.NetCashManager;
import com.gg.akw.device.DeviceInfo;
import com.gg.t.vut.ConfigXmlLoader;
import com.gg.invite.bridge.InviteBridge;
import com.gg.jni.bridge.GameBridge;
import com.gg.videoad.VideoAdView;
import com.gg.pay.manager.PayManager;
import com.gg.plugin.base.AbstractPlugin;
import com.gg.pvp.bridge.PvpBridge;
import com.gg.sdk.log.LogHelper;
import com.gg.security.sign.SignatureHelper;
import com.gg.analytics.AnalyticsDispatcher;
import com.gg.j.sdk.SdkHelper;
import com.gg.ddk.agent.AgentManager;
import com.gg.withdraw.bridge.CashBridge;

import app.bonus.integral.IntegralManager;
import app.bonus.redpacket.RedPacketNative;
import ad.cache2.AdParam;
import ad.cache2.AppInfo;
import app.core.ad.cache.OpenState;
import app.idcard.LoginDialogHelper;
import app.net.ApiClient;
import app.core.base.config.game.GameConfig;
import app.network.options.LifecycleDispatcher;
import app.network.options.RequestOptions2;
import app.network.options.SdkManager;
import app.util.config.LocalStringTable;
import app.util.common.ConfigReader;
import app.util.common.Logger;
import app.util.common.MainThread;
import app.util.common.PrefStore;
import app.core.base.util.common.PrefUtils;
import app.util.common.ThreadUtils;
import app.util.display.DensityUtil;
import app.data.DataRecord;
import app.data.DataVisitor;
import app.core.exchange.integral.NewIntegralManager;
import app.core.exchange.redeem.RedeemManager;
import ads.model.AdInfo;
import ads.model.AdMarker;
import ads.model.CodedArgs;
import ads.model.InputDialog;
import ads.model.NativeAdManager;
import ads.model.StoredValue;
import app.device.settings.DeviceConfig2;
import app.res.ids2.ThemeIds;
import app.support.text.codec.strings.StringDecoder;
import app.support.text.codec.strings.TextDecoder;
import app.survey.question.QuestionManager;
import app.survey.question.product.SurveyManager;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSdkManager implements LifecycleObserver, AdMarker {
    public final String TAG = StringDecoder.decode(new byte[]{}, 227);
    /**
     * Single shared instance, built lazily by getInstance and reused by every caller afterwards;
     * it is public and static, so whatever assigns it replaces the instance every later
     * getInstance call returns.
     */
    public static GameSdkManager gameManager;
    /**
     * Set only by initContext and never cleared; analytics events, system services, the CDK
     * dialog, toasts and deep links all use it, so those calls depend on initContext having run.
     */
    public Context context;
    /**
     * Hold the last values passed to setNodeInfo and setSceneName, and getAutoNodeInfo and
     * getAutoSceneName read them back; both stay null until those setters run.
     */
    public String nodeInfo, sceneName;
    /**
     * Read by the sized openAd: while it is 0 or less, a call for the counted position only
     * increments it and shows nothing. closeAd sets it back to 0 for two positions, so the next
     * sized open counts again instead of showing.
     */
    public int bannerCount = 0;


    /** 是否初始化 */
    public boolean isInit = false;

    /**
     * Last ad id passed to the one-argument openAd, together with the time it was accepted; the
     * one-second duplicate check compares against it. It is created on the first accepted call.
     */
    private StoredValue mOpenAdRecord;

    /**
     * Becomes true when the countdown in message 3 reaches zero, or when a delayed setKeyEnable
     * applies its value; getKeyEnable returns it.
     */
    public boolean keyEnabled = false;
    /**
     * Set to true only when the countdown reaches zero, and never set back to false in this class;
     * isKey() returns it.
     */
    public boolean isKey = false;
    /**
     * Last result delivered by either pay listener in initPay; showPayFailDialog reads it and does
     * nothing while it is still null.
     */
    private DeviceConfig2 mPayParams;
    /**
     * Seconds left in the countdown that message 3 decrements once per second. Starting from 6,
     * the sixth tick brings it to 0 and sets both key flags. onPause stops the ticks, so only
     * resumed time counts.
     */
    public int keyTime = 6;
    private AppLaunchManager mAppLaunchManager;

    /**
     * Built on the first openCDKeyDialog call and reused after that; each open call gives it a new
     * listener.
     */
    private InputDialog mCDKeyDialog;
    /**
     * This field and the four manager fields below are created in onCreate, each in its own
     * try/catch of Throwable, so any of them may stay null. Every method that uses one checks it
     * for null first and otherwise does nothing or returns a default.
     */
    public IntegralManager mIntegralManager;
    public NewIntegralManager mNewIntegralManager;
    private RedeemManager mRedeemManager;
    public QuestionManager mQuestionManager;
    public SurveyManager mSurveyManager;
    /**
     * Set in onCreate only when Class.forName finds a class by name; every RedPacketNative call in
     * this class is guarded by it.
     */
    public boolean isRedPacketModuleExist = false;

    private final String TASK_DATA = StringDecoder.decode(new byte[]{}, 246);

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 flushes the ad cache and re-arms itself every 30 seconds; message 2
            // flushes once; message 3 is one countdown tick. Any other what value matches no case
            // and does nothing.
            switch (msg.what) {
                case 0:
                    // Removing pending copies first leaves at most one queued message 0. Several
                    // open methods send message 0 immediately, and without this each send would
                    // start its own 30-second loop.
                    mHandler.removeMessages(0);
                    AdManager.getInstance().flushCache();
                    // Re-arms the loop. It runs until onPause removes message 0, and onResume
                    // starts it again.
                    mHandler.sendEmptyMessageDelayed(0, 30000);
                    break;
                case 2:
                    mHandler.removeMessages(2);
                    AdManager.getInstance().flushCache();
                    break;
                case 3:
                    mHandler.removeMessages(3);
                    // Each tick takes one second off keyTime. At zero the value is clamped and
                    // both key flags are set, and no further tick is scheduled. Above zero the
                    // next tick is queued one second later.
                    keyTime--;
                    Logger.info(TextDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 40) + keyTime + StringDecoder.decode(new byte[]{}, 182) + keyEnabled);
                    if (keyTime <= 0) {
                        keyTime = 0;
                        isKey = true;
                        keyEnabled = true;
                    } else
                        mHandler.sendEmptyMessageDelayed(3, 1000);
                    break;
            }
        }
    };

    /**
     * Called from the AdBridge onLoaded callback. After flushing the cache it replays a banner
     * open that was asked for earlier, while isOpenBanner was set. The flag is cleared before
     * openAd runs, so a single load callback causes at most one replay.
     */
    private void adConfigLoaded() {
        AdManager.getInstance().flushCache();
        if (isOpenBanner) {
            isOpenBanner = false;
            openAd(TextDecoder.decode(new byte[]{}, 55));
        }
    }

    /**
     * Lazy singleton with no locking; the first call also creates the Handler, so it carries the
     * Looper rule noted above.
     */
    public static GameSdkManager getInstance() {
        if (gameManager == null) {
            gameManager = new GameSdkManager();
        }
        return gameManager;
    }

    /**
     * Set by the one-argument openAd for one ad id, and cleared by closeAd for an id, or by
     * adConfigLoaded after it replays the open.
     */
    private boolean isOpenBanner = false;


    /**
     * Does nothing unless isSupportAppLaunch can load its class. Otherwise it initialises the
     * AppLaunchManager singleton and registers it with the application context, so context must
     * not be null when the class is present.
     */
    private void initAppLaunch(Context context) {
        if (!isSupportAppLaunch()) {
            return;
        }
        mAppLaunchManager = AppLaunchManager.getInstance();
        Logger.error(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 58) + mAppLaunchManager);
        if (null != mAppLaunchManager) {
            mAppLaunchManager.init();
            mAppLaunchManager.register(context.getApplicationContext());
        }
    }

    /**
     * Probes for a class whose name comes from LocalStringTable.translate. ClassNotFoundException
     * and any other Exception from the lookup return false, and the cause is logged.
     */
    private boolean isSupportAppLaunch() {
        try {
            String clsName = LocalStringTable.instance().translate(TextDecoder.decode(new byte[]{}, 83));
            Class.forName(clsName);
        } catch (Exception e) {
            Logger.error(TextDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 134) + e.getCause());
            return false;
        }
        return true;
    }

    /**
     * 判断是否支持cdk激活code码
     */
    public boolean CDKeyIsSupport() {
        return ApiClient.isSupported();
    }

    /**
     * Looks up gift parameters for the order with the second flag set to true. It returns without
     * sending anything when the map is null or empty. Otherwise it copies selected entries into a
     * new event map, adds channel and package id, and sends one analytics event through the SDK
     * application context. Entries appended with + "" turn a missing value into the text "null";
     * the cast entries pass null through.
     */
    public void TJChargeResult(String orderId) {
        HashMap<String, String> map = PayManager.getInstance().getPayGiftParam(orderId, true);
        if (map == null || map.isEmpty())
            return;
        HashMap<String, String> evMap = new HashMap<>();
        evMap.put(TextDecoder.decode(new byte[]{}, 248), DeviceInfo.getMetaChannel());
        evMap.put(TextDecoder.decode(new byte[]{}, 33), DeviceInfo.getAppPackageId());
        evMap.put(TextDecoder.decode(new byte[]{}, 62), (String) map.get(StringDecoder.decode(new byte[]{}, 140)));
        evMap.put(TextDecoder.decode(new byte[]{}, 209), (String) map.get(TextDecoder.decode(new byte[]{}, 253)));
        evMap.put(StringDecoder.decode(new byte[]{}, 56), map.get(TextDecoder.decode(new byte[]{}, 26)) + "");
        evMap.put(StringDecoder.decode(new byte[]{}, 236), map.get(TextDecoder.decode(new byte[]{}, 105)) + "");
        evMap.put(StringDecoder.decode(new byte[]{}, 92), (String) map.get(StringDecoder.decode(new byte[]{}, 226)));
        evMap.put(StringDecoder.decode(new byte[]{}, 39), (String) map.get(StringDecoder.decode(new byte[]{}, 209)));
        evMap.put(StringDecoder.decode(new byte[]{}, 44), (String) map.get(StringDecoder.decode(new byte[]{}, 67)));
        evMap.put(TextDecoder.decode(new byte[]{}, 244), map.get(TextDecoder.decode(new byte[]{}, 249)) + "");
        evMap.put(TextDecoder.decode(new byte[]{}, 207), map.get(TextDecoder.decode(new byte[]{}, 76)) + "");
        AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getAppContext(), TextDecoder.decode(new byte[]{}, 41), evMap);
    }

    public void TJCustomEvent(String key) {
        // These forwarding overloads pass the context field, which is null until initContext runs,
        // while TJChargeResult and TJPayResult use the SDK application context.
        AnalyticsDispatcher.getInstance().event(context, key);
    }

    public void TJCustomEvent(String key, String value) {
        AnalyticsDispatcher.getInstance().event(context, key, value);
    }

    public void TJCustomEvent(String key, HashMap<String, String> attributes) {
        AnalyticsDispatcher.getInstance().event(context, key, attributes);
    }

    public void TJEventValue(String eventId, HashMap<String, String> attributes, int duration) {
        AnalyticsDispatcher.getInstance().eventValue(context, eventId, attributes, duration);
    }

    public void TJPay(double cash, double coin, int payType) {
        AnalyticsDispatcher.getInstance().pay(cash, coin, payType);
    }

    public void TJPayAndBuy(double cash, String item, int number, double price, int payType) {
        AnalyticsDispatcher.getInstance().pay(cash, item, number, price, payType);
    }

    /**
     * Flattens a pay outcome into one string map: int arguments become decimal text through + "",
     * and String arguments are stored as given, null included. It then sends a single analytics
     * event through the SDK application context. reportPayResult is the main caller and fills
     * these arguments from the gift-parameter map.
     */
    public void TJPayResult(String orderId, int product, String productName, int cash, String currencyType, int coin, String payType, String extraInfo, int status, String errorReason, String orderTicket, int level) {
        HashMap<String, String> evMap = new HashMap<>();
        evMap.put(TextDecoder.decode(new byte[]{}, 251), DeviceInfo.getMetaChannel());
        evMap.put(StringDecoder.decode(new byte[]{}, 148), DeviceInfo.getAppPackageId());
        evMap.put(TextDecoder.decode(new byte[]{}, 148), orderId);
        evMap.put(StringDecoder.decode(new byte[]{}, 3), product + "");
        evMap.put(TextDecoder.decode(new byte[]{}, 173), productName);
        evMap.put(StringDecoder.decode(new byte[]{}, 56), currencyType);
        evMap.put(TextDecoder.decode(new byte[]{}, 90), cash + "");
        evMap.put(StringDecoder.decode(new byte[]{}, 39), coin + "");
        evMap.put(StringDecoder.decode(new byte[]{}, 56), payType + "");
        evMap.put(StringDecoder.decode(new byte[]{}, 132), extraInfo + "");
        evMap.put(TextDecoder.decode(new byte[]{}, 191), status + "");
        evMap.put(TextDecoder.decode(new byte[]{}, 133), errorReason);
        evMap.put(StringDecoder.decode(new byte[]{}, 78), orderTicket);
        evMap.put(StringDecoder.decode(new byte[]{}, 254), level + "");
        evMap.put(TextDecoder.decode(new byte[]{}, 93), orderId + "");

        AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getAppContext(), TextDecoder.decode(new byte[]{}, 241), evMap);
    }

    /**
     * PayManager runs this as its game-exit callback, set in initPay. On API 21 and above it
     * finishes and removes every task of this app. It then finishes the top activity if it is
     * still running, and finally ends the process with System.exit(0), so nothing after this call
     * runs.
     */
    public void applicationExit() {
        Activity activity = AdManager.runtime().getTopActivity();
        ActivityManager am = (ActivityManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, 74));
        if (Build.VERSION.SDK_INT >= 21) {
            // getAppTasks and finishAndRemoveTask only exist from API 21, which is why the loop
            // sits behind the SDK_INT check.
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null) {
                for (ActivityManager.AppTask task : tasks) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, 205), TextDecoder.decode(new byte[]{}, 129) + task.getTaskInfo());
                    task.finishAndRemoveTask();
                }
            }
        }
        if (null != activity && !activity.isFinishing())
            activity.finish();
        System.exit(0);
    }

    public void bonus(double coin, int product) {
        AnalyticsDispatcher.getInstance().bonus(coin, product);
    }

    public void bonus(String item, int number, double price, int product) {
        AnalyticsDispatcher.getInstance().bonus(item, number, price, product);
    }

    public void buy(String item, int number, double amount) {
        AnalyticsDispatcher.getInstance().buy(item, number, amount);
    }

    public void cashMoney(int type, String productId, String openId, float amount, int payType) {
        CashBridge.cashMoney(type, productId, openId, amount, payType);
    }

    public void checkOrderId(String orderId) {
        PayManager.getInstance().checkOrderId(orderId);
    }

    public void closeAccount() {
        SdkManager.getInstance().closeAccount();
    }

    /**
     * Used by the game and internally by openYsAdLimitSize, the sized openAd and the click
     * listener. For one id it clears isOpenBanner; for every id it clears that id's ad cache. For
     * two ids it also resets bannerCount and drops any pending message 1, so a later sized openAd
     * starts counting again.
     */
    public void closeAd(String adId) {
        if (adId.equals(StringDecoder.decode(new byte[]{}, 228)))
            isOpenBanner = false;
        Logger.info(TextDecoder.decode(new byte[]{}, 232), TextDecoder.decode(new byte[]{}, 189) + isOpenBanner);

        AdManager.getInstance().clearCache(adId);

        if (adId.equals(TextDecoder.decode(new byte[]{}, 57)) || adId.equals(StringDecoder.decode(new byte[]{}, 43))) {
            bannerCount = 0;
            mHandler.removeMessages(1);
        }
    }

    public void closeAutoPos(String position) {
        AdBridge.closeAutoPos(position);
    }

    public void closeBanner() {
    }

    /**
     * Looks up the view that getNativeData or showMsgAD cached under this position. If one is
     * found, it posts closeRequest for its presenter to the main thread. The natMap entry is kept,
     * so showMsgAD can show the same view again later.
     */
    public void closeMSGAD(String position) {
        if (natMap != null && !natMap.isEmpty()) {
            final VideoAdView nativeAdView = (VideoAdView) natMap.get(position);
            if (nativeAdView != null) {
                final AdParam nativeAdPackage = nativeAdView.getPresenter();
                MainThread.post2(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.getInstance().closeRequest(nativeAdPackage);
                    }
                });
            }

        }
    }

    public void downloadApp(String url) {
        SdkManager.getInstance().downloadApp(url);
    }

    public void exposure(String adID, String adType) {
        GameBridge.reportExposure(adID, adType);
    }

    /**
     * @param level 关卡ID
     */
    public void failLevel(String level, String reason) {
        AnalyticsDispatcher.getInstance().failLevel(level, reason);
    }

    /**
     * @param level 关卡ID
     */
    public void finishLevel(String level, String parameter) {
        AnalyticsDispatcher.getInstance().finishLevel(level, parameter);
    }

    /**
     * 游戏系统绑定
     */
    public void gameSystemBind(String name, String mobile, String account, String password, String qq, int type) {
        SdkManager.getInstance().bindGameSystem(name, mobile, account, password, qq, type);
    }

    /**
     * The map is turned into JSON text, and one substring of that text is replaced before the SDK
     * call. A null map sends an empty string.
     */
    public void gameSystemLogin(int clienttype, String qq, String account, String password, String token, int openid, int nick, int age, int age2, HashMap<String, String> hashMap, String tel, String name, String deviceNo) {
        String msg = "";
        if (hashMap != null) {
            JSONObject jsonObject = new JSONObject(hashMap);
            msg = jsonObject.toString().replace(TextDecoder.decode(new byte[]{}, 212), StringDecoder.decode(new byte[]{}, 22));
        }
        SdkManager.getInstance().gameSystemLogin(clienttype, qq, account, password, token, openid, nick, age, age2, msg, tel, name, deviceNo);
    }

    /**
     * Same replacement as the map overload, but on text the caller already built; a null extra is
     * passed on as null.
     */
    public void gameSystemLogin(int clienttype, String qq, String account, String password, String token, int openid, int nick, int age, int age2, String extra, String tel, String name, String deviceNo) {
        String msg = extra != null ? extra.replace(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 102)) : extra;
        SdkManager.getInstance().gameSystemLogin(clienttype, qq, account, password, token, openid, nick, age, age2, msg, tel, name, deviceNo);
    }

    /**
     * Turns the map into JSON with one substring replacement, which gives an empty string for a
     * null map. tel and name also get a replacement each unless they are the empty literal, and
     * then the report goes to SdkManager.
     */
    public void gameSystemReport(int userid, String time, int cash, int score, int type, HashMap<String, String> hashMap, String tel, String name) {
        String msg = "";
        if (hashMap != null) {
            JSONObject jsonObject = new JSONObject(hashMap);
            msg = jsonObject.toString().replace(StringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 63));
        }
        tel = tel != "" ? tel.replace(TextDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 60)) : tel;
        name = name != "" ? name.replace(StringDecoder.decode(new byte[]{}, 205), TextDecoder.decode(new byte[]{}, 134)) : name;

        SdkManager.getInstance().gameSystemReport(userid, time, cash, score, type, msg, tel, name);
    }

    /**
     * Same as the map overload, but the extra text is passed directly after its replacement, and
     * null stays null.
     */
    public void gameSystemReport(int userid, String time, int cash, int score, int type, String extra, String tel, String name) {
        String msg = extra != null ? extra.replace(TextDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 25)) : extra;
        tel = tel != "" ? tel.replace(TextDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 16)) : tel;
        name = name != "" ? name.replace(TextDecoder.decode(new byte[]{}, 214), TextDecoder.decode(new byte[]{}, 230)) : name;

        SdkManager.getInstance().gameSystemReport(userid, time, cash, score, type, msg, tel, name);
    }

    public String getAdPositionParam(String position, String name) {
        return AdBridge.getAdPosition(position, name);
    }

    /**
     * Returns DeviceInfo.getSerialId(). Several getters below likewise return DeviceInfo values
     * whose names differ from the method name, so check the DeviceInfo call rather than the getter
     * name.
     */
    public String getAndroidId() {
        return DeviceInfo.getSerialId();
    }

    public String getAppid() {
        return DeviceInfo.getMetaChannel();
    }

    public String getAppKey() {
        return DeviceInfo.getCachedNetId();
    }

    public String getAppName() {
        return DeviceInfo.getAppLabel();
    }

    public String getAssetsFileData(String fileName) {
        return ConfigReader.readAsset(fileName, SdkManager.getInstance().getAppContext());
    }

    /**
     * Reads a switch value through SdkHelper.resolveToken. It returns true only when that value is
     * non-empty and equals one fixed string; an empty or missing value gives false.
     */
    public boolean getAuditSwitch() {
        String data = SdkHelper.resolveToken(StringDecoder.decode(new byte[]{}, 225));
        if (!TextUtils.isEmpty(data)) {
            return data.equals(StringDecoder.decode(new byte[]{}, 243));
        }
        return false;
    }

    public String getAutoNodeInfo() {
        return nodeInfo;
    }

    public String getAutoSceneName() {
        return sceneName;
    }

    /**
     * Returns the banner height in pixels for a position, or 0 when there is no ad key or no
     * loaded ad. The key is asked for with a last argument of 0 first, then 1. Banner style maps
     * to dp as 1→80, 2→100, 3→120, 4→150, and anything else 50. For example, style 3 with a dpToPx
     * that scales by 2 gives 240.
     */
    public int getBannerHeight(String position) {
        int result = 0;
        String adKey = AdBridge.getBannerSize(position, 0, 0, 0, 0, 0);
        if (adKey == null || adKey.length() <= 0) {
            adKey = AdBridge.getBannerSize(position, 0, 0, 0, 0, 1);
        }
        if (null != adKey && adKey.length() > 0) {
            AdParam nativeAdPackage = AdManager.runtime().findAdInfo(adKey);
            if (null != nativeAdPackage) {
                int style = nativeAdPackage.getBannerStyle();
                // 按横幅样式换算高度(dp)
                switch (style) {
                    case 2:
                        result = DensityUtil.dpToPx(SdkManager.getInstance().getAppContext(), 100.0F);
                        break;
                    case 1:
                        result = DensityUtil.dpToPx(SdkManager.getInstance().getAppContext(), 80.0F);
                        break;
                    case 3:
                        result = DensityUtil.dpToPx(SdkManager.getInstance().getAppContext(), 120.0F);
                        break;
                    case 4:
                        result = DensityUtil.dpToPx(SdkManager.getInstance().getAppContext(), 150.0F);
                        break;
                    default:
                        result = DensityUtil.dpToPx(SdkManager.getInstance().getAppContext(), 50.0F);
                        break;
                }
            }
        }

        return result;
    }

    public String getBuyChannel() {
        return DeviceInfo.getCachedAdvId();
    }

    public String getBuyUserId() {
        return DeviceInfo.getCachedOaid();
    }

    public void getCashConfig() {
        CashBridge.fetchCashConfig();
    }

    /**
     * If the channel id contains a certain substring, a fixed replacement string is returned
     * instead; otherwise the channel id is returned unchanged.
     */
    public String getChannel() {
        String text = DeviceInfo.getChannelId();
        if (text.contains(StringDecoder.decode(new byte[]{}, 93))) {
            text = TextDecoder.decode(new byte[]{}, 220);
        }
        return text;
    }

    public int getChargeStatus() {
        return DeviceInfo.getBatteryStatus();
    }

    public void getChatList() {
        if (isRedPacketModuleExist)
            RedPacketNative.nativeGetChatList();
    }

    public String getConfigValue(String key) {
        return SdkManager.getInstance().getConfigValue(key);
    }

    public String getConfigVigameValue(String key) {
        return GameConfig.getInstance().getValue(key);
    }


    public int getCurBatteryLev() {
        return DeviceInfo.getBatteryLevel();
    }

    public String getCustomSwitch(String key) {
        return SdkHelper.resolveToken(key);
    }

    /**
     * Returns the source text of the default fee configuration, or an empty string when PayManager
     * has none loaded.
     */
    public String getDefaultFeeInfo() {
        ConfigXmlLoader pfLoader = PayManager.getInstance().getDefaultFeeInfo();
        if (pfLoader != null)
            return pfLoader.getSource();
        return "";
    }

    public int getDefaultPayType() {
        return PayManager.getInstance().getDefaultPayType();
    }

    public String getDnid() {
        return DeviceInfo.getCachedAdChannel();
    }

    public long getElapsedRealtime() {
        return DeviceInfo.getElapsedRealtime();
    }

    public void getHbGroupMsg(int type, String groupId) {
        if (isRedPacketModuleExist)
            RedPacketNative.nativeGetHbGroupMsg(type, groupId);
    }

    /**
     * Reads an int preference and returns 0 when it was never written.
     */
    public int getHideAdFlag() {
        return PrefUtils.getInt(StringDecoder.decode(new byte[]{}, 140), TextDecoder.decode(new byte[]{}, 88), 0);
    }

    public String getImei() {
        return DeviceInfo.getDeviceIdentifier();
    }

    public String getImsi() {
        return DeviceInfo.getCachedGsfId();
    }

    /**
     * 获取积分数据
     */
    public void getIntegralData() {
        if (mIntegralManager != null)
            mIntegralManager.loadData();
    }

    /**
     * 获取邀请贡献收益列表数据
     */
    public void getInviteDevoteList(int page, int pageItems) {
        InviteBridge.queryDevoteList(page, pageItems);
    }

    /**
     * 获取邀请提现列表数据
     */
    public void getInviteDrawList(int page, int pageItems) {
        InviteBridge.queryDrawList(page, pageItems);
    }

    /**
     * 获取个人邀请信息
     */
    public void getInviteInfo() {
        InviteBridge.queryInviteInfo();
    }

    public int getIsHarmonyOs() {
        return DeviceInfo.isCustomRom();
    }

    public boolean getKeyEnable() {
        return keyEnabled;
    }

    public void getLostOrderData() {
        if (mNewIntegralManager != null)
            mNewIntegralManager.loadData();
    }

    public void getLostOrderDataV3() {
        if (mRedeemManager != null)
            mRedeemManager.loadData();
    }

    public String getLsn() {
        return DeviceInfo.getHashedId();
    }

    public int getMarketType() {
        return PayManager.getInstance().getMarketType();
    }

    public int getMusicVolume() {
        return DeviceInfo.getMusicVolume();
    }

    private Map<String, Object> natMap = new HashMap<>();

    /**
     * Requests a native ad view for adKey. It returns a JSON object with the presenter's code id,
     * title, package name and id, or "" when no view is available. The view is also cached in
     * natMap under adKey, replacing any earlier one, and closeMSGAD, showMsgAD and isSameAdParam
     * depend on that cache.
     */
    public String getNativeData(String adKey) {
        Map<String, Object> nativeDataMap = new HashMap<>();
        VideoAdView nativeAdPackage = AdManager.runtime().requestAd(adKey);
        if (null != nativeAdPackage) {
            AdParam param = nativeAdPackage.getPresenter();
            nativeDataMap.put(TextDecoder.decode(new byte[]{}, 183), param.getCodeId());
            nativeDataMap.put(TextDecoder.decode(new byte[]{}, 134), param.getTitle());
            nativeDataMap.put(StringDecoder.decode(new byte[]{}, 139), param.get("packageName"));

            nativeDataMap.put(StringDecoder.decode(new byte[]{}, 218), param.getId());
            JSONObject jsonObject = new JSONObject(nativeDataMap);
            natMap.put(adKey, nativeAdPackage);
            return jsonObject.toString();
        }
        return "";
    }

    public int getNetState() {
        return DeviceInfo.getNetworkType();
    }

    /**
     * Returns nothing directly: it posts a CodedArgs with code 18, and EventBus subscribers must
     * supply the answer.
     */
    public void getNodeInfo() {
        CodedArgs args = new CodedArgs(18);
        EventBus.getDefault().post(args);
    }

    public String getOaid() {
        return DeviceInfo.getCachedImei();
    }

    public String getOpenGLVersion() {
        // Reads the GLES version string from the ActivityManager's device configuration; context
        // must already be set by initContext.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 75));
        return am.getDeviceConfigurationInfo().getGlEsVersion();
    }

    public void getOrderData(String orderId) {
        if (mNewIntegralManager != null)
            mNewIntegralManager.queryOrder(orderId);
    }

    public void getOrderDataV3(String orderId) {
        if (mRedeemManager != null)
            mRedeemManager.queryOrder(orderId);
    }

    public String getPkgName() {
        return DeviceInfo.getPackageName();
    }

    public String getPrjid() {
        return DeviceInfo.getAppPackageId();
    }

    public void getProdouctData() {
        if (mNewIntegralManager != null)
            mNewIntegralManager.queryProducts();
    }

    public void getProdouctDataV3() {
        if (mRedeemManager != null)
            mRedeemManager.queryProducts();
    }

    /**
     * 获取调查问卷中奖结果状态，未初始化时返回3
     */
    public int getQuestionResState() {
        // Returns the question manager's result state, or 3 when onCreate could not create the
        // manager.
        return mQuestionManager != null ? mQuestionManager.getResState() : 3;
    }

    public void getQuestionWinConfig() {
        if (mQuestionManager != null)
            mQuestionManager.loadWinConfig();
    }

    public String getRedPacketSwitch() {
        return SdkHelper.resolveToken(TextDecoder.decode(new byte[]{}, 192));
    }

    public void getReportUserData() {
        SdkManager.getInstance().getReportUserData();
    }

    public void getSceneName() {
        CodedArgs args = new CodedArgs(9);
        EventBus.getDefault().post(args);
    }

    /**
     * Returns the signature from SignatureHelper, or an empty string when that call throws; the
     * exception is only logged.
     */
    public String getSignature() {
        Logger.info(StringDecoder.decode(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 14));
        String sign = "";
        try {
            sign = SignatureHelper.getSignature();
            Logger.info(StringDecoder.decode(new byte[]{}, 79), TextDecoder.decode(new byte[]{}, 158) + sign);
        } catch (Exception e) {
            Logger.info(StringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 43) + e.toString());
        }
        return sign;
    }

    /**
     * 从缓冲输入流中读出数据
     */
    public String getStrFromBufferInputSteam(BufferedInputStream in) {
        // A null stream gives an empty string, not an exception.
        if (null == in) {
            return "";
        }
        int BUFFER_SIZE = 512;
        byte[] data = new byte[BUFFER_SIZE];
        int count;
        StringBuilder sb = new StringBuilder();
        try {
            // Reads up to 512 bytes per call until read returns 0 or -1; 1200 bytes usually arrive
            // as 512, 512 and 176. Each chunk is turned into text with the platform default
            // charset. If a read throws, the text gathered so far is returned. The stream is left
            // open for the caller to close.
            do {
                count = in.read(data);
                if (count > 0) {
                    sb.append(new String(data, 0, count));
                }
            } while (count > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * 获取调查问卷中奖结果状态，未初始化时返回3
     */
    public int getSurveyResState() {
        return mSurveyManager != null ? mSurveyManager.getResState() : 3;
    }

    public void getSurveyVerForNet() {
        if (mSurveyManager != null)
            mSurveyManager.refreshVersion();
    }

    public void getSurveyWinConfig() {
        if (mSurveyManager != null)
            mSurveyManager.loadWinConfig();
    }

    public String getTasksActvitys() {
        // Returns a stored preference string, or an empty string when the key was never written.
        return PrefStore.getString(TextDecoder.decode(new byte[]{}, 19), "");
    }

    public String getUpdateInfo() {
        return GameBridge.fetchUpdateInfo();
    }

    /**
     * Asks AgentManager to refresh the user's info, then reports through cb. A response is turned
     * into JSON with one substring replacement, and success is true only when one particular entry
     * is non-empty. A null response gives false and "". When cb is null, nothing is reported.
     */
    public void getUserInfo(final int openId, final LoginCallback cb) {
        AgentManager.getInstance().updateUserInfo(openId, new DataVisitor() {
            @Override
            public void visit(DataRecord response) {
                if (cb != null) {
                    if (response != null) {
                        HashMap<String, String> paramsMap = new HashMap<>();
                        response.fillMap(paramsMap);
                        JSONObject jsonObject = new JSONObject(paramsMap);
                        String queryParams = jsonObject.toString().replace(StringDecoder.decode(new byte[]{}, 125), StringDecoder.decode(new byte[]{}, 177));
                        String head = paramsMap.get(TextDecoder.decode(new byte[]{}, 176));
                        if (!TextUtils.isEmpty(head)) {
                            cb.onResult(true, queryParams);
                        } else {
                            cb.onResult(false, queryParams);
                        }
                    } else {
                        cb.onResult(false, "");
                    }
                }
            }
        });
    }

    public void getUserSysInfo(String userSysInfoExtra) {
        if (isRedPacketModuleExist)
            RedPacketNative.nativeGetUserSysInfo(userSysInfoExtra);
    }

    public String getUuid() {
        return DeviceInfo.getRandomUuid();
    }

    public void getVerForNet() {
        if (mQuestionManager != null)
            mQuestionManager.refreshVersion();
    }

    public String getVerName() {
        return DeviceInfo.getAppVersionName();
    }

    public int getVideoLimitOpenNum() {
        return AdBridge.getVideoLimit();
    }

    public void getWeChatInfo(int gameUserId) {
        if (isRedPacketModuleExist) {
            RedPacketNative.nativeGetWeChatInfo(gameUserId);
        }
    }

    public String getWifiSSID() {
        return DeviceInfo.getWifiSsid();
    }

    public String getXyxConfigString() {
        return NativeAdManager.getInstance().getSessionId();
    }

    public void hideUpdateWin() {
        GameBridge.markClosed();
    }

    /**
     * SDK初始化
     */
    public void init() {
        // Runs once per instance, on every onResume until isInit is set. It registers the
        // integral, ad, native-bridge and survey listeners, which attach only to managers onCreate
        // already built, so onCreate must run first. It then configures networking without cache
        // or compression, wires payment, enables ads and starts the SDK.
        if (!isInit) {
            isInit = true;
            boolean isDebuggable = false;

            // Verbose network logging follows the manifest debuggable flag. If reading
            // ApplicationInfo throws, for example because context is still null, the flag is
            // treated as true.
            try {
                if (context.getApplicationInfo() != null) {
                    isDebuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
                }
            } catch (Exception e) {
                isDebuggable = true;
            }
            Logger.info(StringDecoder.decode(new byte[]{}, 129), TextDecoder.decode(new byte[]{}, 134));

            DeviceInfo.getCachedSerial();

            setIntegralCallBack();
            setAdCallback();
            setJniCallBack();
            setSurveyCallBack();
            setSurveyProductCallBack();
            RequestOptions2.Builder builder = new RequestOptions2.Builder();
            builder.disableCache();
            Logger.error(TextDecoder.decode(new byte[]{}, 187), TextDecoder.decode(new byte[]{}, 10) + isDebuggable);
            builder.setVerbose(isDebuggable);
            builder.disableCompression();
            RequestOptions2 options = builder.build();

            LifecycleDispatcher.init3(context, options);
            initPay();
            AdBridge.setAdEnabled(true);
            SdkManager.getInstance().startSdk();
            initAppLaunch(context);
        }
    }

    /**
     * Stores the given object as is. Every later use goes through this field, except
     * initAppLaunch, which takes the application context from it.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    public void initGameConfig(int gameId) {
        SdkManager.getInstance().initConfig(gameId);
    }

    /**
     * Registers three PayManager and union-manager callbacks. The exit callback ends the app
     * through applicationExit. Both result callbacks keep the last result in mPayParams and map
     * error code 0, 1 or 2 to a success value of 1, 2 or 3 for reportPayResult. They then post
     * CodedArgs code 11 with a status string, end index, label and message. Any other error code
     * is ignored.
     */
    public void initPay() {
        PayManager.getInstance().setGameExitCallback(new Runnable() {

            @Override
            public void run() {
                applicationExit();
            }
        });
        PayManager.getInstance().setPayResultCallback(new sdk.union.game.manager.GameSdkManager.PayListener() {

            @Override
            public void onResult(DeviceConfig2 msg) {
                int type = msg.getEndIndex();
                String level = msg.getLabel();
                String success = msg.getMessage();
                mPayParams = msg;
                switch (msg.getErrorCode()) {
                    case 0:
                        // A time argument of 0 marks results from the pay-result listener, and the
                        // order callback below passes 1. reportPayResult stores the value in the
                        // reported map.
                        reportPayResult(success, msg, 1, 0);
                        EventBus.getDefault().post(new CodedArgs(11, TextDecoder.decode(new byte[]{}, 154), type, level, success));
                        break;
                    case 1:
                        reportPayResult(success, msg, 2, 0);
                        EventBus.getDefault().post(new CodedArgs(11, TextDecoder.decode(new byte[]{}, 140), type, level, success));
                        break;
                    case 2:
                        reportPayResult(success, msg, 3, 0);
                        EventBus.getDefault().post(new CodedArgs(11, TextDecoder.decode(new byte[]{}, 46), type, level, success));
                        break;
                }
            }

            @Override
            public void onPlugin(AbstractPlugin msg) {
            }

        });

        sdk.union.game.manager.GameSdkManager.getManager().setPayCallback(new sdk.union.game.manager.GameSdkManager.OrderCallback() {
            @Override
            public void onOrder(DeviceConfig2 msg) {
                int type = msg.getEndIndex();
                String level = msg.getLabel();
                String success = msg.getMessage();
                mPayParams = msg;
                switch (msg.getErrorCode()) {
                    case 0:
                        reportPayResult(success, msg, 1, 1);
                        EventBus.getDefault().post(new CodedArgs(11, StringDecoder.decode(new byte[]{}, 192), type, level, success));
                        break;
                    case 1:
                        reportPayResult(success, msg, 2, 1);
                        EventBus.getDefault().post(new CodedArgs(11, StringDecoder.decode(new byte[]{}, 81), type, level, success));
                        break;
                    case 2:
                        reportPayResult(success, msg, 3, 1);
                        EventBus.getDefault().post(new CodedArgs(11, TextDecoder.decode(new byte[]{}, 14), type, level, success));
                        break;
                }
            }
        });
    }

    public void inviteADReport(int frequency) {
        InviteBridge.reportInviteAd(frequency);
    }

    public void inviteBindWX(String openid, String unionid, String wechatName, String token) {
        InviteBridge.bindWx(openid, unionid, wechatName, token);
    }

    public void inviteGetRankInfo() {
        InviteBridge.queryRankInfo();
    }

    public void inviteLogin() {
        InviteBridge.login();
    }

    public void invitePassReport(int level) {
        InviteBridge.reportPass(level);
    }

    public void inviteShare() {
        InviteBridge.share();
    }

    public void inviteVisit() {
        InviteBridge.visit();
    }

    public void inviteWithDraw(int draw_id, float integral) {
        InviteBridge.withDraw(draw_id, integral);
    }

    public boolean isAdBeOpenInLevel(String adId, int level) {
        return AdBridge.isAdOpenInLevel(adId, level);
    }

    /**
     * One ad type string always counts as ready; every other type asks AdManager whether it is
     * enabled.
     */
    public boolean isAdReady(String adType) {
        if (adType.equals(StringDecoder.decode(new byte[]{}, 140)))
            return true;

        return AdManager.getInstance().checkEnabled(adType);
    }

    public boolean isAdTypeExist(String ad_type) {
        return AdBridge.isAdTypeExist(ad_type);
    }

    /**
     * The key must parse as an int, so "12" goes on to the lookup and "abc" returns false. It
     * returns true only when the default fee configuration has an item with that id; with no fee
     * configuration loaded, the answer is false.
     */
    public boolean isBillingPointExist(String key) {
        boolean isAvailable = false;
        try {
            Integer.valueOf(key);
        } catch (Exception e) {
            return isAvailable;
        }
        ConfigXmlLoader pfLoader = PayManager.getInstance().getDefaultFeeInfo();
        ConfigXmlLoader.ConfigItem item = null;
        if (pfLoader != null) {
            item = pfLoader.findItemById(Integer.parseInt(key));
            if (null != item)
                isAvailable = true;
        }
        return isAvailable;
    }

    public boolean isExistModule(String name) {
        // Names without a certain marker substring return false at once. With the marker, the name
        // is split into parts that build a class name from the first two or three pieces. If the
        // class name cannot be resolved, the method searches a list of asset files for the name.
        if (name.contains(TextDecoder.decode(new byte[]{}, 243))) {
            String[] keys = name.split(StringDecoder.decode(new byte[]{}, 240));
            name = name.replaceAll(TextDecoder.decode(new byte[]{}, 245), TextDecoder.decode(new byte[]{}, 203));
            String className = "";
            if (keys.length == 2) {
                className = keys[0] + TextDecoder.decode(new byte[]{}, 195) + keys[1];
                className = LocalStringTable.instance().resolveKey(className, false);
            } else {
                className = keys[0] + TextDecoder.decode(new byte[]{}, 52) + keys[1] + StringDecoder.decode(new byte[]{}, 16) + keys[2];
                className = LocalStringTable.instance().resolveKey(className, true);
            }
            Logger.info(TextDecoder.decode(new byte[]{}, 201), name + TextDecoder.decode(new byte[]{}, 75) + className);
            // A resolved name that is non-empty and differs from the rewritten name counts as the
            // module being present. name was changed by replaceAll above, so the comparison uses
            // the rewritten text.
            if (!TextUtils.isEmpty(className) && !className.equals(name)) {
                return true;
            }

            AssetManager am = context.getAssets();
            try {
                // Falls back to listing one asset directory and returns true if any listed file
                // name contains the rewritten name; an IOException here ends in false.
                String files[] = am.list(TextDecoder.decode(new byte[]{}, 243));
                boolean found = false;
                if (files != null && files.length > 0) {
                    for (String file : files) {
                        Logger.info(StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 158) + file);
                        if (file.contains(name)) {
                            found = true;
                        }
                    }
                }
                return found;
            } catch (IOException e) {
            }
        }
        return false;
    }

    public boolean isKey() {
        return isKey;
    }

    public boolean isMoreGameBtn() {
        return PayManager.getInstance().isMoreGame();
    }

    /**
     * Needs more than one fee item: a configuration with exactly one item still reports not ready.
     */
    public boolean isPayReady() {
        ConfigXmlLoader pfLoader = PayManager.getInstance().getDefaultFeeInfo();
        if (pfLoader != null && pfLoader.getItemCount() > 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when any view cached in natMap has a presenter whose code id matches the given
     * param's; onStatusChanged uses it to check that a shown ad came through getNativeData or
     * showMsgAD.
     */
    public boolean isSameAdParam(AdParam param) {
        if (natMap != null && !natMap.isEmpty()) {
            for (Iterator iter = natMap.values().iterator(); iter.hasNext(); ) {
                VideoAdView view = (VideoAdView) iter.next();
                if (view != null) {
                    if (param.getCodeId() == view.getPresenter().getCodeId())
                        return true;
                }
            }
        }
        return false;
    }

    public boolean isSupportExit() {
        return PayManager.getInstance().isExitGame();
    }

    public boolean isSupportSocialAgent(int loginType) {
        return AgentManager.getInstance().isSupportSocialAgent(loginType);
    }

    public void kafkaReport(int fucId, String msg) {
        LogHelper.report(fucId, msg);
    }

    /**
     * 用账号登录
     */
    public void login(int openId, final LoginCallback cb) {
        // Success requires a response whose count is exactly 1; then cb gets the response as map
        // text. loginAndGetUserInfo instead treats a count of 2 as its success case.
        AgentManager.getInstance().login(openId, new DataVisitor() {
            @Override
            public void visit(DataRecord response) {
                if (cb != null) {
                    if (response != null && response.getCount() == 1) {
                        cb.onResult(true, response.toMapString());
                    } else {
                        cb.onResult(false, "");
                    }
                }
            }
        });
    }

    /**
     * 登录并获取用户信息
     *
     * @param cb LoginCallback
     */
    public void loginAndGetUserInfo(final int openId, final LoginCallback cb) {
        // LoginUserInfoListener chains a successful login into getUserInfo with the same openId
        // and cb, so cb is called once, with the final user-info result.
        AgentManager.getInstance().login(openId, new LoginUserInfoListener(openId, cb));
    }

    public String nativeGetConfigString() {
        return GameBridge.getConfigString();
    }

    public void netCashAwardCoins(int coins) {
        NetCashManager.awardCoins(coins);
    }

    public void netCashBindAL(String account) {
        NetCashManager.bindAlipay(account);
    }

    public void netCashBindWX(String openid, String unionid, String wechatName, String token) {
        NetCashManager.bindWx(openid, unionid, wechatName, token);
    }

    public void netCashCustomWithDraw(String productId, float amount) {
        NetCashManager.customWithDraw(productId, amount);
    }

    public void netCashEnterWallet() {
        NetCashManager.enterWallet();
    }

    public void netCashGetCoins() {
        NetCashManager.getCoins();
    }

    public void netCashGetNewWithDraw(String productId, String extra, float amount) {
        NetCashManager.getNewWithDraw(productId, extra, amount);
    }

    public void netCashGetPiggly() {
        NetCashManager.getPiggy();
    }

    public void netCashGetPigglyInfo() {
        NetCashManager.getPiggyInfo();
    }

    public void netCashGetRecordRequire(String type) {
        NetCashManager.getRecordRequire(type);
    }

    public void netCashGetRequireWithDraw(String productId, String extra, float amount) {
        NetCashManager.getRequireWithDraw(productId, extra, amount);
    }

    public void netCashGetUserInfo(String userId, String extra) {
        NetCashManager.getUserInfo(userId, extra);
    }

    public void netCashGetWithDrawConfig() {
        NetCashManager.getWithDrawConfig();
    }

    public void netCashLimitWithdraw(String productId, int type, float amount) {
        NetCashManager.limitWithdraw(productId, type, amount);
    }

    public void netCashLogin() {
        NetCashManager.login();
    }

    public void netCashQuickAward(int type, String extra, int coins) {
        NetCashManager.quickAward(type, extra, coins);
    }

    public void netCashWXLogin(String openid, String unionid, String wechatName, String token) {
        NetCashManager.wxLogin(openid, unionid, wechatName, token);
    }

    public void netCashWithDrawCoins(String productId, int coins, float amount) {
        NetCashManager.withDrawCoins(productId, coins, amount);
    }

    public void netCashWithdraw(String productId, int type, float amount) {
        NetCashManager.withdraw(productId, type, amount);
    }

    /**
     * Each optional manager is created separately, so a missing dependency only leaves its own
     * field null and is logged. The red-packet module counts as present when its class loads. The
     * first countdown tick is then scheduled one second later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        Logger.info(StringDecoder.decode(new byte[]{}, 149), TextDecoder.decode(new byte[]{}, 82));

        try {
            mIntegralManager = new IntegralManager();
        } catch (Throwable t) {
            Logger.error(StringDecoder.decode(new byte[]{}, 243), TextDecoder.decode(new byte[]{}, 58));
        }

        try {
            mNewIntegralManager = new NewIntegralManager();
        } catch (Throwable t) {
            Logger.error(TextDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 251));
        }

        try {
            mRedeemManager = new RedeemManager();
        } catch (Throwable t) {
            Logger.error(TextDecoder.decode(new byte[]{}, 55), TextDecoder.decode(new byte[]{}, 143));
        }

        try {
            // A failed lookup throws rather than returning null, so the flag stays false on the
            // catch path.
            Class<?> pluginClass = Class.forName(TextDecoder.decode(new byte[]{}, 118));
            if (pluginClass != null) {
                isRedPacketModuleExist = true;
            }
        } catch (Throwable t) {
            Logger.error(StringDecoder.decode(new byte[]{}, 7), TextDecoder.decode(new byte[]{}, 142));
        }

        try {
            mQuestionManager = new QuestionManager();   //初始化问卷调查管理
        } catch (Throwable t) {
            Logger.error(TextDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 29));
        }

        try {
            mSurveyManager = new SurveyManager();   //初始化调查问卷管理
        } catch (Throwable t) {
            Logger.error(TextDecoder.decode(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 18));
        }

        if (mHandler != null)
            mHandler.sendEmptyMessageDelayed(3, 1000);
        String advId = DeviceInfo.getCachedAdvId();
        if (!TextUtils.isEmpty(advId)) {
            StringDecoder.decode(new byte[]{}, 30);
        }
    }

    /**
     * Clears every pending Handler message and Runnable, including the flush loop, the countdown
     * and any delayed pay-fail dialog. It destroys the integral and redeem managers and removes
     * this observer from the owner. isInit is not reset, so a later resume does not run init
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        Logger.info(TextDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 89));
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (mIntegralManager != null)
            mIntegralManager.onDestroy();
        if (owner != null)
            owner.getLifecycle().removeObserver(this);
        if (mNewIntegralManager != null)
            mNewIntegralManager.onDestroy();
        if (mRedeemManager != null)
            mRedeemManager.onDestroy();
    }

    public void onPageEnd(String page) {
        AnalyticsDispatcher.getInstance().onPageEnd(page);
    }

    public void onPageStart(String page) {
        AnalyticsDispatcher.getInstance().onPageStart(page);
    }

    /**
     * Stops the countdown while time remains, and always stops the 30-second flush loop; onResume
     * restarts both.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        Logger.info(StringDecoder.decode(new byte[]{}, 83), TextDecoder.decode(new byte[]{}, 148));
        if (keyTime > 0 && mHandler != null)
            mHandler.removeMessages(3);
        if (mHandler != null)
            mHandler.removeMessages(0);
    }

    /**
     * init does real work only on the first resume. The countdown is restarted with a fresh
     * one-second delay, so any fraction of a second that was pending at pause is lost. The flush
     * loop restarts with a full 30-second wait, not an immediate flush.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        Logger.info(TextDecoder.decode(new byte[]{}, 51), TextDecoder.decode(new byte[]{}, 205));

        init();
        if (mIntegralManager != null)
            mIntegralManager.onResume();
        if (keyTime > 0 && mHandler != null) {
            mHandler.removeMessages(3);
            mHandler.sendEmptyMessageDelayed(3, 1000);
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 30000);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Logger.info(TextDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 160));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Logger.info(StringDecoder.decode(new byte[]{}, 180), TextDecoder.decode(new byte[]{}, 104));
    }


    public void openActivityNotice() {
        SdkManager.getInstance().openActivityNotice();
    }

    public void openActivityPage() {
        SdkManager.getInstance().openActivityPage();
    }

    public void openActivityWeb(String url, String px) {
        SdkManager.getInstance().openActivityWeb(url, px);
    }

    /**
     * Ignores a repeat of the same id within 1000 ms of the last accepted call, measured from the
     * accepted call and not from the ignored one. Open "x" at t=0 and again at t=800, and the
     * second is dropped; at t=1500 it goes through. An accepted call may set isOpenBanner, shows
     * the ad unless its position is blocked, and posts CodedArgs code 20 with the outcome.
     */
    public void openAd(String adId) {
        Logger.info(TextDecoder.decode(new byte[]{}, 199), TextDecoder.decode(new byte[]{}, 189) + adId);

        long curTime = System.currentTimeMillis();
        // 1秒内重复打开同一广告位时忽略
        if (mOpenAdRecord != null && mOpenAdRecord.getValue().equals(adId) && ((curTime - mOpenAdRecord.getTimestamp()) <= 1000)) {
            Logger.info(TextDecoder.decode(new byte[]{}, 218), TextDecoder.decode(new byte[]{}, 45) + adId + TextDecoder.decode(new byte[]{}, 254));
        } else {
            if (mOpenAdRecord == null)
                mOpenAdRecord = new StoredValue();
            mOpenAdRecord.setValue(adId);
            mOpenAdRecord.setTimestamp(curTime);

            if (adId.equals(StringDecoder.decode(new byte[]{}, 112)))
                isOpenBanner = true;
            Logger.info(TextDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 78) + isOpenBanner);

            boolean adOpen = false;
            boolean isBlocked = AdBridge.isBlockedPosition(adId);
            // Blocked positions are skipped and no event is posted, except for one id that is
            // shown even when blocked.
            if (!isBlocked || StringDecoder.decode(new byte[]{}, 41).equals(adId)) {

                adOpen = AdManager.getInstance().showDefault(adId);
                EventBus.getDefault().post(new CodedArgs(20, adOpen, adId));
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 154) + adId + TextDecoder.decode(new byte[]{}, 105));
            }

            // A shown ad triggers a single cache flush through message 2; the 30-second loop is
            // not started here.
            if (adOpen) {
                mHandler.sendEmptyMessage(2);
            }
        }
    }

    public void openAppraise() {
        PayManager.getInstance().openAppraise();
    }

    /**
     * Any Throwable from the helper, including a missing class, is caught and logged, so the call
     * cannot crash the caller.
     */
    public void openAuth() {
        try {
            LoginDialogHelper helper = LoginDialogHelper.getInstance();
            if (null != helper)
                helper.startLevelCheck(context);
            else
                Logger.error(TextDecoder.decode(new byte[]{}, 151), TextDecoder.decode(new byte[]{}, 213));
        } catch (Throwable ex) {
            Logger.error(StringDecoder.decode(new byte[]{}, 221), TextDecoder.decode(new byte[]{}, 244));
        }
    }

    public void openAutoPos(String position) {
        AdBridge.openAutoPos(position);
    }

    /**
     * The listener is replaced on every open, so the submitted code goes to useCDKey before the
     * dialog is dismissed.
     */
    public void openCDKeyDialog() {
        if (mCDKeyDialog == null) {
            mCDKeyDialog = new InputDialog(context, ThemeIds.themeId);
        }
        mCDKeyDialog.setListener(new InputDialog.OnInputListener() {

            @Override
            public void onInput(String code) {
                useCDKey(code);
                mCDKeyDialog.dismiss();
            }
        });
        mCDKeyDialog.show();
    }

    /**
     * Returns 1 once startActivity accepts the intent, and 0 if anything throws, such as no
     * activity handling the URI. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public int openDeepLink(String url) {
        try {
            Log.i(TextDecoder.decode(new byte[]{}, 139), TextDecoder.decode(new byte[]{}, 96) + url);
            Intent intent = new Intent();
            intent.setAction(TextDecoder.decode(new byte[]{}, 79));
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }

    public void openDialogWeb(String url, String px) {
        SdkManager.getInstance().openDialogWeb(url, px);
    }

    /**
     * Runs the ad runtime's static init and the exit-game flow, then opens one ad through the
     * debounced openAd after a 500 ms delay on the main thread.
     */
    public void openExitGame() {
        AdManager.runtime().runStaticInit();
        PayManager.getInstance().openExitGame();
        MainThread.postDelayed2(new Runnable() {

            @Override
            public void run() {
                openAd(StringDecoder.decode(new byte[]{}, 244));
            }
        }, 500);
    }

    public void openFeedback() {
        SdkManager.getInstance().openFeedback("");
    }

    public void openFeedback(String url) {
        SdkManager.getInstance().openFeedback(url);
    }

    /** 打开积分墙界面
     */
    public void openIntegralActivity() {
        if (mIntegralManager != null)
            mIntegralManager.openActivity();
    }

    public void openInnerUrl(String url) {
        SdkManager.getInstance().openInnerUrl(url);
    }

    public void openMarket(String pkg) {
        PayManager.getInstance().openMarket(pkg);
    }

    /**
     * 打开应用市场
     */
    public void openMarketPlus(String packageName, String title) {
        SdkManager.getInstance().openMarket(packageName, title);
    }

    public void openMiniProgram(String title, String appid) {
    }

    public void openMoreGame() {
        PayManager.getInstance().openMoreGame();
    }

    public void openNewIntegralActivity(String extra) {
        if (mNewIntegralManager != null)
            mNewIntegralManager.openActivity(extra);
    }

    public void openNewIntegralActivityV3(String extra) {
        if (mRedeemManager != null)
            mRedeemManager.openActivity(extra);
    }

    public void openPrivacyPolicy() {
        SdkManager.getInstance().openPrivacyPolicy();
    }

    /**
     * 打开调查问卷H5页面
     */
    public void openQuestionH5(String extra) {
        if (mQuestionManager != null) {
            Log.e(TextDecoder.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 239) + extra);
            mQuestionManager.openH5(extra);
        }
    }

    public void openRank() {
        SdkManager.getInstance().openRank();
    }

    /*
     * 打开调查问卷H5页面
     */
    public void openSurveyH5(String extra) {
        if (mSurveyManager != null) {
            Log.e(TextDecoder.decode(new byte[]{}, 172), TextDecoder.decode(new byte[]{}, 38) + extra);
            mSurveyManager.openH5(extra);
        }
    }

    public void openUrl(String url) {
        SdkManager.getInstance().openUrl(url);
    }

    public void openUserAgreement() {
        SdkManager.getInstance().openUserAgreement();
    }

    public void openUserAgreementByWeb() {
        SdkManager.getInstance().openUserAgreement();
    }

    public void openUserAgreementNoCompany() {
        SdkManager.getInstance().openUserAgreement();
    }

    /**
     * Reports a JSON object with the response count and label, always with a true state. A null
     * response or null cb means cb is never called.
     */
    public void openWxCustomer(String code, String paramStr, final LoginCallback cb) {
        AgentManager.getInstance().openWxCustomer(code, paramStr, new DataVisitor() {
            @Override
            public void visit(DataRecord response) {
                if (cb != null && response != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(TextDecoder.decode(new byte[]{}, 239), String.valueOf(response.getCount()));
                        jsonObject.put(TextDecoder.decode(new byte[]{}, 238), response.getLabel());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Logger.error(TextDecoder.decode(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 134) + jsonObject.toString());
                    cb.onResult(true, jsonObject.toString());
                }
            }
        });
    }

    /**
     * Shows the ad at the given size, posts CodedArgs code 20 with the outcome and starts the
     * 30-second flush loop, whether or not the show succeeded.
     */
    public void openYsAd(String ysId, int x, int y, int ads_number) {
        Log.i(TextDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 79) + ysId);
        boolean ysopen = false;
        ysopen = AdManager.getInstance().showAdWithSize(ysId, x, y, ads_number);
        EventBus.getDefault().post(new CodedArgs(20, ysopen, ysId));
        mHandler.sendEmptyMessage(0);
    }

    /**
     * When an ad view exists, it first closes the ad if AdBridge says so. It then shows the ad,
     * passing ads_open_mode only when ads_mode is 1 or more and 0 otherwise. Without a view, it
     * shows the ad only for two ad type names or one id, and otherwise just logs.
     */
    public void openYsAdLimitSize(String ysId, int x, int y, int ads_open_mode, int ads_number, int ads_mode) {
        Log.i(StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 230) + ysId + TextDecoder.decode(new byte[]{}, 231) + x + TextDecoder.decode(new byte[]{}, 59) + y + StringDecoder.decode(new byte[]{}, 70) + ads_open_mode + TextDecoder.decode(new byte[]{}, 30) + ads_number + StringDecoder.decode(new byte[]{}, 131) + ads_mode);
        boolean ysopen = false;
        VideoAdView ad = AdManager.runtime().requestAd(ysId);

        if (AdBridge.shouldCloseBeforeOpen(ysId) && ad != null) {
            closeAd(ysId);
        }

        if (ad != null) {
            if (ads_mode >= 1) {
                ysopen = AdManager.getInstance().showAdAt(ysId, x, y, ads_open_mode, ads_number);
            } else {
                ysopen = AdManager.getInstance().showAdAt(ysId, x, y, 0, ads_number);
            }

            EventBus.getDefault().post(new CodedArgs(20, ysopen, ysId));
            mHandler.sendEmptyMessage(0);
        } else {
            String adName = AdBridge.getAdTypeName(ysId);
            if (StringDecoder.decode(new byte[]{}, 147).equals(adName) || StringDecoder.decode(new byte[]{}, 247).equals(adName) || ysId.equals(TextDecoder.decode(new byte[]{}, 237))) {
                ysopen = AdManager.getInstance().showAdAt(ysId, x, y, ads_open_mode, ads_number);
                EventBus.getDefault().post(new CodedArgs(20, ysopen, ysId));
                mHandler.sendEmptyMessage(0);
            } else
                Log.i(TextDecoder.decode(new byte[]{}, 65), StringDecoder.decode(new byte[]{}, 28) + AdBridge.getAdTypeName(ysId));
        }
    }

    /**
     * After an optional close-first, the first call for the counted position only counts. With
     * bannerCount 0, the first call raises it to 1 and shows nothing, and the second call shows.
     * Shows pass widthRatio, style and location to AdManager, post CodedArgs code 20 and start the
     * flush loop.
     */
    public void openAd(String adId, int widthRatio, int heightRatio, int style, int location) {
        Logger.info(StringDecoder.decode(new byte[]{}, 234), TextDecoder.decode(new byte[]{}, 157) + adId);

        if (AdBridge.shouldCloseBeforeOpen(adId)) {
            closeAd(adId);
        }

        // 首次打开该横幅时只计数，不展示
        if (adId.equals(StringDecoder.decode(new byte[]{}, 235)) && bannerCount <= 0) {
            bannerCount += 1;
            mHandler.sendEmptyMessage(1);
        } else {
            boolean ysopen = false;
            ysopen = AdManager.getInstance().showAdWithSize(adId, widthRatio, style, location);
            EventBus.getDefault().post(new CodedArgs(20, ysopen, adId));

            mHandler.sendEmptyMessage(0);
        }
    }

    public void orderPay(int productId) {
        PayManager.getInstance().orderPay(productId);
    }

    public void orderPay(int productId, int kind) {
        PayManager.getInstance().orderPay(productId, kind);
    }

    public void orderPay(int productId, String text) {
        PayManager.getInstance().orderPay(productId, text);
    }

    public void orderPay(int productId, int kind, String text) {
        PayManager.getInstance().orderPay(productId, kind, text);
    }

    public void orderPay(int productId, int kind, int payType, String text) {
        PayManager.getInstance().orderPay(productId, kind, payType, text);
    }

    /**
     * Does nothing unless the default fee configuration has an item for productId. The order is
     * placed with that item's configured kind and the default pay type, whatever values the caller
     * sends.
     */
    public void orderPay(int productId, int kind, String order_id, String extras, int level, String cpProductId, String name, String note) {
        ConfigXmlLoader xml = PayManager.getInstance().getDefaultFeeInfo();
        if (xml != null) {
            ConfigXmlLoader.ConfigItem item = xml.findItemById(productId);
            if (item != null) {
                int realKind = item.getKind();
                int payType = getDefaultPayType();
                PayManager.getInstance().orderPay(productId, realKind, payType, order_id, extras, level, cpProductId, name, note);

            }
        }
    }

    public void orderPayWithType(int productId, int kind, int payType, String text) {
        PayManager.getInstance().orderPay(productId, kind, payType, text);
    }

    public void profileSignIn(String userId, String gameId) {
        AnalyticsDispatcher.getInstance().profileSignIn(userId, gameId);
    }

    public void profileSignOff() {
        AnalyticsDispatcher.getInstance().profileSignOff();
    }

    public void pvpAdReport(int type) {
        PvpBridge.reportAd(type);
    }

    public void pvpBindWX(String openid, String unionid, String wechatName) {
        PvpBridge.bindWx(openid, unionid, wechatName);
    }

    public void pvpGameStart(String gameId) {
        PvpBridge.startGame(gameId);
    }

    public void pvpLogin(String uid, String token, String name) {
        PvpBridge.login(uid, token, name);
    }

    public void pvpReceiveAward(String orderId) {
        PvpBridge.receiveAward(orderId);
    }

    public void pvpTicketReport(int ticket, int coin) {
        PvpBridge.reportTicket(ticket, coin);
    }

    public void pvpWithDraw(String productId) {
        PvpBridge.withDraw(productId);
    }

    public void pvpWithDrawList(int draw_id, int paginate) {
        PvpBridge.queryWithDrawList(draw_id, paginate);
    }

    /**
     * True only when the integral manager exists and a resolved switch value equals one fixed
     * string; the result is logged either way.
     */
    public boolean redeemEnable() {
        boolean isEnabled = false;
        if (mIntegralManager != null) {
            String data = SdkHelper.resolveToken(StringDecoder.decode(new byte[]{}, 145));
            if (!TextUtils.isEmpty(data)) {
                isEnabled = data.equals(TextDecoder.decode(new byte[]{}, 25));
            }
        }
        Logger.info(TextDecoder.decode(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 60) + isEnabled);
        return isEnabled;
    }

    public void reportBalance(int balance, int count) {
        CashBridge.reportBalance(balance, count);
    }

    public void reportIntegral(String integral) {
        if (mIntegralManager != null) {
            mIntegralManager.reportIntegral(integral);
        }
    }

    /**
     * Builds and reports the pay result and returns it as JSON text. With an order description, it
     * takes the gift parameters, with the failure flag true for success codes 2 and 3. It adds
     * time and success, and stores the map in PayManager only on success 1. Without one, it falls
     * back to the temporary order info and clears it afterwards. When no data is found, it returns
     * a fixed string.
     */
    public String reportPayResult(String orderDesc, DeviceConfig2 xml, int success, int time) {
        HashMap<String, String> returnMap;
        if (orderDesc != null && orderDesc.length() > 0) {
            returnMap = PayManager.getInstance().getPayGiftParam(orderDesc, success == 2 || success == 3);

            if (returnMap == null || returnMap.isEmpty()) {
                return StringDecoder.decode(new byte[]{}, 250);
            }

            returnMap.put(TextDecoder.decode(new byte[]{}, 5), time + "");
            returnMap.put(StringDecoder.decode(new byte[]{}, 60), success + "");
            if (success == 1) {

                PayManager.getInstance().putPayMap(orderDesc, returnMap);
            }
            // Integer.parseInt here needs three map entries to hold decimal text; a missing or
            // non-numeric entry throws NumberFormatException out of the pay listener. The level
            // from the DeviceConfig2 goes in as extra info and its message as the error reason.
            TJPayResult(returnMap.get(TextDecoder.decode(new byte[]{}, 193)), Integer.parseInt(returnMap.get(TextDecoder.decode(new byte[]{}, 141))), returnMap.get(StringDecoder.decode(new byte[]{}, 193)), Integer.parseInt(returnMap.get(StringDecoder.decode(new byte[]{}, 153))), returnMap.get(StringDecoder.decode(new byte[]{}, 156)), Integer.parseInt(returnMap.get(TextDecoder.decode(new byte[]{}, 145))), returnMap.get(StringDecoder.decode(new byte[]{}, 152)), "" + xml.getLevel(), success, xml.getMessage(), returnMap.get(TextDecoder.decode(new byte[]{}, 188)), time);

            JSONObject jsonObject = new JSONObject(returnMap);
            return jsonObject.toString();
        } else {
            returnMap = PayManager.getInstance().getOrderTempInfo();
            if (returnMap != null && !returnMap.isEmpty()) {
                Log.e(StringDecoder.decode(new byte[]{}, 140), TextDecoder.decode(new byte[]{}, 83));
                // The current time in milliseconds is stored in the map, so the returned JSON
                // differs on every call.
                String uuid = String.valueOf(System.currentTimeMillis());
                returnMap.put(StringDecoder.decode(new byte[]{}, 35), uuid);
                TJPayResult(returnMap.get(StringDecoder.decode(new byte[]{}, 109)), Integer.parseInt(returnMap.get(TextDecoder.decode(new byte[]{}, 38))), returnMap.get(StringDecoder.decode(new byte[]{}, 1)), Integer.parseInt(returnMap.get(StringDecoder.decode(new byte[]{}, 70))), returnMap.get(TextDecoder.decode(new byte[]{}, 140)), Integer.parseInt(returnMap.get(TextDecoder.decode(new byte[]{}, 86))), returnMap.get(StringDecoder.decode(new byte[]{}, 15)), "" + xml.getLevel(), success, "", returnMap.get(StringDecoder.decode(new byte[]{}, 255)), time);
                JSONObject jsonObject = new JSONObject(returnMap);
                PayManager.getInstance().clearOrderTempInfo();
                return jsonObject.toString();
            } else {
                return TextDecoder.decode(new byte[]{}, 33);
            }
        }
    }

    public void reportUserData(String data) {
        // Replaces one substring unless data is the empty literal, then passes it to SdkManager.
        data = data != "" ? data.replace(TextDecoder.decode(new byte[]{}, 118), TextDecoder.decode(new byte[]{}, 153)) : data;
        SdkManager.getInstance().reportUserData(data);
    }

    public void reportUserGameInfo(String userId, String userName, int level, String serverId, String serverName, String roleId, int vipLevel, int balance, String extra) {
        sdk.union.game.manager.GameSdkManager.getManager().notifyPlugins(userId, userName, level, serverId, serverName, roleId, vipLevel, balance, extra);
    }

    public void requestXyxConfig(String activityId) {
        NativeAdManager.getInstance().loadAd(context, activityId);
    }

    public void setAccountId(String accountId) {
        AnalyticsDispatcher.getInstance().setAccountId(accountId);
    }

    /**
     * AdBridge onLoaded leads to adConfigLoaded, which may replay a pending banner open. The
     * AdManager listener turns clicks, native loads, open results and status changes into AdInfo
     * or CodedArgs events on the EventBus. If the SDK already has an ad config, a one-shot flush
     * is scheduled three seconds later.
     */
    public void setAdCallback() {
        AdBridge.setAdCallback(new AdBridge.AdCallback() {

            @Override
            public void onError(int msg) {
                Logger.info(StringDecoder.decode(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 128) + msg);
            }

            @Override
            public void onLoaded() {
                Logger.info(StringDecoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 25));
                Logger.info(TextDecoder.decode(new byte[]{}, 25), TextDecoder.decode(new byte[]{}, 206) + isOpenBanner);
                adConfigLoaded();
            }

        });
        AdManager.getInstance().registerListener(new AdManager.EventListener() {
            @Override
            public void onClicked(AdParam param) {
                if (null != param) {
                    Logger.info(StringDecoder.decode(new byte[]{}, 6), TextDecoder.decode(new byte[]{}, 110) + param.getPlacement());
                    // A click on one placement also closes that ad by its id, and the click event
                    // is posted afterwards either way.
                    if (param.getPlacement().equals(TextDecoder.decode(new byte[]{}, 6))) {
                        closeAd(param.getAdId() + "");
                    }
                    AdInfo adInfo = new AdInfo(param.getAdId() + "", param.getWidth(), param.getTitle(), param.getImageUrl(), param.getUrl(), param.getPluginName(), 0, 0, param.getHeight(), param.getPlacement(), param.isClosable());
                    EventBus.getDefault().post(adInfo);
                }
            }

            @Override
            public void onNativeLoaded(AdParam param) {
                if (null != param) {
                    AdInfo adInfo = new AdInfo(param.getAdId() + "", param.getWidth(), param.getTitle(), param.getImageUrl(), param.getUrl(), param.getPluginName(), 0, 2, param.getHeight(), param.getPlacement(), param.isClosable());
                    EventBus.getDefault().post(adInfo);
                }
            }

            @Override
            public void onOpenResult(AdParam param, OpenState state, AppInfo info) {
                if (null != param) {

                    Logger.info(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 4) + param.getTypeName() + TextDecoder.decode(new byte[]{}, 244) + param.getAdId() + StringDecoder.decode(new byte[]{}, 56) + state);

                    // SHOWN and every other state build maps with the same fields but different
                    // flag values. Only the non-shown branch reads AppInfo, setting the view type
                    // from its message.
                    if (state == OpenState.SHOWN) {
                        if (param.getPlacement().equals(StringDecoder.decode(new byte[]{}, 139)) || param.getPlacement().equals(StringDecoder.decode(new byte[]{}, 197)))
                            closeBanner();

                        Map<String, Object> adInfoMap = new HashMap<>();
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 100), param.getAdId());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 177), param.getImageUrl());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 180), param.getTitle());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 143), param.getPluginName());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 186), param.getUrl());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 73), param.getPlacement());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 65), 0);
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 244), 3);

                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 221), param.getWidth());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 53), param.getHeight());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 50), param.isClosable() ? 0 : 1);
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 50), param.getExtraInfo());

                        AdInfo adInfo = new AdInfo(adInfoMap);
                        EventBus.getDefault().post(adInfo);
                    } else {
                        Map<String, Object> adInfoMap = new HashMap<>();
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 237), param.getAdId());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 105), param.getImageUrl());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 83), param.getTitle());
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 218), param.getPluginName());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 146), param.getUrl());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 161), param.getPlacement());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 171), 1);
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 68), 3);

                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 74), param.getWidth());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 60), param.getHeight());
                        adInfoMap.put(TextDecoder.decode(new byte[]{}, 14), param.isClosable() ? 0 : 1);
                        adInfoMap.put(StringDecoder.decode(new byte[]{}, 25), param.getExtraInfo());
                        AdInfo adInfo = new AdInfo(adInfoMap);
                        adInfo.setViewType(info.getMessage());
                        EventBus.getDefault().post(adInfo);
                    }
                }
            }

            @Override
            public void onStatusChanged(AdParam param, int status) {
                if (param != null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, 37), TextDecoder.decode(new byte[]{}, 252) + status + StringDecoder.decode(new byte[]{}, 184) + param.getPlacement() + TextDecoder.decode(new byte[]{}, 225) + param);
                    // Runs only for the show status on two placements. For one of them, if the ad
                    // came from the natMap cache, it posts CodedArgs code 21 with the ad info text
                    // and removes the cache entry keyed by the ad id.
                    if (status == AdParam.STATUS_SHOW && (param.getPlacement().equals(StringDecoder.decode(new byte[]{}, 12)) || param.getPlacement().equals(StringDecoder.decode(new byte[]{}, 248)))) {
                        if (bannerCount > 0) {
                            mHandler.sendEmptyMessage(1);
                        }
                        if (param.getPlacement().equals(StringDecoder.decode(new byte[]{}, 13))) {
                            if (isSameAdParam(param)) {
                                Map<String, Object> adInfoMap = new HashMap<>();
                                adInfoMap.put(StringDecoder.decode(new byte[]{}, 248), param.getAdId());
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 49), param.getImageUrl());
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 93), param.getTitle());
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 7), param.getPluginName());
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 111), param.getUrl());
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 230), param.getPlacement());
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 169), 0);
                                adInfoMap.put(TextDecoder.decode(new byte[]{}, 69), 3);

                                adInfoMap.put(StringDecoder.decode(new byte[]{}, 39), param.getWidth());
                                adInfoMap.put(StringDecoder.decode(new byte[]{}, 110), param.getHeight());
                                adInfoMap.put(StringDecoder.decode(new byte[]{}, 253), param.isClosable() ? 0 : 1);
                                adInfoMap.put(StringDecoder.decode(new byte[]{}, 132), param.getExtraInfo());

                                AdInfo adInfo = new AdInfo(adInfoMap);
                                natMap.remove(param.getAdId());
                                EventBus.getDefault().post(new CodedArgs(21, adInfo.toString()));
                            }
                        }
                    }
                }

            }
        });
        if (SdkManager.getInstance().getAdConfig() != null) {
            mHandler.sendEmptyMessageDelayed(2, 3000);
        }
    }

    public void setDomainType(int type) {
        CashBridge.setDomainType(type);
    }

    public void setGameName(String game) {
        GameBridge.setGameName(game);
    }

    public void setGameSystemUrl(String url) {
        SdkManager.getInstance().setGameSystemUrl(url);
    }

    public void setHideAdFlag(int flag) {
        PrefUtils.putInt(TextDecoder.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 210), flag);
    }

    /**
     * Forwards integral manager events as CodedArgs codes 10 (error), 9 (loaded), 14 (re-entry)
     * and 8 (reported). The same numbers are posted from other places in this class, so
     * subscribers must tell sources apart by payload.
     */
    public void setIntegralCallBack() {

        if (mIntegralManager != null) {

            mIntegralManager.setCallback(new IntegralManager.Listener() {

                @Override
                public void onError(int msg) {

                    EventBus.getDefault().post(new CodedArgs(10, msg));
                }

                @Override
                public void onIntegralLoaded(int msg) {

                    EventBus.getDefault().post(new CodedArgs(9, msg));
                }

                @Override
                public void onReentryGame(int reason) {
                    EventBus.getDefault().post(new CodedArgs(14, reason));
                }


                @Override
                public void onIntegralReported(String msg, int integral) {

                    EventBus.getDefault().post(new CodedArgs(8, msg, integral));
                }
            });

        }
    }

    /**
     * Bridges native-side callbacks to EventBus codes 1, 4, 5, 7, 8, 12, 15, 17 and 23. Order
     * requests from NativeAdManager go straight to the three-argument orderPay. The new-integral
     * and redeem managers, when present, get listeners posting 33 to 36 and 54 to 58.
     */
    public void setJniCallBack() {
        NativeAdManager.getInstance().setListener(new NativeAdManager.Listener() {

            @Override
            public void onStartVGads(String msg, int gametype) {
                EventBus.getDefault().post(new CodedArgs(1, msg, gametype));
            }

            @Override
            public void orderPay(int productId, int kind, String order_id) {
                GameSdkManager.this.orderPay(productId, kind, order_id);
            }
        });
        SdkManager.getInstance().setToastCallback(new GameBridge.ToastCallback() {
            @Override
            public void onToast(String msg, int sign) {
                EventBus.getDefault().post(new CodedArgs(4, msg, sign));
            }
        });
        SdkManager.getInstance().setLogListener(new CashBridge.LogListener() {
            @Override
            public void onLogEvent(String eventName, int success, int failed) {
                // The order in CodedArgs is failed count first, then success count, then event
                // name, which is not the order of the callback's parameters.
                EventBus.getDefault().post(new CodedArgs(5, failed, success, eventName));
            }
        });
        SdkManager.getInstance().setNetCashEventListener(new NetCashManager.EventListener() {
            @Override
            public void onEvent(int eventId, String code, String msg) {
                EventBus.getDefault().post(new CodedArgs(7, eventId, code, msg));
            }
        });
        SdkManager.getInstance().setInviteEventListener(new InviteBridge.EventListener() {
            @Override
            public void onEvent(int eventId, String code, String msg) {
                EventBus.getDefault().post(new CodedArgs(8, eventId, code, msg));
            }
        });
        SdkManager.getInstance().setLogCallback(new GameBridge.LogCallback() {
            @Override
            public void onLog(int logType, String label, String msg) {
                EventBus.getDefault().post(new CodedArgs(12, logType, label, msg));
            }
        });
        SdkManager.getInstance().setPvpLogListener(new PvpBridge.LogListener() {
            @Override
            public void onLog(int logType, String label, String msg) {
                EventBus.getDefault().post(new CodedArgs(15, logType, label, msg));
            }
        });
        SdkManager.getInstance().setResponseListener(new GameBridge.ResponseListener() {
            @Override
            public void onResponse(String eventId) {
                EventBus.getDefault().post(new CodedArgs(17, eventId));
            }
        });
        SdkManager.getInstance().setResultCallback(new GameBridge.ResultCallback() {
            @Override
            public void onResult(String ev, int userId, String gameRank) {
                EventBus.getDefault().post(new CodedArgs(23, ev, userId, gameRank));
            }
        });

        if (mNewIntegralManager != null) {
            mNewIntegralManager.setCallback(new NewIntegralManager.Listener() {

                @Override
                public void onError(int msg) {

                    EventBus.getDefault().post(new CodedArgs(16, msg));
                }

                @Override
                public void onOrderLoaded(Object msg) {

                    EventBus.getDefault().post(new CodedArgs(35, msg));
                }

                @Override
                public void onOrderReported(Object msg) {

                    EventBus.getDefault().post(new CodedArgs(34, msg));
                }

                @Override
                public void onProductLoaded(Object msg) {

                    EventBus.getDefault().post(new CodedArgs(36, msg));
                }

                @Override
                public void onOrderStatusUpdated(Object msg) {

                    EventBus.getDefault().post(new CodedArgs(33, msg));
                }

            });
        }

        if (mRedeemManager != null) {
            mRedeemManager.setCallback(new RedeemManager.Listener() {
                @Override
                public void onError(int code) {
                    EventBus.getDefault().post(new CodedArgs(54, code));
                }

                @Override
                public void onOrderLoaded(Object arg) {
                    EventBus.getDefault().post(new CodedArgs(55, arg));
                }

                @Override
                public void onOrderReported(Object arg) {
                    EventBus.getDefault().post(new CodedArgs(56, arg));
                }

                @Override
                public void onProductLoaded(Object arg) {
                    EventBus.getDefault().post(new CodedArgs(57, arg));
                }

                @Override
                public void onOrderStatusUpdated(Object arg) {
                    EventBus.getDefault().post(new CodedArgs(58, arg));
                }
            });
        }
    }

    /**
     * Posts the change to the main thread after time milliseconds, so getKeyEnable keeps returning
     * the old value until then. Several pending calls each apply when their delay ends, and the
     * last one to fire wins.
     */
    public void setKeyEnable(final boolean enable, long time) {
        Logger.info(TextDecoder.decode(new byte[]{}, 100), StringDecoder.decode(new byte[]{}, 76) + enable + StringDecoder.decode(new byte[]{}, 230) + keyEnabled);
        MainThread.postDelayed2(new Runnable() {

            @Override
            public void run() {
                keyEnabled = enable;
                Logger.info(TextDecoder.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 252) + keyEnabled);
            }
        }, time);
    }

    public void setLogFlag(boolean logFlag) {
        GameBridge.setLogEnabled(logFlag ? 1 : 0);
    }

    /**
     * Stores the node info for getAutoNodeInfo and posts it with CodedArgs code 19.
     */
    public void setNodeInfo(String node) {
        nodeInfo = node;
        CodedArgs args = new CodedArgs(19, nodeInfo);
        EventBus.getDefault().post(args);
    }

    public void setPayWxFirst() {
        // setPayWxFirst writes 0 and setPayZfbFirst writes 1 to an int preference.
        PrefUtils.putInt(TextDecoder.decode(new byte[]{}, 22), TextDecoder.decode(new byte[]{}, 58), 0);
    }

    public void setPayZfbFirst() {
        PrefUtils.putInt(StringDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 57), 1);
    }

    public void setSceneName(String sceneName) {
        // Stores the scene name for getAutoSceneName and posts it with CodedArgs code 10.
        this.sceneName = sceneName;
        CodedArgs args = new CodedArgs(10, sceneName);
        EventBus.getDefault().post(args);
    }

    /**
     * Only attaches when onCreate built the question manager before init ran. Its events use codes
     * 75 to 84, and 75 to 78 overlap with the survey product listener below.
     */
    public void setSurveyCallBack() {
        if (mQuestionManager != null) {
            mQuestionManager.setCallback(new QuestionManager.Listener() {

                @Override
                public void onError(int code) {
                    EventBus.getDefault().post(new CodedArgs(75, code));
                }

                @Override
                public void onSurveyLoaded(int language) {
                    EventBus.getDefault().post(new CodedArgs(77, language));
                }

                @Override
                public void onSurveyWinConfigLoaded(int code) {
                    EventBus.getDefault().post(new CodedArgs(76, code));
                }

                @Override
                public void onStartDownLoad(String local) {
                    EventBus.getDefault().post(new CodedArgs(78, local));
                }

                @Override
                public void onStopDownLoad(String local) {
                    EventBus.getDefault().post(new CodedArgs(79, local));
                }

                @Override
                public void onInstall(String filenp) {
                    EventBus.getDefault().post(new CodedArgs(80, filenp));
                }

                @Override
                public void onReward(String filenp) {
                    EventBus.getDefault().post(new CodedArgs(81, filenp));
                }

                @Override
                public void onErrorItem(int code, String name) {
                    EventBus.getDefault().post(new CodedArgs(84, code, name));
                }
            });
        }
    }

    /**
     * Win-config and error events both post code 71, so subscribers can only tell them apart by
     * the int value carried.
     */
    public void setSurveyProductCallBack() {
        if (mSurveyManager != null) {
            mSurveyManager.setCallback(new SurveyManager.Listener() {
                @Override
                public void onWinConfigLoaded(int code) {
                    EventBus.getDefault().post(new CodedArgs(71, code));
                }

                @Override
                public void onError(int code) {
                    EventBus.getDefault().post(new CodedArgs(71, code));
                }

                @Override
                public void onSurveyLoaded(int type) {
                    EventBus.getDefault().post(new CodedArgs(73, type));
                }

                @Override
                public void onStartDownLoad(String data) {
                    EventBus.getDefault().post(new CodedArgs(74, data));
                }

                @Override
                public void onStopDownLoad(String data) {
                    EventBus.getDefault().post(new CodedArgs(75, data));
                }

                @Override
                public void onInstall(String data) {
                    EventBus.getDefault().post(new CodedArgs(76, data));
                }

                @Override
                public void onReward(String data) {
                    EventBus.getDefault().post(new CodedArgs(77, data));
                }

                @Override
                public void onErrorItem(int type, String data) {
                    EventBus.getDefault().post(new CodedArgs(78, type, data));
                }
            });
        }
    }

    public void setTjParameter(String pName) {
        Logger.error(TextDecoder.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 205) + pName);
        AnalyticsDispatcher.getInstance().trackCustomParameter(pName);
    }

    /**
     * An empty parameter does nothing. Otherwise the stored map and the new one are merged, with
     * new keys winning: old {a:1,b:2} plus new {b:3} stores {a:1,b:3}. The merged text is saved,
     * wrapped in fixed prefix and suffix strings, and tracked.
     */
    public void setTrackArtifact(String parameter) {
        if (parameter.length() > 0) {
            String old = PrefUtils.getString(TextDecoder.decode(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 231), "");
            if (old.length() > 0) {
                HashMap<String, String> nh = PrefUtils.parseMap(parameter);
                HashMap<String, String> h = PrefUtils.parseMap(old);
                Map<String, String> result = new HashMap<>();
                result.putAll(h);
                result.putAll(nh);
                JSONObject jObj = new JSONObject(result);
                parameter = jObj.toString();
            }
            PrefUtils.putString(TextDecoder.decode(new byte[]{}, 138), StringDecoder.decode(new byte[]{}, 221), parameter);
            parameter = StringDecoder.decode(new byte[]{}, 14) + parameter + TextDecoder.decode(new byte[]{}, 10);
            Logger.error(TextDecoder.decode(new byte[]{}, 252), TextDecoder.decode(new byte[]{}, 2) + parameter);
            AnalyticsDispatcher.getInstance().trackCustomParameter(parameter);
        }
    }

    /**
     * 账号分享
     */
    public void share(HashMap<String, String> param) {
        AgentManager.getInstance().share(param);
    }

    public void shockPhone() {
        // A fixed 100 ms vibration, using the system service looked up from context; the method
        // below takes the duration from the caller.
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, 40));
        vibrator.vibrate(100);
    }

    public void shockPhoneTime(long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, 186));
        vibrator.vibrate(millis);
    }

    /**
     * Starts the 30-second flush loop first. A view already cached for adID is shown again on the
     * main thread; otherwise a new one is requested, cached and shown. Nothing is shown when no
     * view is available.
     */
    public void showMsgAD(final String adID, final String adName) {

        mHandler.sendEmptyMessage(0);

        if (natMap != null && !natMap.isEmpty() && natMap.get(adID) != null) {
            MainThread.post2(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().showNativeAd((VideoAdView) natMap.get(adID), adName);
                }
            });
            return;
        }

        final VideoAdView nativeAdView = AdManager.runtime().requestAd(adID);
        if (nativeAdView != null) {
            natMap.put(adID, nativeAdView);
            MainThread.post2(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().showNativeAd(nativeAdView, adName);
                }
            });
        }
    }

    /**
     * The dialog is posted to the Handler's thread and reads mPayParams when it runs, so it shows
     * the most recent pay result at that moment, or nothing if no pay result has come in yet.
     */
    public void showPayFailDialog() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPayParams != null) {
                        PayManager.getInstance().showPayFailDialog(context, mPayParams);
                    }
                }
            });
        }
    }

    public void showToast(String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    /** 开始关卡统计
     *
     * @param level 关卡ID
     */
    public void startLevel(String level) {
        AnalyticsDispatcher.getInstance().startLevel(level);
    }

    /**
     * 更新广告配置
     */
    public void updateADCfg() {
        SdkManager.getInstance().updateAdConfig();
    }

    public void updateOrderState(String orderId) {
        if (mNewIntegralManager != null)
            mNewIntegralManager.updateOrderState(orderId);
    }

    public void updateOrderStateV3(String orderId) {
        if (mRedeemManager != null)
            mRedeemManager.updateOrderState(orderId);
    }

    public void use(String item, int number, double price) {
        AnalyticsDispatcher.getInstance().use(item, number, price);
    }

    public void useCDKey(String cdkey) {
        // The API result is moved to another thread through ThreadUtils. There it shows
        // response.version in a toast and posts CodedArgs code 14 with content, download URL and
        // version in one Object array.
        ApiClient.fetchInfoAsync(cdkey, new ApiClient.ResultCallback() {

            @Override
            public void onResult(final ApiClient.ApiResponse response) {
                ThreadUtils.post(new Runnable() {

                    @Override
                    public void run() {
                        Log.e(StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 154));
                        showToast(response.version);
                        EventBus.getDefault().post(new CodedArgs(14, new Object[]{response.content, response.downloadUrl, response.version}));
                    }

                });

            }
        });
    }

    public String wordFilter(String str) {
        return SdkManager.getInstance().filterWord(str);
    }

    public void wordFilterUpdate() {
        SdkManager.getInstance().updateWordFilter();
    }

    public void xyxAdClickExposure(boolean exposure, String adId) {
        NativeAdManager.getInstance().reportClick(exposure, adId);
    }

    public int getButtonType(int type) {
        return 0;
    }

    public int getGiftCtrlFlagUse(int giftId) {
        return -1;
    }

    public void notifyNotification(int id, String content, long delay, int type, HashMap<String, String> extras) {
    }

    public void sumbitRankData(String rankId, int score, int level, int type, int extra) {
    }

    /**
     * loginState says whether the step succeeded; data is JSON or map text from the response, or
     * an empty string when there was no usable response.
     */
    public interface LoginCallback {

        void onResult(boolean loginState, String data);
    }

    /**
     * Login listener for loginAndGetUserInfo. It keeps the openId so that a successful login can
     * ask for user info with the same id and pass the same callback along.
     */
    private class LoginUserInfoListener implements DataVisitor {
        private LoginCallback cb = null;
        private int openId = 0;

        public LoginUserInfoListener(int id, LoginCallback cb) {
            this.openId = id;
            this.cb = cb;
        }

        @Override
        public void visit(DataRecord response) {
            if (cb != null) {
                if (response != null) {
                    // A count of 2 with a non-empty value for one particular entry counts as
                    // logged in and hands off to getUserInfo, which then calls cb. A count of 2
                    // without that entry reports false with the JSON. Any other count, or a null
                    // response, reports false with "".
                    if (response.getCount() == 2) {
                        HashMap<String, String> paramsMap = new HashMap<String, String>();
                        response.fillMap(paramsMap);
                        JSONObject jsonObject = new JSONObject(paramsMap);
                        String userId = paramsMap.get(TextDecoder.decode(new byte[]{}, 63));
                        if (!TextUtils.isEmpty(userId)) {
                            getUserInfo(openId, cb);
                        } else {
                            cb.onResult(false, jsonObject.toString());
                        }
                    } else {
                        cb.onResult(false, "");
                    }
                } else {
                    cb.onResult(false, "");
                }
            }
        }
    }

}
