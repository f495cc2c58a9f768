/*
 * Bridges a Unity game to GameSdkManager from inside the Unity player activity. Calls from the
 * game arrive as public methods that forward to the GameSdkManager singleton, either inline or
 * wrapped in a Runnable handed to ThreadUtils.execute. Results travel back through EventBus: SDK
 * callbacks post CodedArgs, AdInfo or String events, and the @Subscribe handlers receive them on
 * the main thread and turn them into UnityPlayer.UnitySendMessage calls whose target, method and
 * separators come from decode calls. Successful payments are also kept in three lists that the
 * game polls and clears. onCreate must register with EventBus and run init before events arrive,
 * and lifecycle callbacks are passed on to gameLifecycle.
 */
package com.gg.unitybridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.gg.game.sdk.GameSdkManager;
import com.gg.gj.p.GameLifecycle;
import com.qq.e.base.IStart;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import app.config.remote2.AdManager;
import app.util.common.Logger;
import ad.core.base.common.util.ThreadUtils;
import ads.model.AdInfo;
import ads.model.CodedArgs;
import app.dialog.reflect.ActivityMethodInvoker;
import app.text.codec.impl.decoder.StringCodec;
import app.text.codec.impl.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the Unity player activity but reports its Lifecycle from gameLifecycle, because
 * getLifecycle is overridden further down.
 */
public class UnityGameActivity extends UnityPlayerActivity implements LifecycleOwner, IStart {

    /**
     * Set in init from GameSdkManager.getInstance() and null until onCreate runs. onKeyDown,
     * onKeyUp, onResume, onPause and isExistModule read this field directly, while every other
     * method fetches the singleton on each call.
     */
    public GameSdkManager gameManager;
    /**
     * Built during field initialization with this activity, so it already exists when onCreate
     * calls init; getLifecycle returns its Lifecycle, and init adds gameManager to that Lifecycle
     * as an observer.
     */
    public GameLifecycle gameLifecycle = new GameLifecycle(this);
    /**
     * Log tag used by the payment, trade-list and user-data logging below; its text comes from a
     * decode call.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, 220);

    /**
     * payIds of successful payments recorded by PayResultCallUnity, in arrival order. Duplicates
     * are kept, and an entry leaves only through ClearPayList.
     */
    public ArrayList<Integer> payList = new ArrayList<>();
    /**
     * One string per successful payment: tradeNo, a decoded separator, then payId.
     * GetLostTradeIdList reads it and ClearTradeIdList prunes it.
     */
    public ArrayList<String> tradeList = new ArrayList<>();
    /**
     * Like tradeList, but each entry also holds the payment content s after a second separator;
     * GetLostTradeInfoList reads it and ClearTradeInfoList prunes it.
     */
    public ArrayList<String> tradeInfoList = new ArrayList<>();

    /**
     * Called once from onCreate after EventBus registration and before gameLifecycle.onCreate, so
     * gameManager is attached as an observer before gameLifecycle sees the create event.
     */
    public void init() {
        // 设置当前Activity
        ActivityMethodInvoker.getInstance().setActivity(this);
        // 获取单例对象并初始化上下文
        gameManager = GameSdkManager.getInstance();
        // The activity itself is the context given to the singleton, so the manager holds a
        // reference to this activity from here on.
        gameManager.initContext(this);
        // 将管理者对象注册为生命周期观察者
        getLifecycle().addObserver(gameManager);
    }

