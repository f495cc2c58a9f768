/*
 * Connects the generic SdkAdapter hooks to Umeng. init delegates to UmengAnalytics.init, and the
 * pay calls go straight to UMGameAgent. The attach-map overload of event picks a price tag from
 * the event id and turns the string map into typed parameters with device fields. It passes them
 * through UmengAnalytics.buildCommonParams and reports either a renamed price-tagged event or the
 * plain id, on Umeng and Kafka. The lifecycle hooks and the other event overloads have empty
 * bodies.
 */
package com.gg.tracking.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gg.analytics.umeng.UmengAnalytics;
import com.gg.akw.device.DeviceInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import sdk.base.util.text.decode.StringCipher;
import sdk.base.util.text.decode.StringDecoder;
import app.analytics.tracking.SdkAdapter;
import app.util.common.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EventReporter extends SdkAdapter {
    private final static String TAG = null;

    @Override
    public boolean init(Context act) {
        // Always returns true; a repeat call is absorbed by UmengAnalytics' own run-once flag.
        Logger.log(StringCipher.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 172));
        UmengAnalytics.init(act);
        return true;
    }

    @Override
    public void onCreate(Activity act) {
    }

    @Override
    public void onDestroy(Activity act) {
    }

    @Override
    public void onPause(Activity act) {
    }

    @Override
    public void onResume(Activity act) {
    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void event(Context act, String eventID) {
    }

    @Override
    public void event(Context act, String eventID, String labelID) {
    }

    @Override
    public void pay(double cash, double gold, int channelID) {
        // Forwarded unchanged; no Kafka copy is sent for payments.
        UMGameAgent.pay(cash, gold, channelID);
    }

    @Override
    public void pay(double cash, String type, int number, double perPrice, int channelID) {
        UMGameAgent.pay(cash, type, number, perPrice, channelID);
    }

    @Override
    public void event(Context act, String eventID, HashMap<String, String> attach) {
        // eventID and attach must be non-null, since eventID.equals and attach.keySet throw
        // NullPointerException otherwise.
        Logger.log(StringCipher.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 77) + eventID);

        // Stays empty when the id matches none of the six decoded ids, which selects the plain-id
        // branch at the end.
        String priceTagKey = "";
        if (eventID.equals(StringCipher.decode(new byte[]{}, 66))) {
            priceTagKey = StringDecoder.decode(new byte[]{}, 63);
        } else if (eventID.equals(StringCipher.decode(new byte[]{}, 156))) {
            priceTagKey = StringDecoder.decode(new byte[]{}, 202);
        } else if (eventID.equals(StringDecoder.decode(new byte[]{}, 182))) {
            priceTagKey = StringDecoder.decode(new byte[]{}, 177);
        } else if (eventID.equals(StringCipher.decode(new byte[]{}, 180))) {
            priceTagKey = StringCipher.decode(new byte[]{}, 227);
        } else if (eventID.equals(StringCipher.decode(new byte[]{}, 185))) {
            priceTagKey = StringDecoder.decode(new byte[]{}, 9);
        } else if (eventID.equals(StringDecoder.decode(new byte[]{}, 216))) {
            priceTagKey = StringCipher.decode(new byte[]{}, 77);
        }

        Map<String, Object> map = new HashMap<>();

        Set<String> keys = attach.keySet();
        for (String key : keys) {
            // Entries under this decoded key are left out of the parameters.
            if (StringDecoder.decode(new byte[]{}, 80).equals(key)) {
                continue;
            }

            String value = attach.get(key);

            // numeric values of matching keys are reported as integers
            if (key.contains(StringCipher.decode(new byte[]{}, 73)) &&
                    !TextUtils.isEmpty(value)) {
                // Example: "12" becomes Integer 12, while "1.5" or "abc" make Integer.valueOf
                // throw and are kept as strings.
                try {
                    int temp = Integer.valueOf(value);
                    map.put(key, temp);
                } catch (Exception e) {
                    map.put(key, value);
                }
            } else {
                map.put(key, value);
            }
        }

        // Device fields are put after the attach entries, so they replace attach values under the
        // same keys; buildCommonParams then adds more.
        map.put(StringDecoder.decode(new byte[]{}, 62), DeviceInfo.getMetaChannel());
        map.put(StringDecoder.decode(new byte[]{}, 10), DeviceInfo.getAppPackageId());
        map.put(StringCipher.decode(new byte[]{}, 157), DeviceInfo.getHashedId());

        if (!TextUtils.isEmpty(DeviceInfo.getCachedAdvId())) {
            map.put(StringDecoder.decode(new byte[]{}, 239), DeviceInfo.getCachedAdvId());
        }
        if (!TextUtils.isEmpty(DeviceInfo.getCachedOaid())) {
            map.put(StringCipher.decode(new byte[]{}, 55), DeviceInfo.getCachedOaid());
        }

        Logger.log(StringCipher.decode(new byte[]{}, 24), StringCipher.decode(new byte[]{}, 93) + eventID + StringCipher.decode(new byte[]{}, 121) + priceTagKey + StringCipher.decode(new byte[]{}, 44) + map.toString());

        HashMap<String, Object> params = UmengAnalytics.buildCommonParams(map);

        if (priceTagKey.length() > 0) {
            // For three decoded ids an extra event goes out first: on Umeng its name joins fixed
            // pieces, the attach level value and priceTagKey, and the Kafka name is built from
            // separately decoded pieces.
            if (eventID.equals(StringDecoder.decode(new byte[]{}, 149)) ||
                    eventID.equals(StringCipher.decode(new byte[]{}, 94)) ||
                    eventID.equals(StringCipher.decode(new byte[]{}, 251))) {

                String levelType = attach.get(StringDecoder.decode(new byte[]{}, 251));
                MobclickAgent.onEventObject(act, StringCipher.decode(new byte[]{}, 84) + levelType + StringCipher.decode(new byte[]{}, 149) + priceTagKey, params);
                // Like every Kafka call here, this is skipped once UmengAnalytics has turned Kafka
                // off.
                UmengAnalytics.sendKafkaEvent(1, StringDecoder.decode(new byte[]{}, 53) + attach.get(StringDecoder.decode(new byte[]{}, 198)) + StringDecoder.decode(new byte[]{}, 89) + priceTagKey, params);
            }

            String cpaName = "";
            {
                String temp = attach.get(StringDecoder.decode(new byte[]{}, 55));
                // When priceTagKey contains a decoded substring, the attach value is swapped for a
                // fixed decoded string.
                if (priceTagKey.contains(StringCipher.decode(new byte[]{}, 197))) {
                    temp = StringCipher.decode(new byte[]{}, 178);
                }
                // String concatenation writes a missing attach value as "null", so a name part
                // becomes "null" instead of throwing.
                cpaName = StringDecoder.decode(new byte[]{}, 202) + attach.get(StringDecoder.decode(new byte[]{}, 22)) + StringDecoder.decode(new byte[]{}, 7) + temp + StringDecoder.decode(new byte[]{}, 156) + priceTagKey;
            }

            // Every price-tagged event is reported under this composed name instead of the
            // original id.
            MobclickAgent.onEventObject(act, cpaName, params);
            UmengAnalytics.sendKafkaEvent(1, cpaName, params);
        } else {
            // Without a price tag the original id is used; these events go on Kafka path 1, while
            // UmengAnalytics.sendEvent uses path 0.
            MobclickAgent.onEventObject(act, eventID, params);
            UmengAnalytics.sendKafkaEvent(1, eventID, params);
        }

    }

}
