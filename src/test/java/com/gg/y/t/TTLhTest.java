/*
 * Loads a one-entry ad list into the ad runtime's config and installs an AdCacheProvider as the ad
 * API. It then starts TTLh through its companion helper with an ad config named "page". The
 * activity is built from the intent that Robolectric recorded. The test checks that one view was
 * added to the ad layout and that the callback received SHOW_SUCCESS. The config is cleared after
 * each test.
 */
package com.gg.y.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.lifecycle.AdCacheProvider;
import app.ad.container.state.AdList;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.ads.data.AdResult;
import app.open.module.databinding.AdActivityBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen ad page shows the ad it is started with and reports it to its caller. */
@RunWith(RobolectricTestRunner.class)
public class TTLhTest {
    @After
    public void tearDown() {
        // The config live data belongs to a shared singleton, so clearing it keeps this list out
        // of later tests.
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void adPageShowsTheAdByName() {
        List<StrategyDescriptor> list = new ArrayList<>();
        // The same name "page" is used here and in the AdConfig below.
        list.add(new StrategyDescriptor("page", app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-page"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        List<AdStatus> events = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();

        TTLh.Companion.startActivity(app, new TTLh.AdConfig("page"), (AdResult<AdSlot> r) -> events.add(r.getAdStatus()));
        // Under Robolectric, startActivity only records the intent, so the test builds the
        // activity from that intent itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        TTLh page = Robolectric.buildActivity(TTLh.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AdActivityBinding binding = page.getBinding();
        assertEquals(1, binding.adLayout.getChildCount());
        // Passing the event list as the message shows every reported status when the assert fails.
        assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));
    }
}
