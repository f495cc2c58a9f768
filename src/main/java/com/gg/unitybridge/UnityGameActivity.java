package com.gg.unitybridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.gg.sdk.bridge.GameManager;
import com.gg.gj.p.GameLifecycle;
import com.qq.e.base.IStart;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import app.config.remote2.AdManager;
import app.util.common.Logger;
import app.util.common.ThreadUtils;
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

public class UnityGameActivity extends UnityPlayerActivity implements LifecycleOwner, IStart {

    public GameManager gameManager;
    public GameLifecycle gameLifecycle = new GameLifecycle(this);
    private String TAG = StringDecoder.decode(new byte[]{}, 220);

    public ArrayList<Integer> payList = new ArrayList<>();
    public ArrayList<String> tradeList = new ArrayList<>();
    public ArrayList<String> tradeInfoList = new ArrayList<>();

    public void init() {
        // 设置当前Activity
        ActivityMethodInvoker.getInstance().setActivity(this);
        // 获取单例对象并初始化上下文
        gameManager = GameManager.getInstance();
        gameManager.initContext(this);
        // 将管理者对象注册为生命周期观察者
        getLifecycle().addObserver(gameManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CodedArgs ii) {
        // 判断获得的参数是否为空 若为空则返回
        if (ii == null) {
            return;
        }
        // 获取参数列表并按码分发
        Object[] args = ii.getArgs();
        switch (ii.getCode()) {
            case 0: {
                loginResultCallUnity((Boolean) args[0]);
                break;
            }
            case 1:
            case 2: {
                getUserInfoResultCallUnity((Boolean) args[0], (String) args[1]);
                break;
            }
            case 3: {
                requestPushInfoCallUnity((Boolean) args[0]);
                break;
            }
            case 4: {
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
                GameManager.getInstance().openYsAd(jsonStr, left, width, height);
            }
        });
    }

