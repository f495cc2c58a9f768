/*
 * Facade over a payment and game SDK. Most methods forward lifecycle, certification, exit, market
 * and listener calls to the sdk.union GameSdkManager singleton or to static methods of the
 * com.gg.bridge GameSdkManager. The full orderPay overload builds a per-order parameter map in
 * orderTempInfo, sends an analytics event, and registers a trade id listener. When a trade id
 * arrives, that listener copies the map into payParamCache and persists the whole cache through
 * AdConfig. getPayGiftParam reads or reloads that cache by trade id. checkOrderId and
 * showPayFailDialog settle orders through recordOrderStatus or the SDK's handleOrder.
 */
package com.gg.pay.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.gg.analytics.AnalyticsDispatcher;
import com.gg.akw.device.DeviceInfo;
import com.gg.t.vut.ConfigXmlLoader;
import com.gg.plugin.base.AbstractPlugin;

import app.device.settings.CardDialog;
import app.device.settings.DeviceConfig2;
import sdk.union.game.manager.GameSdkManager;
import sdk.union.game.manager.OrderRecordStore;
import app.network.options.SdkManager;
import app.util.common.AdConfig;
import app.util.common.Codec;
import app.util.common.Logger;
import app.util.common.ThreadUtils;
import app.analytics.config.HttpClient;
import sdk.union.core.base.singleton.Singleton;
import sdk.text.codec.string.decode.StringDecoder;
import sdk.text.codec.string.decode.StringDecoder2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared instance obtained through Singleton.getInstance; all order state lives in the two
 * instance maps below, so callers must use getInstance rather than constructing it.
 */
public class PayManager extends Singleton {

    public static PayManager getInstance() {
        return (PayManager) getInstance(PayManager.class);
    }

    /**
     * Trade id to a copy of one order's parameter map. getPayGiftParam can replace it wholesale
     * with whatever AdConfig.readMap returns, including null, which is why putPayMap and
     * getPayGiftParam both null-check it.
     */
    private HashMap<String, HashMap<String, String>> payParamCache = new HashMap<String, HashMap<String, String>>();

