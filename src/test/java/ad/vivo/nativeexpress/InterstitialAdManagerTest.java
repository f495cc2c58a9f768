/*
 * Drives InterstitialAdManager through load and show for two ad types, checking the AdParam state
 * after each step and whether the ads map holds an entry under the request's id. A successful show
 * ends in STATE_CLOSED and removes the entry. A load with an empty code ends in STATE_FAILED with
 * no entry, and a later show of that id fails too.
 */
package ad.vivo.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private static AdParam param(int id, String type, String code) {
        AdParam param = new AdParam();
        param.putExtra(AdParam.KEY_ID, "" + id);
        param.putExtra(AdParam.KEY_TYPE, type);
        param.putExtra(AdParam.KEY_CODE, code);
        return param;
    }

    /**
     * This host accepts views without placing them and has no activity; the assertions here look
     * only at AdParam state.
     */
    private static final AdHostBridge HOST = new AdHostBridge() {
        public void addADView(View view, String location) {}
        public Activity getActivity() { return null; }
    };

    @Test
    public void loadsShowsAndClosesThroughTheSdk() {
        InterstitialAdManager manager = new InterstitialAdManager();
        AdParam plaque = param(1, "plaque", "pos-1");
        manager.loadAd(plaque);
        assertEquals(AdParam.STATE_LOADED, plaque.getState());
        assertNotNull(manager.ads.get(1));
        manager.showAd(plaque, HOST);
        assertEquals(AdParam.STATE_CLOSED, plaque.getState());
        assertNull(manager.ads.get(1));

        AdParam video = param(2, "video", "pos-2");
        manager.loadAd(video);
        manager.showAd(video, HOST);
        assertEquals(AdParam.STATE_CLOSED, video.getState());
    }

    @Test
    public void failedLoadDropsTheAdAndShowReportsIt() {
        InterstitialAdManager manager = new InterstitialAdManager();
        AdParam param = param(3, "plaque", "");
        manager.loadAd(param);
        assertEquals(AdParam.STATE_FAILED, param.getState());
        assertNull(manager.ads.get(3));
        // The state is reset by hand so that the FAILED check after showAd reflects the show and
        // not the earlier load.
        param.state = AdParam.STATE_NEW;
        manager.showAd(param, HOST);
        assertEquals(AdParam.STATE_FAILED, param.getState());
    }
}
