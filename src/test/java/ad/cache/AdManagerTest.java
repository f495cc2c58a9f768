/*
 * Exercises the ad facade with and without a cache provider installed through setApi. Without one,
 * showAd and loadAd answer the callback with ERROR before returning, and showAd returns null. With
 * one, a show is routed through the provider, and the same result object reaches both the caller's
 * callback and the callbacks registered on AdManager2. tearDown resets the provider and clears the
 * global callbacks because both singletons persist across tests.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ad.container.api.AdContainer;
import app.ad.container.api.AdDisplay;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;
import app.ads.data.AbstractNativeAd;
import app.ads.data.AdResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<AdResult<AdSlot>> results = new ArrayList<>();
    /**
     * Supplies the lifecycle owner that showAd takes; its registry is never advanced in these
     * tests.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry getLifecycle() {
            return registry;
        }
    };

    @After
    public void tearDown() {
        AdManager.getInstance().setApi(null);
        AdManager2.getInstance().getAdCallbacks().clear();
    }

    @Test
    public void showWithoutProviderAnswersError() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AdDisplay display = AdManager.getInstance().showAd("splash", container, owner, results::add);
        assertNull(display);
        assertEquals(1, results.size());
        assertEquals(AdStatus.ERROR, results.get(0).getAdStatus());
        // The error result still carries a slot named after the requested ad.
        assertEquals("splash", results.get(0).getT().getName());
    }

    @Test
    public void loadWithoutProviderFails() {
        // loadAd returns false and also reports ERROR, and no cached ad exists for the name
        // afterwards.
        assertFalse(AdManager.getInstance().loadAd("feed", results::add));
        assertEquals(AdStatus.ERROR, results.get(0).getAdStatus());
        assertFalse(AdManager.getInstance().hasCacheAd("feed"));
    }

    @Test
    public void showGoesThroughProviderToCallerAndGlobalCallbacks() {
        List<AdResult<AdSlot>> global = new ArrayList<>();
        AdManager2.getInstance().addAdCallback(global::add);
        AdManager.getInstance().setApi(new ClickingProvider());
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

        AdManager.getInstance().showAd("banner", container, owner, results::add);

        assertEquals(AdStatus.CLICK, results.get(0).getAdStatus());
        // assertSame shows that the provider's single AdResult is passed on to the global callback
        // as the same object.
        assertSame(results.get(0), global.get(0));
        // getCacheCount is delegated to the provider, which answers 3 for any sid.
        assertEquals(3, AdManager.getInstance().getCacheCount("banner"));
    }

    /** Answers every show with a click, and three cached ads. */
    private static final class ClickingProvider implements IAdCacheProvider {
        @Override
        public int getCacheCount(String sid) {
            return 3;
        }

        @Override
        public AdResult<AbstractNativeAd> getCacheNativeAd(Context c, String sid) {
            return AdResult.failed("none");
        }

        @Override
        public boolean loadAd(String sid, Consumer2<AdResult<AdSlot>> result) {
            return true;
        }

        @Override
        public AdDisplay showAd(AdSlot slot, AdContainer container, Consumer2<AdResult<AdSlot>> result) {
            // Reports CLICK synchronously and returns no display, so the test can check results
            // right after showAd returns.
            result.accept(new AdResult<>(slot, AdStatus.CLICK, ""));
            return null;
        }
    }
}