    /**
     * Main-thread entry for SDK results posted as CodedArgs, for example by login, getUserInfo and
     * loginAndGetUserInfo. Each code expects args in a fixed order and type. A missing arg throws
     * ArrayIndexOutOfBoundsException, a wrongly typed one throws ClassCastException, and a null
     * arg cast to Boolean or Integer throws on unboxing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CodedArgs ii) {
        // 判断获得的参数是否为空 若为空则返回
        if (ii == null) {
            return;
        }
        // 获取参数列表并按码分发
        Object[] args = ii.getArgs();
        // Codes 10 and 19, and any code below 0 or above 23, reach default and are dropped without
        // a message to Unity.
        switch (ii.getCode()) {
            case 0: {
                // login posts code 0 with a single arg, so only args[0] exists here.
                loginResultCallUnity((Boolean) args[0]);
                break;
            }
            case 1:
            // Code 1 comes from getUserInfo and code 2 from loginAndGetUserInfo. Both produce the
            // same Unity call, so the payload does not tell Unity which request it answers.
            case 2: {
                getUserInfoResultCallUnity((Boolean) args[0], (String) args[1]);
                break;
            }
            case 3: {
                requestPushInfoCallUnity((Boolean) args[0]);
                break;
            }
            case 4: {
                // args[1] is unboxed into the int parameter, so it must be a non-null Integer.
                requestGameParamCallUnity((String) args[0], (Integer) args[1]);
                break;
            }
            case 5: {
                requestCashInfoCallUnity((Integer) args[0], (Integer) args[1], (String) args[2]);
                break;
            }
            case 6: {
                requestIntegralDataCallUnity((String) args[0], (String) args[1]);
                break;
            }
            case 7: {
                requestNetCashInfoCallUnity((Integer) args[0], (String) args[1], (String) args[2]);
                break;
            }
            case 8: {
                requestInviteInfoCallUnity((Integer) args[0], (String) args[1], (String) args[2]);
                break;
            }
            case 9: {
                requestGetSceneNameCallUnity();
                break;
            }
            case 11: {
                // Payment result args are the status string, payId, content and tradeNo, in that
                // order; a success status also records the payment in the three lists.
                PayResultCallUnity((String) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                break;
            }
            case 12: {
                requestHbGroupInfoCallUnity((Integer) args[0], (String) args[1], (String) args[2]);
                break;
            }
            case 13: {
                requestQuestionCallUnity((String) args[0], (String) args[1]);
                break;
            }
            case 14: {
                requestCDKeyCallUnity((String) args[0], (String) args[1], (String) args[2]);
                break;
            }
            case 15: {
                requestPvpInfoCallUnity((Integer) args[0], (String) args[1], (String) args[2]);
                break;
            }
            case 16: {
                requestSurveyCallUnity((String) args[0], (String) args[1]);
                break;
            }
            case 17: {
                requestApkUpdateCallUnity((String) args[0]);
                break;
            }
            case 18: {
                requestGetNodeInfoCallUnity();
                break;
            }
            case 20: {
                // args[0] is the readiness flag and args[1] the text that onAdStart appends after
                // a separator.
                onAdStart((Boolean) args[0], (String) args[1]);
                break;
            }
            case 21: {
                msgAdResultCall((String) args[0]);
                break;
            }
            case 22:{
                openWxCustomerResultCallUnity((String) args[0], (String) args[1]);
                break;
            }
            case 23:{
                reportUserDataCallUnity((String) args[0], (Integer) args[1], (String) args[2]);
                break;
            }
            default: {
                break;
            }
        }
    }

    // 第三个参数不传给管理者
    public void openYsAd(final String jsonStr, final int left, final int top, final int width, final int height) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The call runs inside a Runnable given to ThreadUtils.execute, so it may not have
                // completed when openYsAd returns.
                GameSdkManager.getInstance().openYsAd(jsonStr, left, width, height);
            }
        });
    }

    /**
     * 消息广告结果调用Unity
     *
     * @param code
     */
    public void msgAdResultCall(String code) {
        // Logs the code with Log.e and then forwards it unchanged as the Unity payload. The target
        // object and method names come from decode calls, as in every UnitySendMessage here.
        Log.e(StringCodec.decode(new byte[]{}, 222), StringCodec.decode(new byte[]{}, 191) + code);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 182), code);
    }

    public void requestApkUpdateCallUnity(String canUpdate) {
        // canUpdate is passed through untouched as the message text.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 168), StringCodec.decode(new byte[]{}, 167), canUpdate);
    }

    /**
     * 广告点击后的回调
     *
     * @param adId
     */
    public void AdClickedCall(String adId) {
        // Reached from adevent when the AdInfo width is 0; only the ad id is sent.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 123), adId);
    }

    /**
     * 广告结果回调
     *
     * @param isSuccess
     * @param adInfo
     */
    public void AdResultCall(boolean isSuccess, AdInfo adInfo) {
        // The decoded format string is filled by String.format with eight values in order: ad id,
        // success flag, type, title, image URL, icon URL, slot id and ecpm. adInfo must be
        // non-null because its getters are called directly.
        String format = StringCodec.decode(new byte[]{}, 243);
        String json = String.format(format, adInfo.getAdId(), isSuccess,
                adInfo.getAdType(), adInfo.getTitle(), adInfo.getImageUrl(), adInfo.getIconUrl(),
                adInfo.getSlotId(), adInfo.getEcpm());

        // Two messages go out in this order: the formatted text, then adInfo.toString() to a
        // second target.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 225), json);
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 244), adInfo.toString());
    }

    /**
     * Main-thread handler for AdInfo events, with the case chosen by getWidth(). Width 0 reports a
     * click. Width 3 reports a result unless the platform equals a decoded name. Any other width
     * is only logged. For a result, getStatus() 0 means success and any other value means failure,
     * so width 3 with status 2 calls AdResultCall(false, adInfo). A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adevent(AdInfo adInfo) {
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            String adPlatform = adInfo.getPlatform();
            int event = adInfo.getStatus();
            // Logged for every non-null event before any case is chosen, including widths that
            // produce no Unity message.
            Logger.info(StringDecoder.decode(new byte[]{}, 243), StringCodec.decode(new byte[]{}, 249) + adInfo.getWidth() + StringDecoder.decode(new byte[]{}, 117) + adId);

            // For width 3, equals is called on getPlatform(), so the platform must be non-null in
            // that case.
            if (adInfo.getWidth() == 0) {
                AdClickedCall(adId);
            } else if (adInfo.getWidth() == 3
                    && !adPlatform.equals(StringCodec.decode(new byte[]{}, 246))) {
                Logger.info(StringDecoder.decode(new byte[]{}, 172), StringCodec.decode(new byte[]{}, 234) + event);
                if (event == 0) {
                    AdResultCall(true, adInfo);
                } else {
                    AdResultCall(false, adInfo);
                }
            }
        }

    }
    /**
     * Main-thread handler for plain String events. The text is tested against three decoded
     * markers in order, and the first match wins. Each branch splits on its own decoded separator
     * and forwards only list[1], the piece after the first separator. Text that contains a marker
     * but yields fewer than two pieces throws ArrayIndexOutOfBoundsException. Empty or null text
     * matches nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String str) {
        if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decode(new byte[]{}, 235))) {
            String[] list = str.split(StringCodec.decode(new byte[]{}, 87));
            String searchUrl = list[1];
            // Only the piece after the first separator is sent; any later pieces are discarded.
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 228), searchUrl);
        } else if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decode(new byte[]{}, 132))) {
            String[] list = str.split(StringDecoder.decode(new byte[]{}, 208));
            String tradeNo = list[1];
            // The trade number is sent behind a decoded prefix, so the payload is that prefix
            // followed by tradeNo.
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 107), StringCodec.decode(new byte[]{}, 157), StringCodec.decode(new byte[]{}, 122) + tradeNo);
        } else if (!TextUtils.isEmpty(str) && str.contains(StringCodec.decode(new byte[]{}, 219))) {
            String[] list = str.split(StringCodec.decode(new byte[]{}, 41));
            String paramQ = list[1];
            // As in the trade branch, the forwarded piece is prefixed with a decoded string before
            // sending.
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 128), StringCodec.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 216) + paramQ);
        }
    }

    /**
     * 请求配置回调 Unity
     *
     * @param key
     * @param value
     */
    public void requestGameParamCallUnity(String key, int value) {
        // The target object and method name are decoded first and held in locals, then passed to
        // UnitySendMessage.
        String UnityObjectStr = StringCodec.decode(new byte[]{}, 228);
        String KeyString = StringDecoder.decode(new byte[]{}, 146);
        int valueInt = value;
        // Only value reaches Unity, as decimal text; for example, 42 is sent as "42".
        UnityPlayer.UnitySendMessage(UnityObjectStr, KeyString, "" + valueInt);
    }

    public void loginResultCallUnity(boolean isSuccess) {
        // Success and failure select different decoded texts, and no other data goes with the
        // login result.
        String msg = isSuccess ? StringDecoder.decode(new byte[]{}, 81) : StringCodec.decode(new byte[]{}, 81);
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 162), StringCodec.decode(new byte[]{}, 174), msg);
    }

    /**
     * 内购回调函数
     *
     * @param isSuccess 支付结果
     * @param payId     货物号
     * @param s         支付内容
     * @param tradeNo   交易号
     */
    public void PayResultCallUnity(String isSuccess, int payId, String s, String tradeNo) {
        // Default text, kept when isSuccess matches none of the three decoded status strings.
        String msg = StringCodec.decode(new byte[]{}, 212);
        // Only the success branch records the payment, adding one entry each to payList, tradeList
        // and tradeInfoList until the game clears them. The comparisons call equals on isSuccess,
        // so it must be non-null.
        if (isSuccess.equals(StringCodec.decode(new byte[]{}, 198))) {
            payList.add(payId);
            // This entry format is what ClearTradeIdList later searches with contains.
            tradeList.add(tradeNo + StringCodec.decode(new byte[]{}, 133) + payId);
            tradeInfoList.add(tradeNo + StringCodec.decode(new byte[]{}, 198) + payId + StringCodec.decode(new byte[]{}, 38) + s);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, 55) + tradeNo + StringCodec.decode(new byte[]{}, 51) + payId + StringDecoder.decode(new byte[]{}, 5) + s);
            // Success message: payId, a decoded separator, then s.
            msg = payId + StringDecoder.decode(new byte[]{}, 190) + s;
        } else if (isSuccess.equals(StringCodec.decode(new byte[]{}, 219))) {
            msg = payId + StringCodec.decode(new byte[]{}, 195) + s;
        } else if (isSuccess.equals(StringDecoder.decode(new byte[]{}, 156))) {
            msg = payId + StringCodec.decode(new byte[]{}, 37) + s;
        }

        // Every branch, the default included, ends with a decoded separator and tradeNo. For
        // example, payId 7, s "gem" and tradeNo "T9" give 7, sep, gem, sep2, T9 on success.
        msg = msg + StringCodec.decode(new byte[]{}, 82) + tradeNo;
        Log.e(TAG, StringCodec.decode(new byte[]{}, 0) + msg);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 22), StringCodec.decode(new byte[]{}, 18), msg);
    }

    /**
     * Snapshot of payList as a primitive array in insertion order, with each Integer unboxed. An
     * empty list gives a zero-length array, and later changes to payList do not alter the returned
     * array.
     */
    public int[] GetPayList() {
        int[] arr = new int[payList.size()];
        for (int i = 0; i < payList.size(); i++) {
            arr[i] = payList.get(i);
        }
        return arr;
    }

    /**
     * Removes only the first entry equal to id and stops, so [3, 5, 3] with id 3 becomes [5, 3].
     * An id that is not present leaves the list unchanged. remove(int) takes an index here, so the
     * int loop variable is what is removed.
     */
    public void ClearPayList(int id) {
        for (int i = 0; i < payList.size(); i++) {
            if (payList.get(i) == id) {
                payList.remove(i);
                break;
            }
        }
    }

    /**
     * Copies tradeList into a new array in order and logs each entry as it is copied.
     */
    public String[] GetLostTradeIdList() {
        String[] arr = new String[tradeList.size()];
        for (int i = 0; i < tradeList.size(); i++) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, 207) + tradeList.get(i));
            arr[i] = tradeList.get(i);
        }
        return arr;
    }

    /**
     * Same copy as GetLostTradeIdList, applied to tradeInfoList and without logging.
     */
    public String[] GetLostTradeInfoList() {
        String[] arr = new String[tradeInfoList.size()];
        for (int i = 0; i < tradeInfoList.size(); i++) {
            arr[i] = tradeInfoList.get(i);
        }
        return arr;
    }

    /**
     * Matching uses contains, not equality. The first entry whose text includes tradeNo anywhere
     * is removed, and the loop stops there.
     */
    public void ClearTradeIdList(String tradeNo) {
        for (int i = 0; i < tradeList.size(); i++) {
            if (tradeList.get(i).contains(tradeNo)) {
                tradeList.remove(i);
                break;
            }
        }
    }

    /**
     * Same first-match substring removal, applied to tradeInfoList. The two trade lists are pruned
     * separately, so each Clear method must be called for its own list.
     */
    public void ClearTradeInfoList(String tradeNo) {
        for (int i = 0; i < tradeInfoList.size(); i++) {
            if (tradeInfoList.get(i).contains(tradeNo)) {
                tradeInfoList.remove(i);
                break;
            }
        }
    }

    public void getUserInfo(final int type) {
        GameSdkManager.getInstance().getUserInfo(type, new GameSdkManager.LoginCallback() {
            @Override
            public void onResult(boolean flag, String data) {
                // The result becomes CodedArgs code 1, which event() handles on the main thread
                // whatever thread onResult runs on.
                EventBus.getDefault().post(new CodedArgs(1, flag, data));
            }
        });
    }

    public void loginAndGetUserInfo(final int type) {
        GameSdkManager.getInstance().loginAndGetUserInfo(type, new GameSdkManager.LoginCallback() {
            @Override
            public void onResult(boolean flag, String data) {
                // Same path as getUserInfo, but posted with code 2.
                EventBus.getDefault().post(new CodedArgs(2, flag, data));
            }
        });
    }

    /**
     * A decoded suffix is appended to the SDK data to mark success or failure. A null msg becomes
     * the text "null" before the suffix, by Java string concatenation.
     */
    public void getUserInfoResultCallUnity(boolean isSuccess, String msg) {
        if (isSuccess) {
            msg = msg + StringDecoder.decode(new byte[]{}, 51);
        } else {
            msg = msg + StringCodec.decode(new byte[]{}, 69);
        }
        // The final text, suffix included, is logged at debug level before it is sent.
        Logger.debug(StringDecoder.decode(new byte[]{}, 185), StringCodec.decode(new byte[]{}, 193) + msg);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 88), StringCodec.decode(new byte[]{}, 13), msg);

    }

    public void wordFilterUpdate() {
        // 词库更新
        GameSdkManager.getInstance().wordFilterUpdate();
    }

    public void openQuestionH5(String appPackageName) {
        GameSdkManager.getInstance().openQuestionH5(appPackageName);
    }

    public void openSurveyH5(String json) {
        GameSdkManager.getInstance().openSurveyH5(json);
    }

    /**
     * Forwards inline, so the manager call runs on whatever thread the game calls from.
     */
    public void updateADCfg() {
        GameSdkManager.getInstance().updateADCfg();
    }

    /**
     * Handed to ThreadUtils.execute instead of being called inline, like the other open, share,
     * toast and pay wrappers that build a Runnable.
     */
    public void openUrl(final String openInfo) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openUrl(openInfo);
            }
        });
    }

    /**
     * The map reference itself is captured by the Runnable, so changes the caller makes before it
     * runs are seen by the manager.
     */
    public void share(final HashMap<String, String> params) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().share(params);
            }
        });
    }

    public void showToast(final String msg) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().showToast(msg);
            }
        });
    }

    public void shockPhone() {
        GameSdkManager.getInstance().shockPhone();
    }

    public void shockPhoneTime(final long time) {
        GameSdkManager.getInstance().shockPhoneTime(time);
    }

    public void openAd(final String jsonStr) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openAd(jsonStr);
            }
        });
    }

    /**
     * Synchronous, unlike openAd and closeAd, so the answer comes back as the return value.
     */
    public boolean isAdReady(String jsonStr) {
        return GameSdkManager.getInstance().isAdReady(jsonStr);
    }

    public void closeAd(final String adId) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().closeAd(adId);
            }
        });
    }

    public void openFeedback() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openFeedback();
            }
        });
    }

    public void showPayFailDialog() {
        GameSdkManager.getInstance().showPayFailDialog();
    }

    /**
     * orderPay has five overloads: payId alone, or with extra, successCount, successCount and
     * extra, or payType, successCount and extra. Each forwards the same arguments to the matching
     * manager overload inside ThreadUtils.execute.
     */
    public void orderPay(final int payId) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().orderPay(payId);
            }
        });
    }

    public void initGameConfig(int localRes) {
        GameSdkManager.getInstance().initGameConfig(localRes);
    }

    /**
     * Returns the manager's value directly; the getters and flag checks below follow the same
     * pattern.
     */
    public boolean getAuditSwitch() {
        return GameSdkManager.getInstance().getAuditSwitch();
    }

    public int getVideoLimitOpenNum() {
        return GameSdkManager.getInstance().getVideoLimitOpenNum();
    }

    public boolean isMoreGameBtn() {
        return GameSdkManager.getInstance().isMoreGameBtn();
    }

    public void orderPay(final int payId, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().orderPay(payId, extra);
            }
        });
    }

    public boolean redeemEnable() {
        return GameSdkManager.getInstance().redeemEnable();
    }

    public void orderPay(final int payId, final int successCount) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().orderPay(payId, successCount);
            }
        });
    }

    public void orderPay(final int payId, final int successCount, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().orderPay(payId, successCount, extra);
            }
        });
    }

    public void orderPay(final int payId, final int payType, final int successCount, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().orderPay(payId, payType, successCount, extra);
            }
        });
    }

    public int getChargeStatus() {
        return GameSdkManager.getInstance().getChargeStatus();
    }


    /**
     * Reads the asset named by a decoded path through getAssetsFileData, passes its content to
     * openDeepLink, and returns that method's int result unchanged.
     */
    public int openZfbDp() {
        String fileData = getAssetsFileData(StringDecoder.decode(new byte[]{}, 217));
        return GameSdkManager.getInstance().openDeepLink(fileData);
    }

    public String getAssetsFileData(String filePathAndName) {
        return GameSdkManager.getInstance().getAssetsFileData(filePathAndName);
    }

    /**
     * 客服结果回调 Unity
     *
     * @param mode
     * @param sessionId
     */
    public void openWxCustomerResultCallUnity(String mode, String sessionId) {
        // Payload: mode, a decoded separator, then sessionId.
        StringBuilder msg = new StringBuilder();
        msg.append(mode);
        msg.append(StringCodec.decode(new byte[]{}, 218));
        msg.append(sessionId);
        Logger.warn(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 227) + msg.toString());
        // The same built text is logged at warn level and then sent, so the log shows exactly what
        // Unity receives.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 53), msg.toString());
    }

    public void inviteShare() {
        GameSdkManager.getInstance().inviteShare();
    }

    public void inviteVisit() {
        GameSdkManager.getInstance().inviteVisit();
    }

    public void getInviteInfo() {
        GameSdkManager.getInstance().getInviteInfo();
    }

    /**
     * page and perPage are passed through without range checks.
     */
    public void getInviteDevoteList(final int page, final int perPage) {
        GameSdkManager.getInstance().getInviteDevoteList(page, perPage);
    }

    /**
     * 提现
     *
     * @param rewardType
     */
    public void inviteWithDraw(final int rewardType, final float amount) {
        GameSdkManager.getInstance().inviteWithDraw(rewardType, amount);
    }

    public void getInviteDrawList(final int page, final int perPage) {
        GameSdkManager.getInstance().getInviteDrawList(page, perPage);
    }

    public void inviteBindWX(final String mode, final String openId, final String bindCode, final String nickName) {
        GameSdkManager.getInstance().inviteBindWX(mode, openId, bindCode, nickName);
    }

    public void inviteGetRankInfo() {
        GameSdkManager.getInstance().inviteGetRankInfo();
    }

    public void inviteADReport(final int adtype) {
        GameSdkManager.getInstance().inviteADReport(adtype);
    }

    public void invitePassReport(final int checkPoint) {
        GameSdkManager.getInstance().invitePassReport(checkPoint);
    }

    public void inviteLogin() {
        GameSdkManager.getInstance().inviteLogin();
    }

    public void openUserAgreement() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openUserAgreement();
            }
        });
    }

    public void openUserAgreementByWeb() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openUserAgreementByWeb();
            }
        });
    }

    public void openPrivacyPolicy() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openPrivacyPolicy();
            }
        });
    }

    public void openAppraise() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openAppraise();
            }
        });
    }

    /**
     * levelName is not declared final, but it is effectively final, which Java 8 and later accept
     * for capture by the Runnable.
     */
    public void startLevel(String levelName) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().startLevel(levelName);
            }
        });
    }

    /**
     * levelName and levelStage are both captured by the Runnable and passed in that order.
     */
    public void finishLevel(String levelName, final String levelStage) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().finishLevel(levelName, levelStage);
            }
        });
    }

    public void failLevel(String levelName, String levelStage) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().failLevel(levelName, levelStage);
            }
        });
    }

    /**
     * TJ methods forward inline on the caller's thread, unlike the level methods above.
     */
    public void TJEventValue(final String eventId, final HashMap<String, String> attributes, final int value) {
        GameSdkManager.getInstance().TJEventValue(eventId, attributes, value);
    }

    public void TJPay(final double virtualCurrency, final double realCurrency, final int payChannel) {
        GameSdkManager.getInstance().TJPay(virtualCurrency, realCurrency, payChannel);
    }

    public void TJPayAndBuy(final double virtualCurrency, final String item, final int itemCount, final double realCurrency, final int payChannel) {
        GameSdkManager.getInstance().TJPayAndBuy(virtualCurrency, item, itemCount, realCurrency, payChannel);
    }

    public void requestCDKeyCallUnity(String type, String code, String msg) {
        // Payload: type, separator, code, separator, msg. The two separators come from separate
        // decode calls.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 52), type + StringCodec.decode(new byte[]{}, 236) + code + StringCodec.decode(new byte[]{}, 213) + msg);
    }

    public void reportBalance(final int level, final int bean) {
        GameSdkManager.getInstance().reportBalance(level, bean);
    }

    /**
     * type is rendered as decimal text at the front of the payload, so type 2 gives "2" followed
     * by a separator, code, a second separator and msg.
     */
    public void requestHbGroupInfoCallUnity(int type, String code, String msg) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 85), type + StringCodec.decode(new byte[]{}, 204) + code + StringCodec.decode(new byte[]{}, 214) + msg);
    }

    public void exposure(String adType, String name) {
        GameSdkManager.getInstance().exposure(adType, name);
    }

    public int getIsHarmonyOs() {
        return GameSdkManager.getInstance().getIsHarmonyOs();
    }


    public String getPkgName() {
        return GameSdkManager.getInstance().getPkgName();
    }


    public String getVerName() {
        return GameSdkManager.getInstance().getVerName();
    }


    public String getAppName() {
        return GameSdkManager.getInstance().getAppName();
    }

    public String getLsn() {
        return GameSdkManager.getInstance().getLsn();
    }

    public String getUuid() {
        return GameSdkManager.getInstance().getUuid();
    }

    public String getAppid() {
        return GameSdkManager.getInstance().getAppid();
    }

    public String getDnid() {
        return GameSdkManager.getInstance().getDnid();
    }


    public String getPrjid() {
        return GameSdkManager.getInstance().getPrjid();
    }


    public String getBuyChannel() {
        return GameSdkManager.getInstance().getBuyChannel();
    }


    public String getBuyUserId() {
        return GameSdkManager.getInstance().getBuyUserId();
    }


    public String getChannel() {
        return GameSdkManager.getInstance().getChannel();
    }


    public String getSignature() {
        return GameSdkManager.getInstance().getSignature();
    }

    public String getAppKey() {
        return GameSdkManager.getInstance().getAppKey();
    }

    public void getVerForNet() {
        GameSdkManager.getInstance().getVerForNet();
    }

    public String getUpdateInfo() {
        return GameSdkManager.getInstance().getUpdateInfo();
    }

    public void getWeChatInfo(int offset) {
        GameSdkManager.getInstance().getWeChatInfo(offset);
    }

    /**
     * The flag selects between two decoded texts, and nothing else is sent.
     */
    public void requestPushInfoCallUnity(boolean flag) {
        String msg = flag ? StringCodec.decode(new byte[]{}, 252) : StringDecoder.decode(new byte[]{}, 5);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 242), msg);
    }

    public int getDefaultPayType() {
        return GameSdkManager.getInstance().getDefaultPayType();
    }

    public void setDomainType(int type) {
        GameSdkManager.getInstance().setDomainType(type);
    }

    public void hideUpdateWin() {
        GameSdkManager.getInstance().hideUpdateWin();
    }

    /**
     * Queued through ThreadUtils.execute like the other open wrappers, so openExitGame returns
     * before the exit screen is necessarily shown.
     */
    public void openExitGame() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openExitGame();
            }
        });
    }

    public boolean isBillingPointExist(String payPoint) {
        return GameSdkManager.getInstance().isBillingPointExist(payPoint);
    }

    public boolean isAdTypeExist(String payPoint) {
        return GameSdkManager.getInstance().isAdTypeExist(payPoint);
    }

    public String getDefaultFeeInfo() {
        return GameSdkManager.getInstance().getDefaultFeeInfo();
    }

    public boolean isSupportExit() {
        return GameSdkManager.getInstance().isSupportExit();
    }

    public boolean isPayReady() {
        return GameSdkManager.getInstance().isPayReady();
    }

    /**
     * Uses the gameManager field rather than getInstance(), so init must already have run in
     * onCreate; before that the field is null.
     */
    public boolean isExistModule(String moduleName) {
        return gameManager.isExistModule(moduleName);
    }

    /**
     * Only the flag is posted, as code 0, and the callback's data is dropped; case 0 in event()
     * reads args[0] alone.
     */
    public void login(int posId) {
        GameSdkManager.getInstance().login(posId, new GameSdkManager.LoginCallback() {
            @Override
            public void onResult(boolean flag, String data) {
                EventBus.getDefault().post(new CodedArgs(0, flag));
            }
        });
    }

    public void openAuth() {
        GameSdkManager.getInstance().openAuth();
    }

    public void getChatList() {
        GameSdkManager.getInstance().getChatList();
    }

    public String getConfigVigameValue(String key) {
        return GameSdkManager.getInstance().getConfigVigameValue(key);
    }

    public void getCashConfig() {
        GameSdkManager.getInstance().getCashConfig();
    }

    public int getSurveyResState() {
        return GameSdkManager.getInstance().getSurveyResState();
    }

    public int getQuestionResState() {
        return GameSdkManager.getInstance().getQuestionResState();
    }

    public String nativeGetConfigString() {
        return GameSdkManager.getInstance().nativeGetConfigString();
    }

    public boolean isSupportSocialAgent(int cfgType) {
        return GameSdkManager.getInstance().isSupportSocialAgent(cfgType);
    }

    public String getConfigValue(String configItem) {
        return GameSdkManager.getInstance().getConfigValue(configItem);
    }

    public int getBannerHeight(String adId) {
        return GameSdkManager.getInstance().getBannerHeight(adId);
    }

    public int getCurBatteryLev() {
        return GameSdkManager.getInstance().getCurBatteryLev();
    }

    public void getLostOrderData() {
        GameSdkManager.getInstance().getLostOrderData();
    }

    public int getMarketType() {
        return GameSdkManager.getInstance().getMarketType();
    }

    public int getNetState() {
        return GameSdkManager.getInstance().getNetState();
    }

    public void getOrderData(String tradeNo) {
        GameSdkManager.getInstance().getOrderData(tradeNo);
    }

    public void getProdouctData() {
        GameSdkManager.getInstance().getProdouctData();
    }

    public void getSurveyVerForNet() {
        GameSdkManager.getInstance().getSurveyVerForNet();
    }

    public void updateOrderState(String orderNo) {
        GameSdkManager.getInstance().updateOrderState(orderNo);
    }

    /**
     * rankName is effectively final and captured together with the four ints.
     */
    public void sumbitRankData(String rankName, final int code, final int lv, final int score, final int totalScore) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().sumbitRankData(rankName, code, lv, score, totalScore);
            }
        });
    }

    public void getQuestionWinConfig() {
        GameSdkManager.getInstance().getQuestionWinConfig();
    }

    public void getSurveyWinConfig() {
        GameSdkManager.getInstance().getSurveyWinConfig();
    }

    public boolean isAdBeOpenInLevel(String adPosition, int level) {
        return GameSdkManager.getInstance().isAdBeOpenInLevel(adPosition, level);
    }

    public void reportIntegral(String integral) {
        GameSdkManager.getInstance().reportIntegral(integral);
    }

    public void getHbGroupMsg(int groupId, String wxmsg) {
        GameSdkManager.getInstance().getHbGroupMsg(groupId, wxmsg);
    }

    public void netCashBindWX(String inviteCode, String mode, String openId, String nickName) {
        GameSdkManager.getInstance().netCashBindWX(inviteCode, mode, openId, nickName);
    }

    public void netCashEnterWallet() {
        GameSdkManager.getInstance().netCashEnterWallet();
    }

    public void netCashGetNewWithDraw(String cash, String ip, float amount) {
        GameSdkManager.getInstance().netCashGetNewWithDraw(cash, ip, amount);
    }

    public void netCashGetPiggly() {
        GameSdkManager.getInstance().netCashGetPiggly();
    }

    /**
     * 存钱罐信息
     */
    public void netCashGetPigglyInfo() {
        GameSdkManager.getInstance().netCashGetPigglyInfo();
    }

    public void netCashGetRecordRequire(String cash) {
        GameSdkManager.getInstance().netCashGetRecordRequire(cash);
    }

    public void netCashGetRequireWithDraw(String withDrawType, String currentPage, int pageSize) {
        GameSdkManager.getInstance().netCashGetRequireWithDraw(withDrawType, currentPage, pageSize);
    }

    public void netCashGetUserInfo(String userId, String token) {
        GameSdkManager.getInstance().netCashGetUserInfo(userId, token);
    }

    public void netCashGetWithDrawConfig() {
        GameSdkManager.getInstance().netCashGetWithDrawConfig();
    }

    public void netCashLimitWithdraw(int type, float cash) {
        // This overload supplies a fixed decoded withType; the static netCashLimitWithdraw further
        // down lets the caller choose it.
        GameSdkManager.getInstance().netCashLimitWithdraw(StringDecoder.decode(new byte[]{}, 8), type, cash);
    }

    public void netCashLogin() {
        GameSdkManager.getInstance().netCashLogin();
    }

    public void netCashWithdraw(int type, float cash) {
        // Same shape as netCashLimitWithdraw(int, float), with its own fixed decoded withType.
        GameSdkManager.getInstance().netCashWithdraw(StringCodec.decode(new byte[]{}, 16), type, cash);
    }

    /**
     * Request code 1001 marks this call. gameSystemRegister reuses 1001 and gameSystemQuery sends
     * 1002, and all three go through gameSystemLogin.
     */
    public void gameSystemLogin(String gameId, String accountId, String area, String server, int role_id, int role_money,
                                int role_vipLev, int roleLev, HashMap<String, String> gameIds, String source, String phone, String nickName) {
        GameSdkManager.getInstance().gameSystemLogin(1001, gameId, accountId, area, server, role_id,
                role_money, role_vipLev, roleLev, gameIds, source, phone, nickName);
    }

    public void gameSystemQuery(String gameId, String accountId, String area, String server, int role_id, int role_money,
                                int role_vipLev, int roleLev, HashMap<String, String> gameIds, String source, String phone, String nickName) {
        GameSdkManager.getInstance().gameSystemLogin(1002, gameId, accountId, area, server, role_id,
                role_money, role_vipLev, roleLev, gameIds, source, phone, nickName);
    }

    public void gameSystemRegister(String accountId, String area, String address, int role_id, int role_money,
                                   int role_vipLev, int roleLev, HashMap<String, String> gameIds, String source, String phone, String nickName) {

        // Register has no gameId, so an empty string fills that slot, and address goes where login
        // passes server.
        GameSdkManager.getInstance().gameSystemLogin(1001, "", accountId, area, address, role_id,
                role_money, role_vipLev, roleLev, gameIds, source, phone, nickName);
    }

    public void gameSystemReport(String eventName, int accountId, int area, int address, HashMap<String, String> server, String role_id, String role_money) {
        // Code 2001 is placed first, and the remaining parameters pass through in the order
        // declared.
        GameSdkManager.getInstance().gameSystemReport(2001, eventName, accountId,
                area, address, server, role_id, role_money);
    }

    public String getAutoNodeInfo() {
        return GameSdkManager.getInstance().getAutoNodeInfo();
    }

    public void requestGetNodeInfoCallUnity() {
        Logger.info(StringCodec.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 249));
        // Sends an empty payload, so this call signals Unity through its target and method alone.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 77), "");
    }

    public void openNewIntegralActivity(String orientation) {
        GameSdkManager.getInstance().openNewIntegralActivity(orientation);
    }

    public void getLostOrderDataV3() {
        GameSdkManager.getInstance().getLostOrderDataV3();
    }

    public void getProdouctDataV3() {
        GameSdkManager.getInstance().getProdouctDataV3();
    }

    public void getOrderDataV3(String tradeNo) {
        GameSdkManager.getInstance().getOrderDataV3(tradeNo);
    }

    public void updateOrderStateV3(String orderNo) {
        GameSdkManager.getInstance().updateOrderStateV3(orderNo);
    }

    /**
     * Takes the same arguments as the four-parameter orderPay but forwards to orderPayWithType,
     * also through ThreadUtils.execute.
     */
    public void orderPayWithType(int payId, int payType, int successCount, String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().orderPayWithType(payId, payType, successCount, extra);
            }
        });
    }

    public void openNewIntegralActivityV3(String orientation) {
        GameSdkManager.getInstance().openNewIntegralActivityV3(orientation);
    }

    public void getIntegralData() {
        GameSdkManager.getInstance().getIntegralData();
    }

    public void requestIntegralDataCallUnity(String readyIntegral, String isLastDay) {
        // Payload: readyIntegral, a decoded separator, then isLastDay.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 64), StringCodec.decode(new byte[]{}, 197), readyIntegral + StringCodec.decode(new byte[]{}, 77) + isLastDay);
    }

    public void requestInviteInfoCallUnity(int state, String code, String registNum) {
        // state is rendered as decimal text. The payload is state, code and registNum joined by
        // two decoded separators.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 81), state + StringDecoder.decode(new byte[]{}, 242) + code + StringCodec.decode(new byte[]{}, 8) + registNum);
    }

    public void requestCashInfoCallUnity(int code, int gold, String message) {
        // The field order differs from the parameter order: message comes first, then code, then
        // gold. For example, code 0, gold 50 and message "ok" give "ok", sep, 0, sep, 50.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 212), message + StringCodec.decode(new byte[]{}, 151) + code + StringDecoder.decode(new byte[]{}, 207) + gold);
    }

    public void reportUserDataCallUnity(String key, int code, String message) {
        Logger.debug(TAG, message);
        // Only 0 maps to the first decoded text; any other code, negative ones included, maps to
        // the second.
        String codeStr = code == 0 ? StringDecoder.decode(new byte[]{}, 113) : StringDecoder.decode(new byte[]{}, 247);
        // Fields are joined with a literal '#'. key "lv", code 3 and message "done" give lv#, the
        // non-zero text, then #done, and a '#' inside key or message adds an extra field on the
        // receiving side.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 42), key + "#" + codeStr + "#" + message);
    }

    public void requestNetCashInfoCallUnity(int code, String userId, String cash) {
        // code is rendered as decimal text, followed by userId and cash behind two decoded
        // separators.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 178), code + StringDecoder.decode(new byte[]{}, 45) + userId + StringDecoder.decode(new byte[]{}, 22) + cash);
    }

    public void requestGetSceneNameCallUnity() {
        // Sends an empty payload, as requestGetNodeInfoCallUnity does.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 200), StringCodec.decode(new byte[]{}, 142), "");
    }

    public void openRank() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openRank();
            }
        });
    }

    public void pvpWithDrawList(int code, int gold) {
        GameSdkManager.getInstance().pvpWithDrawList(code, gold);
    }

    public void pvpTicketReport(int code, int gold) {
        GameSdkManager.getInstance().pvpTicketReport(code, gold);
    }

    public void pvpReceiveAward(String source) {
        GameSdkManager.getInstance().pvpReceiveAward(source);
    }

    public void pvpGameStart(String gameIds) {
        GameSdkManager.getInstance().pvpGameStart(gameIds);
    }

    public void pvpWithDraw(String accountId) {
        GameSdkManager.getInstance().pvpWithDraw(accountId);
    }

    public void pvpLogin(String openId, String nickName, String userId) {
        GameSdkManager.getInstance().pvpLogin(openId, nickName, userId);
    }

    public void pvpBindWX(String nickName, String openId, String userId) {
        GameSdkManager.getInstance().pvpBindWX(nickName, openId, userId);
    }

    public void pvpAdReport(int code) {
        GameSdkManager.getInstance().pvpAdReport(code);
    }

    public void requestPvpInfoCallUnity(int code, String openId, String nickName) {
        // code is rendered as decimal text, followed by openId and nickName, each behind its own
        // decoded separator.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 221), StringCodec.decode(new byte[]{}, 106), code + StringCodec.decode(new byte[]{}, 111) + openId + StringCodec.decode(new byte[]{}, 166) + nickName);
    }

    public void openActivityPage() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openActivityPage();
            }
        });
    }

    public void openActivityWeb(String url, String actNo) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openActivityWeb(url, actNo);
            }
        });
    }

    public void openActivityNotice() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openActivityNotice();
            }
        });
    }

    public void requestSurveyCallUnity(String originId, String actId) {
        // Payload: originId, a decoded separator, then actId.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 94), originId + StringCodec.decode(new byte[]{}, 206) + actId);
    }

    public void requestQuestionCallUnity(String originId, String actId) {
        // Same layout as requestSurveyCallUnity, with its own target, method and separator.
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 51), originId + StringCodec.decode(new byte[]{}, 229) + actId);
    }

    public String getTasksActvitys() {
        return GameSdkManager.getInstance().getTasksActvitys();
    }

    public String getCustomSwitch(String key2) {
        return GameSdkManager.getInstance().getCustomSwitch(key2);
    }

    public void openIntegralActivity() {
        GameSdkManager.getInstance().openIntegralActivity();
    }

    public boolean CDKeyIsSupport() {
        return GameSdkManager.getInstance().CDKeyIsSupport();
    }

    public void useCDKey(String name) {
        GameSdkManager.getInstance().useCDKey(name);
    }

    public String getAndroidId() {
        return GameSdkManager.getInstance().getAndroidId();
    }

    public String getOaid() {
        return GameSdkManager.getInstance().getOaid();
    }

    public int getGiftCtrlFlagUse(int selectedType) {
        return GameSdkManager.getInstance().getGiftCtrlFlagUse(selectedType);
    }

    public String getRedPacketSwitch() {
        return GameSdkManager.getInstance().getRedPacketSwitch();
    }

    public void getUserSysInfo(String key) {
        GameSdkManager.getInstance().getUserSysInfo(key);
    }

    public void openUserAgreementNoCompany() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openUserAgreementNoCompany();
            }
        });
    }

    /**
     * All five arguments are captured by the Runnable. trigger stays a long and param is passed by
     * reference.
     */
    public void notifyNotification(int noteId, String content, long trigger, int soundAndVibr, HashMap<String, String> param) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().notifyNotification(noteId, content, trigger, soundAndVibr, param);
            }
        });
    }

    public void openMoreGame() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openMoreGame();
            }
        });
    }

    public String getOpenGLVersion() {
        return GameSdkManager.getInstance().getOpenGLVersion();
    }

    public void setPayWxFirst() {
        GameSdkManager.getInstance().setPayWxFirst();
    }

    public void setPayZfbFirst() {
        GameSdkManager.getInstance().setPayZfbFirst();
    }

    public String getImsi() {
        return GameSdkManager.getInstance().getImsi();
    }

    public String getImei() {
        return GameSdkManager.getInstance().getImei();
    }

    /**
     * Overload chosen when six arguments are given; it forwards to openYsAdLimitSize rather than
     * openYsAd, again through ThreadUtils.execute.
     */
    public void openYsAd(final String sceneId, final int isLongVideo, final int width, final int height, final int exposureType, final int limitSize) {

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openYsAdLimitSize(sceneId, isLongVideo, width, height, exposureType, limitSize);
            }
        });
    }

    public String getWifiSSID() {
        return GameSdkManager.getInstance().getWifiSSID();
    }

    /**
     * Returns the manager's lookup for the given ad id and key without changing it.
     */
    public String getAdPositionParam(String adId, String key) {

        return GameSdkManager.getInstance().getAdPositionParam(adId, key);
    }

    /**
     * Calls the same ActivityMethodInvoker singleton that init gave this activity through
     * setActivity.
     */
    public void showYXDebugDialog() {
        ActivityMethodInvoker.getInstance().invokeTarget();
    }

    public void openMarket(final String packageName) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openMarket(packageName);
            }
        });
    }

    public void openInnerUrl(final String url) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openInnerUrl(url);
            }
        });
    }

    public void openMiniProgram(final String originId, final String actId) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openMiniProgram(originId, actId);
            }
        });
    }

    public void openMarketPlus(final String packageName, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openMarketPlus(packageName, extra);
            }

        });
    }

    public void openDialogWeb(final String packageName, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openDialogWeb(packageName, extra);
            }
        });
    }

    /**
     * Called inline, unlike the neighbouring open wrappers that go through ThreadUtils.execute.
     */
    public void downloadApp(final String openInfo) {
        GameSdkManager.getInstance().downloadApp(openInfo);

    }

    /**
     * Queued like the other wrappers, so applicationExit returns before the exit is carried out.
     */
    public void applicationExit() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().applicationExit();
            }
        });
    }

    /**
     * Four strings are forwarded in the declared order.
     */
    public void netCashWXLogin(String wxTempId, String dac, String deviceType, String accountIdFingerprint) {
        GameSdkManager.getInstance().netCashWXLogin(wxTempId, dac, deviceType, accountIdFingerprint);
    }

    public void netCashQuickAward(int awardType, String ringtoneDuration, int keyguardDisable) {
        GameSdkManager.getInstance().netCashQuickAward(awardType, ringtoneDuration, keyguardDisable);
    }

    public void xyxAdClickExposure(boolean isExposure, String placementId) {
        GameSdkManager.getInstance().xyxAdClickExposure(isExposure, placementId);
    }

    @Override
    public void onStart() {
        // super runs first and gameLifecycle is told afterwards; onStop, onResume, onPause,
        // onDestroy, onNewIntent, onActivityResult and onWindowFocusChanged keep the same order.
        super.onStart();
        gameLifecycle.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Orientation is set before super.onCreate creates the Unity player. Any exception
            // from AdManager is swallowed, and the default orientation stays.
            setRequestedOrientation(AdManager.getInstance().getOrientation());
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        // Registration comes before init and before any SDK request, so events posted by the login
        // and user-info callbacks find this subscriber; with no subscriber, EventBus drops them.
        EventBus.getDefault().register(this);
        init();
        // gameLifecycle receives the create call only after init has attached gameManager as an
        // observer.
        gameLifecycle.onCreate(savedInstanceState, this);
        try {
            // In test mode the update window is hidden. Exceptions from this check are caught and
            // do not abort onCreate.
            if (AdManager.getInstance().isTestMode()){
                hideUpdateWin();
            }
        }catch (Exception e){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While keys are disabled, the event is reported as unhandled and never reaches
        // UnityPlayerActivity. onPause disables keys, and onResume restores them with 600L as the
        // second argument.
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same gate as onKeyDown, so down and up events are blocked together.
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy; from here on no CodedArgs, AdInfo or String event
        // reaches this activity.
        EventBus.getDefault().unregister(this);
        gameLifecycle.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Key handling returns to the manager's isKey() value with 600L as the second argument,
        // while onPause switches it off with 0L, so keys stay off while the activity is paused.
        gameManager.setKeyEnable(gameManager.isKey(), 600L);
        gameLifecycle.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keys are disabled before gameLifecycle hears of the pause.
        gameManager.setKeyEnable(false, 0L);
        gameLifecycle.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        gameLifecycle.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        gameLifecycle.onNewIntent(this, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are given to super first and then to gameLifecycle with the same request and
        // result codes.
        gameLifecycle.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        gameLifecycle.onWindowFocusChanged(hasFocus);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back handling is left entirely to gameLifecycle.
        gameLifecycle.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        // The Lifecycle belongs to gameLifecycle, not to the activity's own registry; init relies
        // on this when it adds gameManager as an observer.
        return gameLifecycle.getLifecycle();
    }

    public void onPageEnd(String method) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // method is effectively final, so the Runnable can capture it; onPageStart below
                // works the same way.
                GameSdkManager.getInstance().onPageEnd(method);
            }
        });
    }

    public void onPageStart(String method) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().onPageStart(method);
            }
        });
    }

    public void onAdStart(boolean isReady2, String msg) {
        // Payload: the flag as "true" or "false", a decoded separator, then msg, so (true, "x")
        // gives "true", sep, "x".
        String str = Boolean.toString(isReady2) + StringCodec.decode(new byte[]{}, 185) + msg;
        Log.e(StringDecoder.decode(new byte[]{}, 98), StringDecoder.decode(new byte[]{}, 10) + str);
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 120), str);
    }


    /**
     * Static, so no activity instance is needed; it still goes through the singleton.
     */
    public static void netCashBindAL(String aliAccount) {
        GameSdkManager.getInstance().netCashBindAL(aliAccount);
    }

    public static void netCashCustomWithDraw(String withType, float amount) {
        GameSdkManager.getInstance().netCashCustomWithDraw(withType, amount);
    }

    /**
     * Static overload in which the caller passes withType; the instance netCashLimitWithdraw(int,
     * float) fills that slot with a fixed value.
     */
    public static void netCashLimitWithdraw(String withType, int type, float cash) {
        GameSdkManager.getInstance().netCashLimitWithdraw(withType, type, cash);
    }

    /**
     * Static counterpart of netCashWithdraw(int, float), with withType chosen by the caller.
     */
    public static void netCashWithdraw(String withType, int type, float cash) {
        GameSdkManager.getInstance().netCashWithdraw(withType, type, cash);
    }

    public void setGameName(String gameName) {
        GameSdkManager.getInstance().setGameName(gameName);
    }

    public void setSceneName(String sceneName) {
        GameSdkManager.getInstance().setSceneName(sceneName);
    }

    public void setNodeInfo(String nodeInfo) {
        GameSdkManager.getInstance().setNodeInfo(nodeInfo);
    }

    public void requestXyxConfig(String config) {
        GameSdkManager.getInstance().requestXyxConfig(config);
    }

    public String getXyxConfigString() {
        return GameSdkManager.getInstance().getXyxConfigString();
    }

    public String wordFilter(String text) {
        return GameSdkManager.getInstance().wordFilter(text);
    }

    public int getButtonType(int type) {
        return GameSdkManager.getInstance().getButtonType(type);
    }

    public long getElapsedRealtime() {
        return GameSdkManager.getInstance().getElapsedRealtime();
    }

    public int getMusicVolume() {
        return GameSdkManager.getInstance().getMusicVolume();
    }

    /**
     * Three TJCustomEvent overloads forward an event id alone, with a label, or with an attribute
     * map, all inline.
     */
    public void TJCustomEvent(String eventId) {
        GameSdkManager.getInstance().TJCustomEvent(eventId);
    }

    public void TJCustomEvent(String eventId, String label) {
        GameSdkManager.getInstance().TJCustomEvent(eventId, label);
    }

    public void TJCustomEvent(String eventId, HashMap<String, String> attributes) {
        GameSdkManager.getInstance().TJCustomEvent(eventId, attributes);
    }

    public void closeAccount() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().closeAccount();
            }
        });
    }

    /**
     * Returns the manager's int result directly; openZfbDp reaches the same manager method with
     * asset content as its argument.
     */
    public int openDeepLink(final String openInfo) {
        return GameSdkManager.getInstance().openDeepLink(openInfo);
    }

    /**
     * Passes all four position and size values to the manager, top included, inside
     * ThreadUtils.execute.
     */
    public void openAd(final String adId, final int left, final int top, final int width, final int height) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openAd(adId, left, top, width, height);
            }
        });
    }

    /**
     * Overload of openFeedback that also forwards extra; both versions are queued through
     * ThreadUtils.execute.
     */
    public void openFeedback(final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().openFeedback(extra);
            }
        });
    }

}
