package com.gg.y.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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
import app.util.strings.ByteStringDecoder;
import app.util.strings.StringDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The full-screen ad page shows the ad it is started with and reports it to its caller. */
@RunWith(RobolectricTestRunner.class)
public class TTLhTest {
    private final List<ActivityController<TTLh>> pages = new ArrayList<>();

    @After
    public void tearDown() {
        // a destroyed page lets the next test start one
        for (ActivityController<TTLh> page : pages) {
            page.destroy();
        }
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    private static void configurePageAd() {
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("page", ByteStringDecoder.decode(new byte[]{}, 46), "s-page"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
    }

    private TTLh open(Intent started) {
        ActivityController<TTLh> page = Robolectric.buildActivity(TTLh.class, started).setup();
        pages.add(page);
        shadowOf(Looper.getMainLooper()).idle();
        return page.get();
    }

    /** The started intent as the system hands it to the page: parcelled and read back. */
    private static Intent delivered(Intent started) {
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.setExtrasClassLoader(TTLh.class.getClassLoader());
        return intent;
    }

    @Test
    public void adPageShowsTheAdByName() {
        configurePageAd();
        List<AdStatus> events = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();

        TTLh.Companion.startActivity(app, new TTLh.AdConfig("page"), (AdResult<AdSlot> r) -> events.add(r.getAdStatus()));
        TTLh page = open(shadowOf(app).getNextStartedActivity());

        AdActivityBinding binding = page.getBinding();
        assertEquals(1, binding.adLayout.getChildCount());
        assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));
    }

    @Test
    public void theCallersSourceAndRouterReachTheShownAdThroughTheIntent() {
        configurePageAd();
        List<HashMap<String, String>> extras = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        TTLh.AdConfig config = new TTLh.AdConfig("page");
        config.setFrom("home");
        config.setRouter("/main/tab");

        TTLh.Companion.startActivity(app, config, (AdResult<AdSlot> r) -> extras.add(r.getT().getExtraMap()));
        open(delivered(shadowOf(app).getNextStartedActivity()));

        HashMap<String, String> expected = new HashMap<>();
        expected.put(ByteStringDecoder.decode(new byte[]{}, 224), "home");
        expected.put(StringDecoder.decode(new byte[]{}, 107), "/main/tab");
        assertEquals(expected, extras.get(0));
    }

    @Test
    public void aSecondStartWhileTheFirstPageIsUpGetsTheErrorItself() {
        configurePageAd();
        List<AdStatus> first = new ArrayList<>();
        List<AdStatus> second = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        TTLh.Companion.startActivity(app, new TTLh.AdConfig("page"), (AdResult<AdSlot> r) -> first.add(r.getAdStatus()));
        open(shadowOf(app).getNextStartedActivity());

        TTLh.Companion.startActivity(app, new TTLh.AdConfig("page"), (AdResult<AdSlot> r) -> second.add(r.getAdStatus()));

        assertEquals(Collections.singletonList(AdStatus.ERROR), second);
        assertFalse(first.toString(), first.contains(AdStatus.ERROR));
    }
}
