/*
 * Static facade over the singleton from sdk.union.game.manager.GameSdkManager.getManager(); most
 * methods fetch it and forward a single call with their arguments unchanged. initSdk registers a
 * PayListener and a Runnable on that manager. The listener reports plugin and result events to
 * GameNative.call through GFhLNHrEw and Z, and then to the optional sdkListener. Payments can be
 * started from a delimited string, from separate arguments or from a JSON object, and each path
 * ends in a call on the manager. The two static listener fields are shared state: the setters
 * write them, and the callbacks, notifyLoginResult and notifyLogout read them, skipping any that
 * are null.
 */
package com.gg.bridge.gamesdk;

import android.widget.Toast;

import com.gg.plugin.base.AbstractPlugin;

import app.common.text.codec.strings.StringDecoder2;
import app.network.options.SdkManager;
import app.util.common.ThreadUtils;
import app.device.settings.DeviceConfig2;
import app.device.settings.SimCarrierDetector;

import java.util.HashMap;

/**
 * SDK 游戏管理器
 * 处理支付、登录、监听器等游戏相关功能
 */
public class GameSdkManager {

    /**
     * 支付监听器
     */
    public static sdk.union.game.manager.GameSdkManager.PayListener sdkListener;

    /**
     * 游戏特性监听器
     */
    public static sdk.union.game.manager.GameSdkManager.PrivilegeListener gameListener;

    // ==================== Native 方法 ====================

    public static native void AvV(String upTable);

    /**
     * Native 方法：插件回调
     * @param i 插件排序值
     * @param part 插件标识
     */
    public static void GFhLNHrEw(int i, String part) { GameNative.call("GFhLNHrEw", i, part); }

    /**
     * Passes only its own name to GameNative.call; the Runnable that initSdk registers as the
     * manager's vivo action calls it.
     */
    public static void W() { GameNative.call("W"); }

    /**
     * Native 方法：支付结果回调（带字典数据）
     * @param dataMap 支付结果数据
     */
    public static void Z(HashMap<String, String> dataMap) { GameNative.call("Z", dataMap); }

    public static native void eBIdgzYUBsLJljKdp(int i, int i2, int i3, String s);

    public static native void hBg(HashMap<String, String> dataMap);

    // ==================== 支付监听器相关 ====================

    /**
     * 设置游戏特性监听器
     * @param listener 监听器
     */
    public static void setGameListener(sdk.union.game.manager.GameSdkManager.PrivilegeListener listener) {
        // Replaces any earlier listener for every caller, since the field is static; passing null
        // turns off the onTradeId and onFailure calls in notifyLoginResult and notifyLogout.
        gameListener = listener;
    }

    /**
     * 设置支付监听器
     * @param listener 监听器
     */
    public static void setSdkListener(sdk.union.game.manager.GameSdkManager.PayListener listener) {
        // Replaces any earlier listener; both the callback from initSdk and notifyLogout read this
        // field at call time, so a listener set after initSdk still receives events.
        sdkListener = listener;
    }

    // ==================== SDK 初始化 ====================

    public static void initSdk() {
        // With no application yet, nothing is registered on the manager, so initSdk must run after
        // the application is set.
        if (SdkManager.getInstance().getApplication() == null) {
            return;
        }
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        // Replaces whatever pay listener the manager held; each event goes to the native side
        // first and to sdkListener second.
        manager.setPayListener(new sdk.union.game.manager.GameSdkManager.PayListener() {
            @Override
            public void onPlugin(AbstractPlugin plugin) {
                String placementId = plugin.getPlacementId();
                // A plugin with a null placement id is not reported to GFhLNHrEw but is still
                // passed to sdkListener.
                if (placementId != null) {
                    GFhLNHrEw(plugin.getSortOrder(), placementId);
                }
                if (sdkListener != null) {
                    sdkListener.onPlugin(plugin);
                }
            }

            @Override
            public void onResult(DeviceConfig2 consumer) {
                // Z accepts a HashMap, so the result is flattened with DeviceConfig2.toMap before
                // the Java listener receives the object itself.
                Z(DeviceConfig2.toMap(consumer));
                if (sdkListener != null) {
                    sdkListener.onResult(consumer);
                }
            }
        });
        manager.setVivoAction(new Runnable() {
            @Override
            public void run() {
                W();
            }
        });

    }

    // ==================== 支付相关方法 ====================

    /**
     * 开始支付
     */
    public static void startPayment(String s, String s2, final int i, String s3, final String s4,
                                    String s5, final int i2, final int i3, String s6) {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        manager.notifyPlugins(s, s2, i, s3, s4, s5, i2, i3, s6);

    }

    /**
     * 解析并启动支付
     */
    public static void parseAndStartPay(String payInfo) {
        // Null input or input of nine characters or fewer returns without starting a payment.
        if (payInfo == null || payInfo.length() <= 9) {
            return;
        }
        // The separator is decoded at run time, and limit -1 keeps trailing empty fields, so blank
        // last fields still count toward the nine; parts after the ninth are ignored.
        String[] parts = payInfo.split(StringDecoder2.decode(new byte[]{-49}, 177), -1);
        // Fewer than nine parts is dropped silently; parts 2, 6 and 7 must parse as int, and any
        // exception, including NumberFormatException or one thrown inside startPayment, is
        // swallowed.
        if (parts.length >= 9) {
            try {
                startPayment(
                        parts[0],
                        parts[1],
                        Integer.parseInt(parts[2]),
                        parts[3],
                        parts[4],
                        parts[5],
                        Integer.parseInt(parts[6]),
                        Integer.parseInt(parts[7]),
                        parts[8]
                );
            } catch (Exception e) {
                // 解析异常忽略，防止程序在非预期格式下崩溃
            }
        }
    }