    /**
     * 消息广告结果调用Unity
     *
     * @param code
     */
    public void msgAdResultCall(String code) {
        Log.e(StringCodec.decode(new byte[]{}, 222), StringCodec.decode(new byte[]{}, 191) + code);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 182), code);
    }

    public void requestApkUpdateCallUnity(String canUpdate) {
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 168), StringCodec.decode(new byte[]{}, 167), canUpdate);
    }

    /**
     * 广告点击后的回调
     *
     * @param adId
     */
    public void AdClickedCall(String adId) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 123), adId);
    }

    /**
     * 广告结果回调
     *
     * @param isSuccess
     * @param adInfo
     */
    public void AdResultCall(boolean isSuccess, AdInfo adInfo) {
        String format = StringCodec.decode(new byte[]{}, 243);
        String json = String.format(format, adInfo.getAdId(), isSuccess,
                adInfo.getAdType(), adInfo.getTitle(), adInfo.getImageUrl(), adInfo.getIconUrl(),
                adInfo.getSlotId(), adInfo.getEcpm());

        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 225), json);
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 244), adInfo.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adevent(AdInfo adInfo) {
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            String adPlatform = adInfo.getPlatform();
            int event = adInfo.getStatus();
            Logger.info(StringDecoder.decode(new byte[]{}, 243), StringCodec.decode(new byte[]{}, 249) + adInfo.getWidth() + StringDecoder.decode(new byte[]{}, 117) + adId);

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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String str) {
        if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decode(new byte[]{}, 235))) {
            String[] list = str.split(StringCodec.decode(new byte[]{}, 87));
            String searchUrl = list[1];
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 228), searchUrl);
        } else if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decode(new byte[]{}, 132))) {
            String[] list = str.split(StringDecoder.decode(new byte[]{}, 208));
            String tradeNo = list[1];
            UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 107), StringCodec.decode(new byte[]{}, 157), StringCodec.decode(new byte[]{}, 122) + tradeNo);
        } else if (!TextUtils.isEmpty(str) && str.contains(StringCodec.decode(new byte[]{}, 219))) {
            String[] list = str.split(StringCodec.decode(new byte[]{}, 41));
            String paramQ = list[1];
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
        String UnityObjectStr = StringCodec.decode(new byte[]{}, 228);
        String KeyString = StringDecoder.decode(new byte[]{}, 146);
        int valueInt = value;
        UnityPlayer.UnitySendMessage(UnityObjectStr, KeyString, "" + valueInt);
    }

    public void loginResultCallUnity(boolean isSuccess) {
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
        String msg = StringCodec.decode(new byte[]{}, 212);
        if (isSuccess.equals(StringCodec.decode(new byte[]{}, 198))) {
            payList.add(payId);
            tradeList.add(tradeNo + StringCodec.decode(new byte[]{}, 133) + payId);
            tradeInfoList.add(tradeNo + StringCodec.decode(new byte[]{}, 198) + payId + StringCodec.decode(new byte[]{}, 38) + s);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, 55) + tradeNo + StringCodec.decode(new byte[]{}, 51) + payId + StringDecoder.decode(new byte[]{}, 5) + s);
            msg = payId + StringDecoder.decode(new byte[]{}, 190) + s;
        } else if (isSuccess.equals(StringCodec.decode(new byte[]{}, 219))) {
            msg = payId + StringCodec.decode(new byte[]{}, 195) + s;
        } else if (isSuccess.equals(StringDecoder.decode(new byte[]{}, 156))) {
            msg = payId + StringCodec.decode(new byte[]{}, 37) + s;
        }

        msg = msg + StringCodec.decode(new byte[]{}, 82) + tradeNo;
        Log.e(TAG, StringCodec.decode(new byte[]{}, 0) + msg);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 22), StringCodec.decode(new byte[]{}, 18), msg);
    }

    public int[] GetPayList() {
        int[] arr = new int[payList.size()];
        for (int i = 0; i < payList.size(); i++) {
            arr[i] = payList.get(i);
        }
        return arr;
    }

    public void ClearPayList(int id) {
        for (int i = 0; i < payList.size(); i++) {
            if (payList.get(i) == id) {
                payList.remove(i);
                break;
            }
        }
    }

    public String[] GetLostTradeIdList() {
        String[] arr = new String[tradeList.size()];
        for (int i = 0; i < tradeList.size(); i++) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, 207) + tradeList.get(i));
            arr[i] = tradeList.get(i);
        }
        return arr;
    }

    public String[] GetLostTradeInfoList() {
        String[] arr = new String[tradeInfoList.size()];
        for (int i = 0; i < tradeInfoList.size(); i++) {
            arr[i] = tradeInfoList.get(i);
        }
        return arr;
    }

    public void ClearTradeIdList(String tradeNo) {
        for (int i = 0; i < tradeList.size(); i++) {
            if (tradeList.get(i).contains(tradeNo)) {
                tradeList.remove(i);
                break;
            }
        }
    }

    public void ClearTradeInfoList(String tradeNo) {
        for (int i = 0; i < tradeInfoList.size(); i++) {
            if (tradeInfoList.get(i).contains(tradeNo)) {
                tradeInfoList.remove(i);
                break;
            }
        }
    }

    public void getUserInfo(final int type) {
        GameManager.getInstance().getUserInfo(type, new GameManager.LoginCallback() {
            @Override
            public void onResult(boolean flag, String data) {
                EventBus.getDefault().post(new CodedArgs(1, flag, data));
            }
        });
    }

    public void loginAndGetUserInfo(final int type) {
        GameManager.getInstance().loginAndGetUserInfo(type, new GameManager.LoginCallback() {
            @Override
            public void onResult(boolean flag, String data) {
                EventBus.getDefault().post(new CodedArgs(2, flag, data));
            }
        });
    }

    public void getUserInfoResultCallUnity(boolean isSuccess, String msg) {
        if (isSuccess) {
            msg = msg + StringDecoder.decode(new byte[]{}, 51);
        } else {
            msg = msg + StringCodec.decode(new byte[]{}, 69);
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, 185), StringCodec.decode(new byte[]{}, 193) + msg);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 88), StringCodec.decode(new byte[]{}, 13), msg);

    }

    public void wordFilterUpdate() {
        // 词库更新
        GameManager.getInstance().wordFilterUpdate();
    }

    public void openQuestionH5(String appPackageName) {
        GameManager.getInstance().openQuestionH5(appPackageName);
    }

    public void openSurveyH5(String json) {
        GameManager.getInstance().openSurveyH5(json);
    }

    public void updateADCfg() {
        GameManager.getInstance().updateADCfg();
    }

    public void openUrl(final String openInfo) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUrl(openInfo);
            }
        });
    }

    public void share(final HashMap<String, String> params) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().share(params);
            }
        });
    }

    public void showToast(final String msg) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().showToast(msg);
            }
        });
    }

    public void shockPhone() {
        GameManager.getInstance().shockPhone();
    }

    public void shockPhoneTime(final long time) {
        GameManager.getInstance().shockPhoneTime(time);
    }

    public void openAd(final String jsonStr) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAd(jsonStr);
            }
        });
    }

    public boolean isAdReady(String jsonStr) {
        return GameManager.getInstance().isAdReady(jsonStr);
    }

    public void closeAd(final String adId) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().closeAd(adId);
            }
        });
    }

    public void openFeedback() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback();
            }
        });
    }

    public void showPayFailDialog() {
        GameManager.getInstance().showPayFailDialog();
    }

    public void orderPay(final int payId) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId);
            }
        });
    }

    public void initGameConfig(int localRes) {
        GameManager.getInstance().initGameConfig(localRes);
    }

    public boolean getAuditSwitch() {
        return GameManager.getInstance().getAuditSwitch();
    }

    public int getVideoLimitOpenNum() {
        return GameManager.getInstance().getVideoLimitOpenNum();
    }

    public boolean isMoreGameBtn() {
        return GameManager.getInstance().isMoreGameBtn();
    }

    public void orderPay(final int payId, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId, extra);
            }
        });
    }

    public boolean redeemEnable() {
        return GameManager.getInstance().redeemEnable();
    }

    public void orderPay(final int payId, final int successCount) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId, successCount);
            }
        });
    }

    public void orderPay(final int payId, final int successCount, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId, successCount, extra);
            }
        });
    }

    public void orderPay(final int payId, final int payType, final int successCount, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId, payType, successCount, extra);
            }
        });
    }

    public int getChargeStatus() {
        return GameManager.getInstance().getChargeStatus();
    }


    public int openZfbDp() {
        String fileData = getAssetsFileData(StringDecoder.decode(new byte[]{}, 217));
        return GameManager.getInstance().openDeepLink(fileData);
    }

    public String getAssetsFileData(String filePathAndName) {
        return GameManager.getInstance().getAssetsFileData(filePathAndName);
    }

    /**
     * 客服结果回调 Unity
     *
     * @param mode
     * @param sessionId
     */
    public void openWxCustomerResultCallUnity(String mode, String sessionId) {
        StringBuilder msg = new StringBuilder();
        msg.append(mode);
        msg.append(StringCodec.decode(new byte[]{}, 218));
        msg.append(sessionId);
        Logger.warn(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 227) + msg.toString());
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 53), msg.toString());
    }

    public void inviteShare() {
        GameManager.getInstance().inviteShare();
    }

    public void inviteVisit() {
        GameManager.getInstance().inviteVisit();
    }

    public void getInviteInfo() {
        GameManager.getInstance().getInviteInfo();
    }

    public void getInviteDevoteList(final int page, final int perPage) {
        GameManager.getInstance().getInviteDevoteList(page, perPage);
    }

    /**
     * 提现
     *
     * @param rewardType
     */
    public void inviteWithDraw(final int rewardType, final float amount) {
        GameManager.getInstance().inviteWithDraw(rewardType, amount);
    }

    public void getInviteDrawList(final int page, final int perPage) {
        GameManager.getInstance().getInviteDrawList(page, perPage);
    }

    public void inviteBindWX(final String mode, final String openId, final String bindCode, final String nickName) {
        GameManager.getInstance().inviteBindWX(mode, openId, bindCode, nickName);
    }

    public void inviteGetRankInfo() {
        GameManager.getInstance().inviteGetRankInfo();
    }

    public void inviteADReport(final int adtype) {
        GameManager.getInstance().inviteADReport(adtype);
    }

    public void invitePassReport(final int checkPoint) {
        GameManager.getInstance().invitePassReport(checkPoint);
    }

    public void inviteLogin() {
        GameManager.getInstance().inviteLogin();
    }

    public void openUserAgreement() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreement();
            }
        });
    }

    public void openUserAgreementByWeb() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreementByWeb();
            }
        });
    }

    public void openPrivacyPolicy() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openPrivacyPolicy();
            }
        });
    }

    public void openAppraise() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAppraise();
            }
        });
    }

    public void startLevel(String levelName) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().startLevel(levelName);
            }
        });
    }

    public void finishLevel(String levelName, final String levelStage) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().finishLevel(levelName, levelStage);
            }
        });
    }

    public void failLevel(String levelName, String levelStage) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().failLevel(levelName, levelStage);
            }
        });
    }

    public void TJEventValue(final String eventId, final HashMap<String, String> attributes, final int value) {
        GameManager.getInstance().TJEventValue(eventId, attributes, value);
    }

    public void TJPay(final double virtualCurrency, final double realCurrency, final int payChannel) {
        GameManager.getInstance().TJPay(virtualCurrency, realCurrency, payChannel);
    }

    public void TJPayAndBuy(final double virtualCurrency, final String item, final int itemCount, final double realCurrency, final int payChannel) {
        GameManager.getInstance().TJPayAndBuy(virtualCurrency, item, itemCount, realCurrency, payChannel);
    }

    public void requestCDKeyCallUnity(String type, String code, String msg) {
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 52), type + StringCodec.decode(new byte[]{}, 236) + code + StringCodec.decode(new byte[]{}, 213) + msg);
    }

    public void reportBalance(final int level, final int bean) {
        GameManager.getInstance().reportBalance(level, bean);
    }

    public void requestHbGroupInfoCallUnity(int type, String code, String msg) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 85), type + StringCodec.decode(new byte[]{}, 204) + code + StringCodec.decode(new byte[]{}, 214) + msg);
    }

    public void exposure(String adType, String name) {
        GameManager.getInstance().exposure(adType, name);
    }

    public int getIsHarmonyOs() {
        return GameManager.getInstance().getIsHarmonyOs();
    }


    public String getPkgName() {
        return GameManager.getInstance().getPkgName();
    }


    public String getVerName() {
        return GameManager.getInstance().getVerName();
    }


    public String getAppName() {
        return GameManager.getInstance().getAppName();
    }

    public String getLsn() {
        return GameManager.getInstance().getLsn();
    }

    public String getUuid() {
        return GameManager.getInstance().getUuid();
    }

    public String getAppid() {
        return GameManager.getInstance().getAppid();
    }

    public String getDnid() {
        return GameManager.getInstance().getDnid();
    }


    public String getPrjid() {
        return GameManager.getInstance().getPrjid();
    }


    public String getBuyChannel() {
        return GameManager.getInstance().getBuyChannel();
    }


    public String getBuyUserId() {
        return GameManager.getInstance().getBuyUserId();
    }


    public String getChannel() {
        return GameManager.getInstance().getChannel();
    }


    public String getSignature() {
        return GameManager.getInstance().getSignature();
    }

    public String getAppKey() {
        return GameManager.getInstance().getAppKey();
    }

    public void getVerForNet() {
        GameManager.getInstance().getVerForNet();
    }

    public String getUpdateInfo() {
        return GameManager.getInstance().getUpdateInfo();
    }

    public void getWeChatInfo(int offset) {
        GameManager.getInstance().getWeChatInfo(offset);
    }

    public void requestPushInfoCallUnity(boolean flag) {
        String msg = flag ? StringCodec.decode(new byte[]{}, 252) : StringDecoder.decode(new byte[]{}, 5);
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 242), msg);
    }

    public int getDefaultPayType() {
        return GameManager.getInstance().getDefaultPayType();
    }

    public void setDomainType(int type) {
        GameManager.getInstance().setDomainType(type);
    }

    public void hideUpdateWin() {
        GameManager.getInstance().hideUpdateWin();
    }

    public void openExitGame() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openExitGame();
            }
        });
    }

    public boolean isBillingPointExist(String payPoint) {
        return GameManager.getInstance().isBillingPointExist(payPoint);
    }

    public boolean isAdTypeExist(String payPoint) {
        return GameManager.getInstance().isAdTypeExist(payPoint);
    }

    public String getDefaultFeeInfo() {
        return GameManager.getInstance().getDefaultFeeInfo();
    }

    public boolean isSupportExit() {
        return GameManager.getInstance().isSupportExit();
    }

    public boolean isPayReady() {
        return GameManager.getInstance().isPayReady();
    }

    public boolean isExistModule(String moduleName) {
        return gameManager.isExistModule(moduleName);
    }

    public void login(int posId) {
        GameManager.getInstance().login(posId, new GameManager.LoginCallback() {
            @Override
            public void onResult(boolean flag, String data) {
                EventBus.getDefault().post(new CodedArgs(0, flag));
            }
        });
    }

    public void openAuth() {
        GameManager.getInstance().openAuth();
    }

    public void getChatList() {
        GameManager.getInstance().getChatList();
    }

    public String getConfigVigameValue(String key) {
        return GameManager.getInstance().getConfigVigameValue(key);
    }

    public void getCashConfig() {
        GameManager.getInstance().getCashConfig();
    }

    public int getSurveyResState() {
        return GameManager.getInstance().getSurveyResState();
    }

    public int getQuestionResState() {
        return GameManager.getInstance().getQuestionResState();
    }

    public String nativeGetConfigString() {
        return GameManager.getInstance().nativeGetConfigString();
    }

    public boolean isSupportSocialAgent(int cfgType) {
        return GameManager.getInstance().isSupportSocialAgent(cfgType);
    }

    public String getConfigValue(String configItem) {
        return GameManager.getInstance().getConfigValue(configItem);
    }

    public int getBannerHeight(String adId) {
        return GameManager.getInstance().getBannerHeight(adId);
    }

    public int getCurBatteryLev() {
        return GameManager.getInstance().getCurBatteryLev();
    }

    public void getLostOrderData() {
        GameManager.getInstance().getLostOrderData();
    }

    public int getMarketType() {
        return GameManager.getInstance().getMarketType();
    }

    public int getNetState() {
        return GameManager.getInstance().getNetState();
    }

    public void getOrderData(String tradeNo) {
        GameManager.getInstance().getOrderData(tradeNo);
    }

    public void getProdouctData() {
        GameManager.getInstance().getProdouctData();
    }

    public void getSurveyVerForNet() {
        GameManager.getInstance().getSurveyVerForNet();
    }

    public void updateOrderState(String orderNo) {
        GameManager.getInstance().updateOrderState(orderNo);
    }

    public void sumbitRankData(String rankName, final int code, final int lv, final int score, final int totalScore) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().sumbitRankData(rankName, code, lv, score, totalScore);
            }
        });
    }

    public void getQuestionWinConfig() {
        GameManager.getInstance().getQuestionWinConfig();
    }

    public void getSurveyWinConfig() {
        GameManager.getInstance().getSurveyWinConfig();
    }

    public boolean isAdBeOpenInLevel(String adPosition, int level) {
        return GameManager.getInstance().isAdBeOpenInLevel(adPosition, level);
    }

    public void reportIntegral(String integral) {
        GameManager.getInstance().reportIntegral(integral);
    }

    public void getHbGroupMsg(int groupId, String wxmsg) {
        GameManager.getInstance().getHbGroupMsg(groupId, wxmsg);
    }

    public void netCashBindWX(String inviteCode, String mode, String openId, String nickName) {
        GameManager.getInstance().netCashBindWX(inviteCode, mode, openId, nickName);
    }

    public void netCashEnterWallet() {
        GameManager.getInstance().netCashEnterWallet();
    }

    public void netCashGetNewWithDraw(String cash, String ip, float amount) {
        GameManager.getInstance().netCashGetNewWithDraw(cash, ip, amount);
    }

    public void netCashGetPiggly() {
        GameManager.getInstance().netCashGetPiggly();
    }

    /**
     * 存钱罐信息
     */
    public void netCashGetPigglyInfo() {
        GameManager.getInstance().netCashGetPigglyInfo();
    }

    public void netCashGetRecordRequire(String cash) {
        GameManager.getInstance().netCashGetRecordRequire(cash);
    }

    public void netCashGetRequireWithDraw(String withDrawType, String currentPage, int pageSize) {
        GameManager.getInstance().netCashGetRequireWithDraw(withDrawType, currentPage, pageSize);
    }

    public void netCashGetUserInfo(String userId, String token) {
        GameManager.getInstance().netCashGetUserInfo(userId, token);
    }

    public void netCashGetWithDrawConfig() {
        GameManager.getInstance().netCashGetWithDrawConfig();
    }

    public void netCashLimitWithdraw(int type, float cash) {
        GameManager.getInstance().netCashLimitWithdraw(StringDecoder.decode(new byte[]{}, 8), type, cash);
    }

    public void netCashLogin() {
        GameManager.getInstance().netCashLogin();
    }

    public void netCashWithdraw(int type, float cash) {
        GameManager.getInstance().netCashWithdraw(StringCodec.decode(new byte[]{}, 16), type, cash);
    }

    public void gameSystemLogin(String gameId, String accountId, String area, String server, int role_id, int role_money,
                                int role_vipLev, int roleLev, HashMap<String, String> gameIds, String source, String phone, String nickName) {
        GameManager.getInstance().gameSystemLogin(1001, gameId, accountId, area, server, role_id,
                role_money, role_vipLev, roleLev, gameIds, source, phone, nickName);
    }

    public void gameSystemQuery(String gameId, String accountId, String area, String server, int role_id, int role_money,
                                int role_vipLev, int roleLev, HashMap<String, String> gameIds, String source, String phone, String nickName) {
        GameManager.getInstance().gameSystemLogin(1002, gameId, accountId, area, server, role_id,
                role_money, role_vipLev, roleLev, gameIds, source, phone, nickName);
    }

    public void gameSystemRegister(String accountId, String area, String address, int role_id, int role_money,
                                   int role_vipLev, int roleLev, HashMap<String, String> gameIds, String source, String phone, String nickName) {

        GameManager.getInstance().gameSystemLogin(1001, "", accountId, area, address, role_id,
                role_money, role_vipLev, roleLev, gameIds, source, phone, nickName);
    }

    public void gameSystemReport(String eventName, int accountId, int area, int address, HashMap<String, String> server, String role_id, String role_money) {
        GameManager.getInstance().gameSystemReport(2001, eventName, accountId,
                area, address, server, role_id, role_money);
    }

    public String getAutoNodeInfo() {
        return GameManager.getInstance().getAutoNodeInfo();
    }

    public void requestGetNodeInfoCallUnity() {
        Logger.info(StringCodec.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 249));
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 77), "");
    }

    public void openNewIntegralActivity(String orientation) {
        GameManager.getInstance().openNewIntegralActivity(orientation);
    }

    public void getLostOrderDataV3() {
        GameManager.getInstance().getLostOrderDataV3();
    }

    public void getProdouctDataV3() {
        GameManager.getInstance().getProdouctDataV3();
    }

    public void getOrderDataV3(String tradeNo) {
        GameManager.getInstance().getOrderDataV3(tradeNo);
    }

    public void updateOrderStateV3(String orderNo) {
        GameManager.getInstance().updateOrderStateV3(orderNo);
    }

    public void orderPayWithType(int payId, int payType, int successCount, String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPayWithType(payId, payType, successCount, extra);
            }
        });
    }

    public void openNewIntegralActivityV3(String orientation) {
        GameManager.getInstance().openNewIntegralActivityV3(orientation);
    }

    public void getIntegralData() {
        GameManager.getInstance().getIntegralData();
    }

    public void requestIntegralDataCallUnity(String readyIntegral, String isLastDay) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 64), StringCodec.decode(new byte[]{}, 197), readyIntegral + StringCodec.decode(new byte[]{}, 77) + isLastDay);
    }

    public void requestInviteInfoCallUnity(int state, String code, String registNum) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 81), state + StringDecoder.decode(new byte[]{}, 242) + code + StringCodec.decode(new byte[]{}, 8) + registNum);
    }

    public void requestCashInfoCallUnity(int code, int gold, String message) {
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 212), message + StringCodec.decode(new byte[]{}, 151) + code + StringDecoder.decode(new byte[]{}, 207) + gold);
    }

    public void reportUserDataCallUnity(String key, int code, String message) {
        Logger.debug(TAG, message);
        String codeStr = code == 0 ? StringDecoder.decode(new byte[]{}, 113) : StringDecoder.decode(new byte[]{}, 247);
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 42), key + "#" + codeStr + "#" + message);
    }

    public void requestNetCashInfoCallUnity(int code, String userId, String cash) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 178), code + StringDecoder.decode(new byte[]{}, 45) + userId + StringDecoder.decode(new byte[]{}, 22) + cash);
    }

    public void requestGetSceneNameCallUnity() {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 200), StringCodec.decode(new byte[]{}, 142), "");
    }

    public void openRank() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openRank();
            }
        });
    }

    public void pvpWithDrawList(int code, int gold) {
        GameManager.getInstance().pvpWithDrawList(code, gold);
    }

    public void pvpTicketReport(int code, int gold) {
        GameManager.getInstance().pvpTicketReport(code, gold);
    }

    public void pvpReceiveAward(String source) {
        GameManager.getInstance().pvpReceiveAward(source);
    }

    public void pvpGameStart(String gameIds) {
        GameManager.getInstance().pvpGameStart(gameIds);
    }

    public void pvpWithDraw(String accountId) {
        GameManager.getInstance().pvpWithDraw(accountId);
    }

    public void pvpLogin(String openId, String nickName, String userId) {
        GameManager.getInstance().pvpLogin(openId, nickName, userId);
    }

    public void pvpBindWX(String nickName, String openId, String userId) {
        GameManager.getInstance().pvpBindWX(nickName, openId, userId);
    }

    public void pvpAdReport(int code) {
        GameManager.getInstance().pvpAdReport(code);
    }

    public void requestPvpInfoCallUnity(int code, String openId, String nickName) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 221), StringCodec.decode(new byte[]{}, 106), code + StringCodec.decode(new byte[]{}, 111) + openId + StringCodec.decode(new byte[]{}, 166) + nickName);
    }

    public void openActivityPage() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityPage();
            }
        });
    }

    public void openActivityWeb(String url, String actNo) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityWeb(url, actNo);
            }
        });
    }

    public void openActivityNotice() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityNotice();
            }
        });
    }

    public void requestSurveyCallUnity(String originId, String actId) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 94), originId + StringCodec.decode(new byte[]{}, 206) + actId);
    }

    public void requestQuestionCallUnity(String originId, String actId) {
        UnityPlayer.UnitySendMessage(StringCodec.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 51), originId + StringCodec.decode(new byte[]{}, 229) + actId);
    }

    public String getTasksActvitys() {
        return GameManager.getInstance().getTasksActvitys();
    }

    public String getCustomSwitch(String key2) {
        return GameManager.getInstance().getCustomSwitch(key2);
    }

    public void openIntegralActivity() {
        GameManager.getInstance().openIntegralActivity();
    }

    public boolean CDKeyIsSupport() {
        return GameManager.getInstance().CDKeyIsSupport();
    }

    public void useCDKey(String name) {
        GameManager.getInstance().useCDKey(name);
    }

    public String getAndroidId() {
        return GameManager.getInstance().getAndroidId();
    }

    public String getOaid() {
        return GameManager.getInstance().getOaid();
    }

    public int getGiftCtrlFlagUse(int selectedType) {
        return GameManager.getInstance().getGiftCtrlFlagUse(selectedType);
    }

    public String getRedPacketSwitch() {
        return GameManager.getInstance().getRedPacketSwitch();
    }

    public void getUserSysInfo(String key) {
        GameManager.getInstance().getUserSysInfo(key);
    }

    public void openUserAgreementNoCompany() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreementNoCompany();
            }
        });
    }

    public void notifyNotification(int noteId, String content, long trigger, int soundAndVibr, HashMap<String, String> param) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().notifyNotification(noteId, content, trigger, soundAndVibr, param);
            }
        });
    }

    public void openMoreGame() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMoreGame();
            }
        });
    }

    public String getOpenGLVersion() {
        return GameManager.getInstance().getOpenGLVersion();
    }

    public void setPayWxFirst() {
        GameManager.getInstance().setPayWxFirst();
    }

    public void setPayZfbFirst() {
        GameManager.getInstance().setPayZfbFirst();
    }

    public String getImsi() {
        return GameManager.getInstance().getImsi();
    }

    public String getImei() {
        return GameManager.getInstance().getImei();
    }

    public void openYsAd(final String sceneId, final int isLongVideo, final int width, final int height, final int exposureType, final int limitSize) {

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openYsAdLimitSize(sceneId, isLongVideo, width, height, exposureType, limitSize);
            }
        });
    }

    public String getWifiSSID() {
        return GameManager.getInstance().getWifiSSID();
    }

    public String getAdPositionParam(String adId, String key) {

        return GameManager.getInstance().getAdPositionParam(adId, key);
    }

    public void showYXDebugDialog() {
        ActivityMethodInvoker.getInstance().invokeTarget();
    }

    public void openMarket(final String packageName) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMarket(packageName);
            }
        });
    }

    public void openInnerUrl(final String url) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openInnerUrl(url);
            }
        });
    }

    public void openMiniProgram(final String originId, final String actId) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMiniProgram(originId, actId);
            }
        });
    }

    public void openMarketPlus(final String packageName, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMarketPlus(packageName, extra);
            }

        });
    }

    public void openDialogWeb(final String packageName, final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openDialogWeb(packageName, extra);
            }
        });
    }

    public void downloadApp(final String openInfo) {
        GameManager.getInstance().downloadApp(openInfo);

    }

    public void applicationExit() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().applicationExit();
            }
        });
    }

    public void netCashWXLogin(String wxTempId, String dac, String deviceType, String accountIdFingerprint) {
        GameManager.getInstance().netCashWXLogin(wxTempId, dac, deviceType, accountIdFingerprint);
    }

    public void netCashQuickAward(int awardType, String ringtoneDuration, int keyguardDisable) {
        GameManager.getInstance().netCashQuickAward(awardType, ringtoneDuration, keyguardDisable);
    }

    public void xyxAdClickExposure(boolean isExposure, String placementId) {
        GameManager.getInstance().xyxAdClickExposure(isExposure, placementId);
    }

    @Override
    public void onStart() {
        super.onStart();
        gameLifecycle.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            setRequestedOrientation(AdManager.imageName().getOrientation());
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        init();
        gameLifecycle.onCreate(savedInstanceState, this);
        try {
            if (AdManager.imageName().isTestMode()){
                hideUpdateWin();
            }
        }catch (Exception e){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        gameLifecycle.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameManager.setKeyEnable(gameManager.isKey(), 600L);
        gameLifecycle.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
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
        gameLifecycle.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        gameLifecycle.onWindowFocusChanged(hasFocus);
    }
    @Override
    public void onBackPressed() {
        gameLifecycle.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return gameLifecycle.getLifecycle();
    }

    public void onPageEnd(String method) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().onPageEnd(method);
            }
        });
    }

    public void onPageStart(String method) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().onPageStart(method);
            }
        });
    }

    public void onAdStart(boolean isReady2, String msg) {
        String str = Boolean.toString(isReady2) + StringCodec.decode(new byte[]{}, 185) + msg;
        Log.e(StringDecoder.decode(new byte[]{}, 98), StringDecoder.decode(new byte[]{}, 10) + str);
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 120), str);
    }


    public static void netCashBindAL(String aliAccount) {
        GameManager.getInstance().netCashBindAL(aliAccount);
    }

    public static void netCashCustomWithDraw(String withType, float amount) {
        GameManager.getInstance().netCashCustomWithDraw(withType, amount);
    }

    public static void netCashLimitWithdraw(String withType, int type, float cash) {
        GameManager.getInstance().netCashLimitWithdraw(withType, type, cash);
    }

    public static void netCashWithdraw(String withType, int type, float cash) {
        GameManager.getInstance().netCashWithdraw(withType, type, cash);
    }

    public void setGameName(String gameName) {
        GameManager.getInstance().setGameName(gameName);
    }

    public void setSceneName(String secneName) {
        GameManager.getInstance().setSceneName(secneName);
    }

    public void setNodeInfo(String nodeInfo) {
        GameManager.getInstance().setNodeInfo(nodeInfo);
    }

    public void requestXyxConfig(String config) {
        GameManager.getInstance().requestXyxConfig(config);
    }

    public String getXyxConfigString() {
        return GameManager.getInstance().getXyxConfigString();
    }

    public String wordFilter(String text) {
        return GameManager.getInstance().wordFilter(text);
    }

    public int getButtonType(int type) {
        return GameManager.getInstance().getButtonType(type);
    }

    public long getElapsedRealtime() {
        return GameManager.getInstance().getElapsedRealtime();
    }

    public int getMusicVolume() {
        return GameManager.getInstance().getMusicVolume();
    }

    public void TJCustomEvent(String eventId) {
        GameManager.getInstance().TJCustomEvent(eventId);
    }

    public void TJCustomEvent(String eventId, String label) {
        GameManager.getInstance().TJCustomEvent(eventId, label);
    }

    public void TJCustomEvent(String eventId, HashMap<String, String> attributes) {
        GameManager.getInstance().TJCustomEvent(eventId, attributes);
    }

    public void closeAccount() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().closeAccount();
            }
        });
    }

    public int openDeepLink(final String openInfo) {
        return GameManager.getInstance().openDeepLink(openInfo);
    }

    public void openAd(final String adId, final int left, final int top, final int width, final int height) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAd(adId, left, top, width, height);
            }
        });
    }

    public void openFeedback(final String extra) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback(extra);
            }
        });
    }

}
