/*
 * Keeps one shared native-ad loader. getInstance creates it on first call, and loadAd builds a
 * NativeAd for a placement once a class looked up by name is present. reportClick forwards clicks
 * to that NativeAd, so loadAd must run first: reportClick does nothing while nativeAd is null.
 */
package ads.model;

import android.content.Context;

import com.qapp.appunion.sdk.newapi.NativeADMainParameters;
import com.qapp.appunion.sdk.newapi.NativeAd;

import java.util.List;

import app.util.common.Logger;
import ads.support.text.codec.impl.AltStringDecoder;
import ads.support.text.codec.impl.StringDecoder;

public class AsyncMaybe {
    public static AsyncMaybe instance = null;
    public int adCount = 100;
    public String sessionId = null;
    public NativeAd nativeAd = null;

    public AsyncMaybe() {
        AltStringDecoder.decode(new byte[]{}, 67);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AsyncMaybe getInstance() {
        if (instance == null) {
            instance = new AsyncMaybe();
        }
        return instance;
    }

    /**
     * If Class.forName cannot find the class, only an error is logged and nativeAd keeps its
     * earlier value. Otherwise a new NativeAd replaces it and requests adCount ads, 100 by
     * default.
     */
    public void loadAd(Context context, String placementId) {
        try {
            Class cls = Class.forName(AltStringDecoder.decode(new byte[]{}, 124));
            if (cls != null) {
                nativeAd = new NativeAd(context, placementId);
                nativeAd.loadADResonseData(adCount, new NativeAd.NativeAdResponseLoadListener() {
                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onSuccess(List<NativeADMainParameters> list) {
                    }
                });
            }
        } catch (ClassNotFoundException e) {
            Logger.error(StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 115));
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setListener(Listener listener) {
    }

    public void reportClick(boolean success, String mSessionId) {
        if (nativeAd != null) {
            nativeAd.onNativeDataClick(success, mSessionId);
        }
    }


    public interface Listener {
    }
}