    /**
     * Returns a new map each call, with every value stored as a string. With currencyRate 100 and
     * goodsCount 650, the amount is 650 / 100 = 6 by integer division, stored under one key. With
     * rate 0 the amount is 650 under a different key, so the two cases can be told apart. A null
     * extra becomes the text "null" through string concatenation.
     */
    private HashMap<String, String> buildPayParams(int goodsIndex, int goodsCount, int goodsLevel, String summary, String label, int currencyRate, String targetUrl, String extra) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(new byte[]{}, 215), goodsIndex + "");
        params.put(StringDecoder.decode(new byte[]{}, 242), goodsCount + "");
        params.put(StringDecoder2.decode(new byte[]{}, 110), targetUrl);
        params.put(StringDecoder.decode(new byte[]{}, 209), goodsLevel + "");
        params.put(StringDecoder2.decode(new byte[]{}, 181), summary);
        params.put(StringDecoder2.decode(new byte[]{}, 157), label);
        int rmb;
        String currencyIndex;
        // The zero check is the only guard against division by zero; a negative rate still
        // divides.
        if (currencyRate != 0) {
            rmb = goodsCount / currencyRate;
            currencyIndex = StringDecoder2.decode(new byte[]{}, 212);
        } else {
            rmb = goodsCount;
            currencyIndex = StringDecoder2.decode(new byte[]{}, 39);
        }
        params.put(currencyIndex, rmb + "");
        params.put(StringDecoder2.decode(new byte[]{}, 42), currencyRate + "");
        params.put(StringDecoder2.decode(new byte[]{}, 41), extra + "");
        return params;
    }

    /**
     * Per-order scratch map. The nine-argument orderPay replaces it, the trade id listener and the
     * fail dialog's close handler read it, and clearOrderTempInfo and getPayGiftParam empty it.
     */
    private HashMap<String, String> orderTempInfo = new HashMap<String, String>();

    /**
     * Static accessor used by the anonymous listener inside orderPay; it returns the live map, so
     * writes through it change orderTempInfo itself.
     */
    public static HashMap getTempInfoOf(PayManager instance) {
        return instance.orderTempInfo;
    }


    /**
     * Only errorCode 0 counts as success; any other value, for example 5, is saved with code 1. If
     * OrderRecordStore holds a pending record for the id, that record is updated, saved and then
     * removed. Otherwise a minimal DeviceConfig2 carrying the order id as its message is saved,
     * and the miss is logged.
     */
    public void recordOrderStatus(String orderId, int errorCode) {
        if (errorCode == 0) {
            DeviceConfig2 data = OrderRecordStore.getInstance().findRecord(orderId);
            if (data != null) {
                data.setErrorCode(0);
                GameSdkManager.getInstance().saveOrder(data);
                // Removal comes after saving, so a record found here is saved once and not found
                // again by a later call for the same id.
                OrderRecordStore.getInstance().removeRecord(orderId);
            } else {
                // No pending record exists, so a fresh record is built with only a summary, the
                // order id and the error code.
                DeviceConfig2 message = new DeviceConfig2();
                message.setSummary(StringDecoder2.decode(new byte[]{}, 89));
                message.setMessage(orderId);
                message.setErrorCode(0);
                GameSdkManager.getInstance().saveOrder(message);
                Logger.log(StringDecoder.decode(new byte[]{}, 88), StringDecoder2.decode(new byte[]{}, 106));
            }
        } else {
            DeviceConfig2 data = OrderRecordStore.getInstance().findRecord(orderId);
            if (data != null) {
                data.setErrorCode(1);
                GameSdkManager.getInstance().saveOrder(data);
                OrderRecordStore.getInstance().removeRecord(orderId);
            } else {
                DeviceConfig2 message = new DeviceConfig2();
                message.setSummary(StringDecoder.decode(new byte[]{}, 181));
                message.setMessage(orderId);
                message.setErrorCode(1);
                GameSdkManager.getInstance().saveOrder(message);
                Logger.log(StringDecoder2.decode(new byte[]{}, 39), StringDecoder2.decode(new byte[]{}, 72));
            }
        }
    }


    public void setGameExitCallback(Runnable runnable) {
        // Hands the runnable to the SDK manager's setter unchanged; nothing is run here.
        GameSdkManager.getInstance().setVivoAction(runnable);
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // This and the following lifecycle hooks, through applicationOnCreate, pass their
        // arguments unchanged to the same-named methods of the sdk.union GameSdkManager singleton.
        GameSdkManager.getInstance().activityOnActivityResult(activity, requestCode, resultCode, data);
    }

    public void activityOnCreate(final Activity activity) {
        GameSdkManager.getInstance().activityOnCreate(activity);
    }

    public void activityOnDestroy(final Activity activity) {
        GameSdkManager.getInstance().activityOnDestroy(activity);
    }


    public void activityOnNewIntent(final Intent intent) {
        GameSdkManager.getInstance().activityOnNewIntent(intent);
    }

    public void activityOnPause(final Activity activity) {
        GameSdkManager.getInstance().activityOnPause(activity);
    }

    public void activityOnResume(final Activity activity) {
        GameSdkManager.getInstance().activityOnResume(activity);
    }

    public void activityOnStart(Activity activity) {
        GameSdkManager.getInstance().activityOnStart(activity);
    }

    public void applicationAttachBaseContext(Application application, final Context base) {
        GameSdkManager.getInstance().applicationAttachBaseContext(application, base);
    }

    public void applicationOnCreate(Application application) {
        GameSdkManager.getInstance().applicationOnCreate(application);
    }


    /**
     * Queries the order state on a background thread and records the result.
     */
    public void checkOrderId(final String orderId) {
        // An empty id starts no thread and records nothing. A null id throws from length(), so
        // callers must pass a non-null string.
        if (orderId.length() > 0) {
            // The HTTP request runs on a new thread because Android forbids network calls on the
            // main thread. The result is recorded from that thread.
            new Thread() {
                @Override
                public void run() {
                    String url = StringDecoder2.decode(new byte[]{}, 81) + StringDecoder.decode(new byte[]{}, 51);
                    JSONObject json = new JSONObject();
                    String orderStr = StringDecoder2.decode(new byte[]{}, 231);
                    try {
                        json.put(orderStr, orderId);
                        // The request body is a one-field JSON object, passed through Codec.encode
                        // and appended to the base URL.
                        url = url + (Codec.encode(json.toString()));
                        HttpClient client = new HttpClient();
                        String msg = client.get((url));
                        // An empty or null response records nothing, so the order is left in
                        // whatever state it already had.
                        if (!TextUtils.isEmpty(msg)) {
                            json = new JSONObject(msg);
                            // The outer reply must contain both expected keys and a status string
                            // that matches case-insensitively. Otherwise the raw reply is logged
                            // and the order is recorded as failed.
                            if (!json.has(StringDecoder2.decode(new byte[]{}, 119)) || !json.getString(StringDecoder.decode(new byte[]{}, 248)).equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 164)) || !json.has(StringDecoder2.decode(new byte[]{}, 226))) {
                                Logger.log((StringDecoder.decode(new byte[]{}, 214)), msg);
                                recordOrderStatus(orderId, 1);
                                return;
                            }
                            // The nested field carries JSON as a string, so it is parsed a second
                            // time.
                            JSONObject item2 = new JSONObject(json.getString(StringDecoder2.decode(new byte[]{}, 208)
                            ));
                            if (!item2.has((StringDecoder.decode(new byte[]{}, 73))) || !item2.getString(StringDecoder2.decode(new byte[]{}, 230)).equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 228))) {
                                recordOrderStatus(orderId, 1);
                                return;
                            }
                            // Success is recorded only after both the outer and the inner checks
                            // pass.
                            recordOrderStatus(orderId, 0);
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only printed; no status is recorded for the order.
                        e.printStackTrace();
                    }

                }
            }.start();
        }
    }

    public void clearOrderTempInfo() {
        orderTempInfo.clear();
    }

    /**
     * Returns null when no plugin is registered for the default pay type.
     */
    public ConfigXmlLoader getDefaultFeeInfo() {
        return getFeeInfo(getDefaultPayType());
    }

    public int getDefaultPayType() {
        return com.gg.bridge.gamesdk.GameSdkManager.getDefaultPayType2();
    }

    /**
     * Looks up the plugin for payType and returns its config loader, or null when no plugin
     * matches.
     */
    public ConfigXmlLoader getFeeInfo(final int payType) {
        ConfigXmlLoader feeInfo = null;
        AbstractPlugin plugin = GameSdkManager.getInstance().findPlugin(payType);
        if (plugin != null) {
            feeInfo = plugin.getAdSession();
        }
        return feeInfo;
    }


    public int getMarketType() {
        return com.gg.bridge.gamesdk.GameSdkManager.getMarketType2();
    }


    /**
     * Returns the live map, not a copy; callers that modify it change the state seen by the trade
     * id listener.
     */
    public HashMap<String, String> getOrderTempInfo() {
        return orderTempInfo;
    }

    /**
     * Always empties orderTempInfo first. It returns the cached parameters for outTradeNo, or null
     * when the id is unknown or no cache can be loaded. With needRemove, the entry is dropped and
     * the remaining entries are persisted again. Unlike putPayMap, this save also runs when the
     * cache is now empty, so removing the last entry writes an empty map.
     */
    public HashMap<String, String> getPayGiftParam(String outTradeNo, boolean needRemove) {
        orderTempInfo.clear();
        // Reload the stored pay parameters when nothing is cached in memory
        if (payParamCache == null || payParamCache != null && payParamCache.isEmpty()) {
            // Unchecked cast of the persisted map; readMap may return null, which the next check
            // handles.
            payParamCache = (HashMap<String, HashMap<String, String>>) AdConfig.readMap(StringDecoder2.decode(new byte[]{}, 156));
        }
        if (payParamCache == null) {
            return null;
        }

        Log.e(StringDecoder2.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 199) + payParamCache.size());
        HashMap<String, String> orderParam = payParamCache.get(outTradeNo);
        if (needRemove) {
            payParamCache.remove(outTradeNo);
            // Each entry is converted to a JSONObject before saving, matching the form putPayMap
            // persists.
            HashMap objectHashMap = new HashMap<String, JSONObject>();
            Iterator<String> iterator = payParamCache.keySet().iterator();
            while (iterator.hasNext()) {
                String payorder = iterator.next();
                HashMap<String, String> values = payParamCache.get(payorder);
                JSONObject jsonobj = new JSONObject(values);
                objectHashMap.put(payorder, jsonobj);
            }
            AdConfig.saveMap(StringDecoder2.decode(new byte[]{}, 218), objectHashMap);
        }
        return orderParam;
    }

    public int getPayOperator() {
        return com.gg.bridge.gamesdk.GameSdkManager.getPlatformCode();
    }

    public void init(final Context context) {
        GameSdkManager.getInstance().init(context);
    }

    public boolean isCertificationed() {
        return GameSdkManager.getInstance().isCertificationed();
    }

    public boolean isExitGame() {
        return GameSdkManager.getInstance().isExitGame();
    }

    public boolean isMoreGame() {
        return GameSdkManager.getInstance().isMoreGame();
    }

    public boolean openAppraise() {
        return GameSdkManager.getInstance().openAppraise();
    }

    public void openCertification(final GameSdkManager.CertificationListener listener) {
        GameSdkManager.getInstance().openCertification(listener);
    }

    public void openExitGame() {
        GameSdkManager.getInstance().openExitGame();
    }

    public boolean openMarket(String vendor) {
        return GameSdkManager.getInstance().openMarket(vendor);
    }

    public void openMoreGame() {
        GameSdkManager.getInstance().openMoreGame();
    }

    public void orderPay(int goodsIndex) {
        orderPay(goodsIndex, "");
    }

    public void orderPay(int goodsIndex, int goodsCount) {
        orderPay(goodsIndex, goodsCount, getDefaultPayType(), (""));
    }

    /**
     * Every overload shown that reaches this method passes getDefaultPayType() as the third
     * argument, so goodsLevel carries the pay type on those paths.
     */
    public void orderPay(int goodsIndex, int goodsCount, int goodsLevel, String extra) {
        com.gg.bridge.gamesdk.GameSdkManager.orderPay(goodsIndex, goodsCount, goodsLevel, extra);
    }

    /**
     * Order of steps: fresh temp map, timestamp, analytics event, listener registration, then the
     * actual pay call. The temp map must be in place before the listener is set, because the
     * listener reads it when the trade id arrives.
     */
    public void orderPay(final int goodsIndex, final int goodsCount, final int goodsLevel, final String summary, final String label, final int currencyRate, final String targetUrl, final String extra, String uuId) {
        orderTempInfo = buildPayParams(goodsIndex, goodsCount, goodsLevel, summary, label, currencyRate, targetUrl, extra);

        HashMap<String, String> orderParams = new HashMap<String, String>();
        orderParams.put(StringDecoder.decode(new byte[]{}, 232), DeviceInfo.getMetaChannel());
        orderParams.put(StringDecoder2.decode(new byte[]{}, 100), DeviceInfo.getAppPackageId());
        orderParams.put(StringDecoder2.decode(new byte[]{}, 243), summary);
        orderParams.put(StringDecoder.decode(new byte[]{}, 20), label);
        orderParams.put(StringDecoder2.decode(new byte[]{}, 141), "" + goodsCount);
        orderParams.put(StringDecoder2.decode(new byte[]{}, 156), "" + currencyRate);
        orderParams.put(StringDecoder2.decode(new byte[]{}, 74), extra);
        orderParams.put(StringDecoder2.decode(new byte[]{}, 64), "" + goodsLevel);
        orderParams.put(StringDecoder2.decode(new byte[]{}, 243), targetUrl);
        // Epoch milliseconds as a string, kept with the order's temp parameters.
        String st = System.currentTimeMillis() + "";
        orderTempInfo.put(StringDecoder.decode(new byte[]{}, 111), st);
        // The analytics event is sent before any payment starts, so it is recorded even if the
        // later fee lookup finds nothing to pay.
        AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 51), orderParams);

        // Once the trade id is known, store the pending order parameters under it
        setTradeIdListener(new GameSdkManager.PrivilegeListener() {
            // Failure is ignored; orderTempInfo stays filled until something clears it.
            @Override
            public void onFailure() {
            }

            // Trade ids of length 0 or 1 are ignored. The map is stored only while orderTempInfo
            // is non-empty; if getPayGiftParam or clearOrderTempInfo ran first, nothing is cached.
            // The trade id is added to the temp map before putPayMap clones it.
            @Override
            public void onTradeId(DeviceConfig2 info) {
                String tradeId = info.getMessage();
                if (tradeId != null && tradeId.length() > 1) {
                    HashMap<String, String> types = getTempInfoOf(PayManager.this);
                    if (types != null && !types.isEmpty()) {
                        types.put(StringDecoder.decode(new byte[]{}, 81), tradeId);
                        putPayMap(tradeId, getTempInfoOf(PayManager.this));
                    }
                }
            }
        });
        // Passes uuId in the extra slot. The goods count comes from the default fee config, so the
        // goodsCount given to this overload reaches only the temp map and the analytics event.
        orderPay(goodsIndex, uuId);
    }

    public void orderPay(int goodsIndex, int goodsCount, String extra) {
        orderPay(goodsIndex, goodsCount, getDefaultPayType(), extra);
    }

    /**
     * Payment starts only when both the default fee info and an item for goodsIndex exist;
     * otherwise the call does nothing. The item's kind is used as the goods count.
     */
    public void orderPay(int goodsIndex, String extra) {
        ConfigXmlLoader feeInfo = getDefaultFeeInfo();
        if (feeInfo != null) {
            ConfigXmlLoader.ConfigItem item = feeInfo.findItemById(goodsIndex);
            if (item != null) {
                orderPay(goodsIndex, item.getKind(), getDefaultPayType(), extra);
            }
        }
    }

    /**
     * A null map is ignored. The caller's map is modified in place when the pay type key is
     * absent, then serialized to JSON for the bridge.
     */
    public void orderPay(Map<String, Object> goodsInfo) {
        if (goodsInfo != null) {
            if (!goodsInfo.containsKey(StringDecoder2.decode(new byte[]{}, 16))) {
                goodsInfo.put(StringDecoder2.decode(new byte[]{}, 193), getDefaultPayType());
            }
            com.gg.bridge.gamesdk.GameSdkManager.orderPayJson(new JSONObject(goodsInfo).toString());
        }
    }

    /**
     * The value is cloned, so later changes to orderTempInfo do not alter the cached entry; the
     * clone is shallow, but the values are immutable strings. A repeated trade id overwrites its
     * entry. The whole cache is rewritten on every call.
     */
    public void putPayMap(String tradeId, HashMap<String, String> value) {
        if (payParamCache == null) {
            payParamCache = new HashMap<String, HashMap<String, String>>();
        }
        HashMap o = (HashMap) value.clone();
        payParamCache.put(tradeId, o);
        HashMap objectHashMap = new HashMap<String, JSONObject>();
        Iterator<String> iterator = payParamCache.keySet().iterator();
        while (iterator.hasNext()) {
            String payId = iterator.next();
            HashMap<String, String> values = payParamCache.get(payId);
            JSONObject jsonobj = new JSONObject(values);
            objectHashMap.put(payId, jsonobj);
        }
        if (!objectHashMap.isEmpty()) {
            AdConfig.saveMap(StringDecoder2.decode(new byte[]{}, 124), objectHashMap);
        }
    }

    public void setCCertificationListener(final GameSdkManager.CertificationListener listener) {
        GameSdkManager.getInstance().setCCertificationListener(listener);
    }

    public void setOpenExitGameCallback(Runnable action) {
        GameSdkManager.getInstance().setOpenExitGameCallback(action);
    }

    public void setPayResultCallback(GameSdkManager.PayListener listener) {
        com.gg.bridge.gamesdk.GameSdkManager.setSdkListener(listener);
    }

    public void setTradeIdListener(GameSdkManager.PrivilegeListener listener) {
        com.gg.bridge.gamesdk.GameSdkManager.setGameListener(listener);
    }

    public void setvivoPrivilegeGame(final Runnable action) {
        // The action is handed over through ThreadUtils.post rather than directly, so it is
        // registered later, not before this method returns.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                GameSdkManager.getInstance().setvivoPrivilegeGame(action);
            }
        });
    }

    public void showApproveCommonDialog() {
        GameSdkManager.getInstance().showApproveCommonDialog();
    }

    /**
     * Offers a retry through plugins 11 and 10, each counted only when its isDestroyed() returns
     * true. Plugin 11 is bound to the positive button and plugin 10 to the negative button. If
     * only plugin 10 qualifies, count is 1 and current is 10, so payment goes straight to it
     * without showing the dialog. If neither qualifies, nothing is shown or paid.
     */
    public void showPayFailDialog(Context context, final DeviceConfig2 data) {
        final CardDialog dialogUtils = new CardDialog((context));

        int count = 0;
        int current = 0;
        AbstractPlugin p1 = GameSdkManager.getInstance().findPlugin(11);
        AbstractPlugin p2 = GameSdkManager.getInstance().findPlugin(10);
        final String summary = data.getSummary();
        if (p1 != null) {
            if (p1.isDestroyed()) {
                // The record is copied through toMap so that setState and setLevel do not touch
                // data, which the close handler later saves with its own error code.
                final DeviceConfig2 mo = new DeviceConfig2(DeviceConfig2.toMap(data));
                mo.setState(2);
                mo.setLevel(11);
                dialogUtils.setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                        Map<String, Object> menu2 = new HashMap<String, Object>();
                        // The retry carries the original goods fields with level 11, routed
                        // through the Map overload of orderPay.
                        menu2.put(StringDecoder.decode(new byte[]{}, 79), mo.getEndIndex());
                        menu2.put(StringDecoder2.decode(new byte[]{}, 171), mo.getCount());
                        menu2.put(StringDecoder.decode(new byte[]{}, 232), summary);
                        menu2.put(StringDecoder.decode(new byte[]{}, 227), mo.getLevel());
                        menu2.put(StringDecoder2.decode(new byte[]{}, 190), mo.getLabel());
                        orderPay(menu2);
                    }
                });
                current = 11;
                count++;
            }
        }
        if (p2 != null) {
            if (p2.isDestroyed()) {
                final DeviceConfig2 mo = new DeviceConfig2(DeviceConfig2.toMap(data));
                mo.setState(2);
                mo.setLevel(10);

                dialogUtils.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                        Map<String, Object> menu = new HashMap<String, Object>();
                        // Same retry as the positive button, but with level 10.
                        menu.put(StringDecoder.decode(new byte[]{}, 174), mo.getEndIndex());
                        menu.put(StringDecoder.decode(new byte[]{}, 49), mo.getCount());
                        menu.put(StringDecoder2.decode(new byte[]{}, 179), summary);
                        menu.put(StringDecoder2.decode(new byte[]{}, 31), mo.getLevel());
                        menu.put(StringDecoder2.decode(new byte[]{}, 215), mo.getLabel());
                        orderPay(menu);
                    }
                });
                current = 10;
                count++;
            }
        }

        // With a single available channel, pay through it directly instead of showing the dialog
        if (count > 1) {
            // More than one channel is available, so the user chooses between them.
            dialogUtils.show();
        } else if (count == 1) {
            // The direct payment uses the original record's fields, with current as the pay type.
            com.gg.bridge.gamesdk.GameSdkManager.orderPay(data.getEndIndex(), data.getCount(), current, data.getLabel());
        }
        // The close handler is attached even when the dialog was not shown. It reports the
        // abandoned order from orderTempInfo when that map is non-empty, then settles the record.
        dialogUtils.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> temp = getOrderTempInfo();
                if (temp != null && !temp.isEmpty()) {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put(StringDecoder.decode(new byte[]{}, 2), DeviceInfo.getMetaChannel());
                    param.put(StringDecoder.decode(new byte[]{}, 213), DeviceInfo.getAppPackageId());
                    param.put(StringDecoder2.decode(new byte[]{}, 205), temp.get(StringDecoder.decode(new byte[]{}, 86)));
                    param.put(StringDecoder.decode(new byte[]{}, 162), temp.get(StringDecoder2.decode(new byte[]{}, 231)));
                    param.put(StringDecoder.decode(new byte[]{}, 255), temp.get(StringDecoder2.decode(new byte[]{}, 37)));
                    param.put(StringDecoder2.decode(new byte[]{}, 178), temp.get(StringDecoder2.decode(new byte[]{}, 102)));
                    param.put(StringDecoder2.decode(new byte[]{}, 190), temp.get(StringDecoder.decode(new byte[]{}, 88)));
                    param.put(StringDecoder.decode(new byte[]{}, 161), temp.get(StringDecoder.decode(new byte[]{}, 201)));
                    AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 219), param);
                }
                // Code 2 marks a payment closed by the user, distinct from the 0 and 1 that
                // recordOrderStatus stores.
                data.setErrorCode(2);
                GameSdkManager.getInstance().handleOrder(data);
                dialogUtils.dismiss();
            }
        });
    }

}
