/*
 * Exposes the ad manager singleton through the ad adapter base type. init runs the base setup and
 * then the manager's own init. The load, open, close, timeout-clearing, splash and back-press
 * calls each hand their arguments straight to the manager.
 */
package com.gg.ads;

import android.app.Activity;

import com.gg.base.ads.AdAdapterBase;

import sdk.channel.ads.AdManager;
import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ad.cache2.ConfigStore;
import sdk.util.text.codec.strings.SecondaryStringDecoder;

/**
 * 广告适配器，将调用转发给广告管理器。
 */
public class AdAdapter extends AdAdapterBase {

    public static final String TAG = null;
    public static final String adapterName = null;

    @Override
    public boolean init(Activity activity) {
        super.init(activity);
        AdManager.getInstance().init();
        // Returns true whatever the manager's init does, so a failed init can only surface to the
        // caller as an exception.
        return true;
    }

    @Override
    public void loadAdSource(ConfigStore configAdId) {
        AdManager.getInstance().loadAdSource(configAdId);
    }

    @Override
    public void checkAD(AdParam adParam) {
    }

    @Override
    public void loadAD(AdParam adParam) {
        AdManager.getInstance().loadAD(adParam);
    }

    @Override
    public void openAD(AdParam adParam, AdHostBridge adHost) {
        AdManager.getInstance().openAD(adParam, adHost);
    }

    @Override
    public void closeAD(AdParam adParam){
        AdManager.getInstance().closeAD(adParam);
    }

    @Override
    public void clearTimeOutAd(AdParam adParam){
        AdManager.getInstance().clearTimeOutAd(adParam);
    }

    /**
     * The two openSplash overloads are not base-class overrides, so callers can reach them only
     * through an AdAdapter reference.
     */
    public void openSplash(AdParam adParam, String str_err) {
        AdManager.getInstance().openSplash(adParam,str_err);
    }

    public void openSplash(String cp_unit, String bd_pos, String lk_pos, String cj_pos) {
        AdManager.getInstance().openSplash(cp_unit, bd_pos, lk_pos, cj_pos);
    }

    @Override
    public String getName() {
        // The adapter name is built by the string decoder at run time rather than held as a
        // literal.
        return SecondaryStringDecoder.decode(new byte[]{}, 209);
    }

    @Override
    public boolean onBackPressed() {
        // The manager's answer on whether it consumed the back press is passed back unchanged.
        return AdManager.getInstance().onBackPressed();
    }
}