    // ==================== UI 相关方法 ====================

    /**
     * 打开用户中心
     */
    public static void openUserCenter() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        // Forwards to the manager's showProgressDialog and does nothing else.
        manager.showProgressDialog();
    }

    /**
     * 打开评分页面
     * @return 是否打开成功
     */
    public static boolean openRatingPage() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        return manager.openAppraise();
    }

    /**
     * 打开更多游戏
     */
    public static void openMoreGame2() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        manager.openMoreGame();
    }

    /**
     * 是否支持更多游戏
     * @return 是否支持
     */
    public static boolean isMoreGame2() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        return manager.isMoreGame();
    }

    /**
     * 显示退出游戏
     */
    public static void showExitGame() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        manager.openExitGame();
    }

    /**
     * 是否支持打开退出游戏
     * @return 是否支持
     */
    public static boolean isExitGame2() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        return manager.isExitGame();
    }

    /**
     * 打开应用商店
     * @param packageName 应用包名
     * @return 是否打开成功
     */
    public static boolean openAppMarket(String packageName) {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        return manager.openMarket(packageName);
    }

    /**
     * 获取市场类型
     */
    public static int getMarketType2() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        return manager.getMarketType();
    }

    /**
     * 设置游戏状态
     * @param state 游戏状态
     */
    public static void setGameState(int state) {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        // The state value is passed unchanged to the manager's setPayChannel.
        manager.setPayChannel(state);
    }

    /**
     * 关闭进度对话框
     */
    public static void dismissProgressDialog() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        manager.dismissProgressDialog();
    }

    /**
     * 设置浮动按钮可见性
     * @param visible 是否可见
     */
    public static void setFloatVisible(boolean visible) {
        // Only true reaches the manager, as setPayState(1); false is ignored.
        if (visible) {
            sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
            manager.setPayState(1);
        }
    }

    /**
     * 显示平台窗口
     * @param configId 配置ID
     */
    public static void showPlatformWindow(final int configId) {
        // Posts the manager call through ThreadUtils.runOnUiThread, so convertPayType may run
        // after this method has returned.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
                manager.convertPayType(configId);
            }
        });
    }

    // ==================== 工具方法 ====================

    /**
     * 获取平台代码
     * @return 平台代码
     */
    public static int getPlatformCode() {
        // Derives the code from the application through SimCarrierDetector rather than from the
        // manager.
        return SimCarrierDetector.detectCarrier(SdkManager.getInstance().getApplication());
    }

    /**
     * 显示Toast消息
     * @param message 消息内容
     */
    public static void showToast(String message) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The context is read when the Runnable runs, not when showToast is called.
                Toast.makeText(SdkManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ==================== 回调处理方法 ====================

    /**
     * 通知登录结果
     * @param dataMap 登录数据字典
     */
    public static void notifyLoginResult(HashMap<String, String> dataMap) {
        // Wraps the map once so that the listener and the manager receive the same DeviceConfig2;
        // the listener's onTradeId runs before processOrder.
        DeviceConfig2 consumer = new DeviceConfig2(dataMap);
        // 通知游戏特性监听器
        if (gameListener != null) {
            gameListener.onTradeId(consumer);
        }
        // 处理订单
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        manager.processOrder(consumer);
    }

    /**
     * 通知登出
     */
    public static void notifyLogout() {
        // 通知游戏特性监听器
        if (gameListener != null) {
            // Logout is reported as onFailure to the feature listener and as a fresh result with
            // error code -1 to the pay listener; Z is not called here, so the native side is not
            // told.
            gameListener.onFailure();
        }
        // 通知支付结果为登出状态
        if (sdkListener != null) {
            DeviceConfig2 consumer = new DeviceConfig2();
            consumer.setErrorCode(-1);
            sdkListener.onResult(consumer);
        }
    }

    /**
     * 设置默认支付类型
     * @param payType 支付类型
     */
    public static void setDefaultPayType(int payType) {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        manager.setDefaultPayType(payType);
    }

    /**
     * 获取默认支付类型
     * @return 支付类型
     */
    public static int getDefaultPayType2() {
        sdk.union.game.manager.GameSdkManager manager = sdk.union.game.manager.GameSdkManager.getManager();
        return manager.getDefaultPayType();
    }

    public static void orderPay(int goodsIndex, int price, int payType, String extra) {
        // Arguments map onto the result object as goodsIndex to endIndex, price to count, payType
        // to level and extra to label before startPay.
        DeviceConfig2 consumer = new DeviceConfig2();
        consumer.setEndIndex(goodsIndex);
        consumer.setCount(price);
        consumer.setLevel(payType);
        consumer.setLabel(extra);
        sdk.union.game.manager.GameSdkManager.getManager().startPay(consumer);
    }

    public static void orderPayJson(String json) {
        // Every top-level key is copied with its value read by getString; malformed JSON returns
        // without paying, and the partly filled map is discarded.
        HashMap<String, String> dataMap = new HashMap<>();
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                dataMap.put(key, object.getString(key));
            }
        } catch (org.json.JSONException e) {
            return;
        }
        sdk.union.game.manager.GameSdkManager.getManager().startPay(new DeviceConfig2(dataMap));
    }
}
