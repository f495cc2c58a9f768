package com.gg.nativead2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.gg.ad.banner.NativeBannerAdView;
import com.gg.ads.AdAdapter;
import com.gg.adview.InterstitialAdView;
import com.gg.adview2.CloseableMediaAdView;
import com.gg.app.tracker.ActivityTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import ad.cache2.AdCacheManager;
import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;
import ad.core.cache.cache2.ReflectiveProxy;
import ad.nativead.view.NativeAdView;
import ad.vivo.nativeexpress.VivoAdSdk;
import ads.nativead.view.NativeAdInfo;
import adsdk.support.text.codec.strings.StringDecoder;
import adsdk.support.text.codec.strings.StringDecoder2;
import server.ImageServer;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    private static final String MSG = StringDecoder2.decode(new byte[]{}, 211);
    private static final String FULL = StringDecoder.decode(new byte[]{}, 120);
    private static final String BANNER = StringDecoder2.decode(new byte[]{}, 75);
    // the ad types the runtime's addAd keeps a delivered ad for, and its show hands to NativeAdManager (hidden words)
    private static final String LOAD_TYPE = ad.strings.text.codec.decoder.StringDecoder.decode(new byte[]{}, 135);
    private static final String SHOW_TYPE = ad.strings.text.codec.decoder.StringDecoder.decode(new byte[]{}, 30);
    // what cuts the slot name from the ad name in AdCacheManager.showAd (hidden word)
    private static final String CUT = sdk.text.codec.base.strings.StringDecoder.decode(new byte[]{}, 203);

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

    private static void waitFor(NativeAdInfo info) throws InterruptedException {
        for (int i = 0; i < 200 && info.getCover() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aVivoNativeAdOfEachStyleIsLoadedShownWithItsImageAndClosedById() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = AdManager.getShared();
        manager.application = app;
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        VivoAdSdk.getInstance().initTime = 0L;
        NativeAdManager nativeAds = ReflectiveProxy.getInstance().nativeAdManager;
        File root = Files.createTempDirectory("img").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(root, "cover.png"))) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageServer images = new ImageServer(root);
        System.setProperty("vivo.ad.image.url", images.url("cover.png"));
        try {
            Object[][] cases = {{31, MSG, 5, NativeBannerAdView.class}, {32, MSG, 7, CloseableMediaAdView.class},
                    {33, FULL, 0, InterstitialAdView.class}};
            for (Object[] c : cases) {
                int id = (Integer) c[0];
                // the mediation's addAd: the vivo plugin loads a native ad through the SDK stand-in
                JSONObject add = new JSONObject(plan(id, (String) c[1], (Integer) c[2]).params);
                add.put(AdParam.KEY_PLUGIN, new AdAdapter().getName()).put(AdParam.KEY_CODE, "pos-native")
                        .put("strategyType", "native").put(AdParam.KEY_TYPE, LOAD_TYPE);
                manager.addAd(add.toString());
                shadowOf(Looper.getMainLooper()).idle();
                NativeAdInfo info = (NativeAdInfo) ReflectiveProxy.getInstance().fetchObject(id);
                assertEquals("SignleImg", info.getAdType());

                // the app's show: AdCacheManager -> runtime -> NativeAdManager, which renders it once its image is in
                AdParam show = new AdParam();
                show.putExtra(AdParam.KEY_ID, "" + id);
                show.putExtra(AdParam.KEY_TYPE, SHOW_TYPE);
                AdCacheManager.getManager().showAd("pos-native" + CUT + "1", show, manager.createAdViewCallback(show), null);
                waitFor(info);
                AdParam plan = manager.getAdInfoById(id);
                NativeAdView view = nativeAds.getBaseNativeViewById(id);
                assertEquals(c[3], view.getClass());
                assertNotNull(info.getCover());
                assertNotNull(view.getParent());
                assertEquals(AdParam.STATE_SHOWN, plan.getState());

                nativeAds.closeNativeAdById(id);
                assertNull(view.getParent());
                assertNull(nativeAds.getBaseNativeViewById(id));
                assertEquals(AdParam.STATE_EXPIRED, plan.getState());
                view.closeAd(); // a second close, now without ad parameters, still cleans up
            }
            // the image was downloaded once, then served from the disk cache
            assertEquals(1, images.requests.get());
        } finally {
            System.clearProperty("vivo.ad.image.url");
            images.stop();
        }

        // an unknown render type is reported and shows nothing
        AdParam unknown = plan(4, "none", 0);
        ReflectiveProxy.getInstance().sendEventWithData(4, new NativeAdInfo(app, unknown));
        assertFalse(nativeAds.dispatchNativeAd(unknown, null));
        assertEquals(AdParam.STATE_FAILED, unknown.getState());
        assertNull(nativeAds.getBaseNativeViewById(4));

        // an ad with no view, cover or image address and no ad parameters has nothing to show or report
        new NativeBannerAdView(app, new NativeAdInfo(app, null)).setAdResources(null);
    }
}
