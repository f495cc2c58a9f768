package com.gg.nativead2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.gg.ad.banner.NativeBannerAdView;
import com.gg.adview.InterstitialAdView;
import com.gg.adview2.CloseableMediaAdView;
import com.gg.app.tracker.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;
import ad.core.cache.cache2.ReflectiveProxy;
import ad.nativead.view.NativeAdView;
import ads.nativead.view.NativeAdInfo;
import adsdk.support.text.codec.strings.StringDecoder;
import adsdk.support.text.codec.strings.StringDecoder2;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    private static final String MSG = StringDecoder2.decode(new byte[]{}, 211);
    private static final String FULL = StringDecoder.decode(new byte[]{}, 120);
    private static final String BANNER = StringDecoder2.decode(new byte[]{}, 75);

    private static AdParam plan(int id, String renderType, int style) {
        AdParam plan = new AdParam();
        plan.putExtra(AdParam.KEY_ID, "" + id);
        plan.putExtra("renderType", renderType);
        plan.putExtra("openType", BANNER);
        plan.putExtra("style", "" + style);
        // where the full-screen ad goes: width, height, left, top
        plan.putExtra(sdk.text.codec.string.decode.StringDecoder.decode(new byte[]{}, 172), "300");
        plan.putExtra(sdk.text.codec.string.decode.StringDecoder2.decode(new byte[]{}, 225), "200");
        plan.putExtra(sdk.text.codec.string.decode.StringDecoder2.decode(new byte[]{}, 87), "10");
        plan.putExtra(sdk.text.codec.string.decode.StringDecoder.decode(new byte[]{}, 223), "10");
        return plan;
    }

    @Test
    public void showsTheViewOfEachStyleAndClosesItById() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = AdManager.getShared();
        manager.application = app;
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        NativeAdManager nativeAds = ReflectiveProxy.getInstance().nativeAdManager;
        Bitmap cover = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);

        Object[][] cases = {{1, MSG, 5, NativeBannerAdView.class}, {2, MSG, 7, CloseableMediaAdView.class},
                {3, FULL, 0, InterstitialAdView.class}};
        for (Object[] c : cases) {
            int id = (Integer) c[0];
            AdParam plan = plan(id, (String) c[1], (Integer) c[2]);
            manager.adInfos.put(id, plan);
            NativeAdInfo info = new NativeAdInfo(app, plan);
            info.setCover(cover);
            ReflectiveProxy.getInstance().sendEventWithData(id, info);

            // the runtime's showAd hands a native ad to NativeAdManager, which renders it into a layer
            assertTrue(manager.showAd(info, manager.createAdViewCallback(plan)));
            NativeAdView view = nativeAds.getBaseNativeViewById(id);
            assertEquals(c[3], view.getClass());
            assertNotNull(view.getParent());
            assertEquals(AdParam.STATE_SHOWN, plan.getState());

            nativeAds.closeNativeAdById(id);
            assertNull(view.getParent());
            assertNull(nativeAds.getBaseNativeViewById(id));
            assertEquals(AdParam.STATE_EXPIRED, plan.getState());
        }

        // an unknown render type is reported and shows nothing
        AdParam unknown = plan(4, "none", 0);
        ReflectiveProxy.getInstance().sendEventWithData(4, new NativeAdInfo(app, unknown));
        assertFalse(nativeAds.dispatchNativeAd(unknown, null));
        assertEquals(AdParam.STATE_FAILED, unknown.getState());
        assertNull(nativeAds.getBaseNativeViewById(4));
    }
}
