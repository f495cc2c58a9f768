package com.gg.aai.pay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.network.options.SdkManager;
import app.device.settings.DeviceConfig2;
import sdk.union.game.manager.GameSdkManager;
import app.device.settings.MessageDialog;

import com.gg.akw.device.DeviceInfo;
import com.gg.core.pay.PayLauncher;
import com.gg.pay.manager.PayManager;
import com.gg.plugin.base.AbstractPlugin;
import com.gg.analytics.AnalyticsDispatcher;

import app.util.text.codec.strings.ByteStringDecoder;
import app.util.text.codec.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class OrderPayPopup extends AbstractPlugin {
    @Override
    public String getAdUnitId() {
        return ByteStringDecoder.decode(new byte[]{}, 215);
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public int getSortOrder() {
        return 13;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (isDestroyed()) {
            return true;
        }
        if (startWithUnitId(context)) {
            GameSdkManager.getManager().notifyPlugin(this);
            destroy();
            return true;
        }
        return false;
    }

    @Override
    public void loadAd(Activity activity, final DeviceConfig2 consumer) {
        if (!isDestroyed()) {
            consumer.setErrorCode(-2);
            dispatchEvent(consumer);
            return;
        }

        consumer.getEndIndex();
        final int cycleCount = consumer.getCount();
        consumer.getMessage();
        final String summary = consumer.getSummary();

        HashMap<String, String> mapBundle = DeviceConfig2.toMap(consumer);

        final MessageDialog dialog = new MessageDialog(SdkManager.getInstance().getContext(), cycleCount, summary);

        dialog.setCancelable(false);
        dialog.setTitle(StringDecoder.decode(new byte[]{}, 33));
        if( dialog.getWindow() != null ){
            Window window = dialog.getWindow();
            Resources resources = SdkManager.getInstance().getContext().getResources();
            String packageName = DeviceInfo.getPackageName();
            ImageButton dialog_wechat_image = (ImageButton) window.findViewById(resources.getIdentifier( StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 1), packageName));
            if( dialog_wechat_image != null ){
                dialog_wechat_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, String> temp = PayManager.getInstance().getOrderTempInfo();
                        if( temp != null ){
                            if (!temp.isEmpty() ) {
                                HashMap<String, Object> params = new HashMap<>();
                                String channel = DeviceInfo.getMetaChannel();
                                params.put(ByteStringDecoder.decode(new byte[]{}, 122), channel);
                                String packageId = DeviceInfo.getAppPackageId();
                                params.put(ByteStringDecoder.decode(new byte[]{}, 144), packageId);
                                Object user = temp.get(StringDecoder.decode(new byte[]{}, 45));
                                params.put(ByteStringDecoder.decode(new byte[]{}, 97), user);
                                Object subject = temp.get(StringDecoder.decode(new byte[]{}, 55));
                                params.put(ByteStringDecoder.decode(new byte[]{}, 209), subject);
                                Object info = temp.get(ByteStringDecoder.decode(new byte[]{}, 111));
                                params.put(ByteStringDecoder.decode(new byte[]{}, 139), info);
                                Object amount = temp.get(ByteStringDecoder.decode(new byte[]{}, 131));
                                params.put(ByteStringDecoder.decode(new byte[]{}, 155), amount);
                                Object area = temp.get(ByteStringDecoder.decode(new byte[]{}, 92));
                                params.put(ByteStringDecoder.decode(new byte[]{}, 219), area);
                                Object beginTime = temp.get(ByteStringDecoder.decode(new byte[]{}, 118));
                                params.put(StringDecoder.decode(new byte[]{}, 194), beginTime);
                                AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 126), (HashMap) params);
                            }
                        }
                        consumer.setErrorCode(2);
                        dispatchEvent(consumer);
                        dialog.dismiss();
                    }
                });
            }else {
                Window windows = dialog.getWindow();
                Resources resource = SdkManager.getInstance().getContext().getResources();
                String packageNames = DeviceInfo.getPackageName();
                ImageView  windo = (ImageView) windows.findViewById(resource.getIdentifier( ByteStringDecoder.decode(new byte[]{}, 88), ByteStringDecoder.decode(new byte[]{}, 67), packageNames));
                if( windo != null ){
                    windo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap<String, String> temps = PayManager.getInstance().getOrderTempInfo();
                            if( temps != null ){
                                if (!temps.isEmpty() ) {
                                    HashMap<String, Object> paramss = new HashMap<>();
                                    String channels = DeviceInfo.getMetaChannel();
                                    paramss.put(ByteStringDecoder.decode(new byte[]{}, 198), channels);
                                    String packageIds = DeviceInfo.getAppPackageId();
                                    paramss.put(StringDecoder.decode(new byte[]{}, 139), packageIds);
                                    Object users = temps.get(StringDecoder.decode(new byte[]{}, 27));
                                    paramss.put(ByteStringDecoder.decode(new byte[]{}, 145), users);
                                    Object subjects = temps.get(StringDecoder.decode(new byte[]{}, 23));
                                    paramss.put(ByteStringDecoder.decode(new byte[]{}, 227), subjects);
                                    Object infos = temps.get(StringDecoder.decode(new byte[]{}, 17));
                                    paramss.put(ByteStringDecoder.decode(new byte[]{}, 8), infos);
                                    Object amounts = temps.get(ByteStringDecoder.decode(new byte[]{}, 255));
                                    paramss.put(StringDecoder.decode(new byte[]{}, 193), amounts);
                                    Object areas = temps.get(ByteStringDecoder.decode(new byte[]{}, 158));
                                    paramss.put(StringDecoder.decode(new byte[]{}, 195), areas);
                                    Object beginTimes = temps.get(StringDecoder.decode(new byte[]{}, 244));
                                    paramss.put(ByteStringDecoder.decode(new byte[]{}, 80), beginTimes);
                                    AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), ByteStringDecoder.decode(new byte[]{}, 217), (HashMap) paramss);
                                }
                            }
                            consumer.setErrorCode(2);
                            dispatchEvent(consumer);
                            dialog.dismiss();
                        }
                    });
                }
            }
        }

        GameSdkManager pluginManager = GameSdkManager.getManager();
        final AbstractPlugin order_wx = pluginManager.findPlugin(11);
        final AbstractPlugin order_ali = GameSdkManager.getManager().findPlugin(10);
        dialog.showProgress(consumer.getWeight());
        // count: number of ready payment plugins; channel: the last ready one (0 if none)
        int count = 0;
        int channel = 0;
        if( null != order_wx && order_wx.isDestroyed()){
            count++;
            channel = 11;

            final DeviceConfig2 order = new DeviceConfig2(mapBundle);
            order.setType(2);
            order.setLevel(11);

            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    Integer beginIndex = order.getEndIndex();
                    params.put(ByteStringDecoder.decode(new byte[]{}, 233), beginIndex);
                    Integer cycleCount = order.getCount();
                    params.put(StringDecoder.decode(new byte[]{}, 74), cycleCount);
                    params.put(ByteStringDecoder.decode(new byte[]{}, 233), summary);
                    Integer channel = order.getLevel();
                    params.put(ByteStringDecoder.decode(new byte[]{}, 118), channel);
                    String description = order.getLabel();
                    params.put(ByteStringDecoder.decode(new byte[]{}, 187), description);
                    PayManager.getInstance().orderPay(params);

                    HashMap<String, String> temp = PayManager.getInstance().getOrderTempInfo();
                    if( temp != null ){
                        if (!temp.isEmpty() ) {
                            HashMap<String, Object> paramss = new HashMap<>();
                            String channels = DeviceInfo.getMetaChannel();
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 22), channels);
                            String packageIds = DeviceInfo.getAppPackageId();
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 114), packageIds);
                            Object users = temp.get(ByteStringDecoder.decode(new byte[]{}, 205));
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 83), users);
                            Object subjects = temp.get(StringDecoder.decode(new byte[]{}, 209));
                            paramss.put(StringDecoder.decode(new byte[]{}, 250), subjects);
                            Object infos = temp.get(StringDecoder.decode(new byte[]{}, 156));
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 126), infos);
                            Object amounts = temp.get(StringDecoder.decode(new byte[]{}, 205));
                            paramss.put(StringDecoder.decode(new byte[]{}, 190), amounts);
                            Object areas = temp.get(ByteStringDecoder.decode(new byte[]{}, 19));
                            paramss.put(StringDecoder.decode(new byte[]{}, 125), areas);
                            String channelstr = String.valueOf(11);
                            paramss.put(StringDecoder.decode(new byte[]{}, 153), channelstr);
                            AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), ByteStringDecoder.decode(new byte[]{}, 172), (HashMap) paramss);
                        }
                    }
                }
            });
        }

        if( null != order_ali && order_ali.isDestroyed()){
            count++;
            channel = 10;

            final DeviceConfig2 order = new DeviceConfig2(mapBundle);
            order.setType(2);
            order.setLevel(10);

            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    Integer beginIndex = order.getEndIndex();
                    params.put(StringDecoder.decode(new byte[]{}, 209), beginIndex);
                    Integer cycleCount = order.getCount();
                    params.put(StringDecoder.decode(new byte[]{}, 104), cycleCount);
                    params.put(ByteStringDecoder.decode(new byte[]{}, 36), summary);
                    Integer channel = order.getLevel();
                    params.put(ByteStringDecoder.decode(new byte[]{}, 202), channel);
                    String description = order.getLabel();
                    params.put(StringDecoder.decode(new byte[]{}, 123), description);
                    PayManager.getInstance().orderPay(params);

                    HashMap<String, String> temp = PayManager.getInstance().getOrderTempInfo();
                    if( temp != null ){
                        if (!temp.isEmpty() ) {
                            HashMap<String, Object> paramss = new HashMap<>();
                            String channels = DeviceInfo.getMetaChannel();
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 255), channels);
                            String packageIds = DeviceInfo.getAppPackageId();
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 39), packageIds);
                            Object users = temp.get(ByteStringDecoder.decode(new byte[]{}, 136));
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 191), users);
                            Object subjects = temp.get(ByteStringDecoder.decode(new byte[]{}, 116));
                            paramss.put(ByteStringDecoder.decode(new byte[]{}, 181), subjects);
                            Object infos = temp.get(ByteStringDecoder.decode(new byte[]{}, 203));
                            paramss.put(StringDecoder.decode(new byte[]{}, 98), infos);
                            Object amounts = temp.get(StringDecoder.decode(new byte[]{}, 184));
                            paramss.put(StringDecoder.decode(new byte[]{}, 188), amounts);
                            Object areas = temp.get(ByteStringDecoder.decode(new byte[]{}, 25));
                            paramss.put(StringDecoder.decode(new byte[]{}, 218), areas);
                            String channelstr = String.valueOf(10);
                            paramss.put(StringDecoder.decode(new byte[]{}, 154), channelstr);
                            AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), ByteStringDecoder.decode(new byte[]{}, 135), (HashMap) paramss);
                        }
                    }
                }
            });
        }

        // Both plugins ready: let the user choose; only one ready: pay with it directly
        if( count > 1 ){
            dialog.show();
            HashMap<String, String> temp = PayManager.getInstance().getOrderTempInfo();
            if( temp != null ){
                if (!temp.isEmpty() ) {
                    HashMap<String, Object> params = new HashMap<>();
                    String channelName = DeviceInfo.getMetaChannel();
                    params.put(StringDecoder.decode(new byte[]{}, 95), channelName);
                    String packageId = DeviceInfo.getAppPackageId();
                    params.put(StringDecoder.decode(new byte[]{}, 228), packageId);
                    Object user = temp.get(ByteStringDecoder.decode(new byte[]{}, 133));
                    params.put(ByteStringDecoder.decode(new byte[]{}, 242), user);
                    Object subject = temp.get(ByteStringDecoder.decode(new byte[]{}, 192));
                    params.put(StringDecoder.decode(new byte[]{}, 202), subject);
                    Object info = temp.get(ByteStringDecoder.decode(new byte[]{}, 69));
                    params.put(ByteStringDecoder.decode(new byte[]{}, 57), info);
                    Object amount = temp.get(StringDecoder.decode(new byte[]{}, 182));
                    params.put(StringDecoder.decode(new byte[]{}, 201), amount);
                    Object beginTime =temp.get(ByteStringDecoder.decode(new byte[]{}, 133));
                    params.put(ByteStringDecoder.decode(new byte[]{}, 195), beginTime);
                    AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, 122), (HashMap) params);
                }
            }
        }else if( count == 1 ){
            PayLauncher.startPay(consumer.getEndIndex(), consumer.getCount(), channel, consumer.getLabel());
        }
    }
}
