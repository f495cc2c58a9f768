/*
 * Tests how ad configuration reaches AdManager2's config LiveData and how configured ads are
 * pre-cached. One test calls loadAdConfig(true) and polls the main looper until a result appears.
 * The other pushes a one-entry list directly, lets CachedAdLoader build the cache loads and runs
 * the single load through AdLoadManager. It then marks the cached ad expired. Both tests share the
 * AdManager2 and AdManager singletons, so tearDown resets the config LiveData.
 */
package app.ad.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.cache.manager.CachedAdLoader;
import ad.lifecycle.AdCacheProvider;
import ad.load.strategy.AdLoadManager;
import app.ad.cache.load.AdLoadable;
import app.ad.container.state.AdList;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigLoaderTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void bundledRemoteConfigBecomesTheAdList() throws Exception {
        AdConfigLoader.INSTANCE.loadAdConfig(true);
        // The load does not finish within the call, so the test polls. It runs up to 100 rounds of
        // a 20 ms sleep plus a looper idle, about two seconds, before reading the value.
        for (int i = 0; i < 100 && AdManager2.getInstance().getAdConfigLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the polling ran out, result is still null here, and isSuccess() throws a
        // NullPointerException instead of failing the assertion.
        DataResult<AdList> result = AdManager2.getInstance().getAdConfigLiveData().getValue();
        assertTrue(result.isSuccess());
        assertNotNull(AdManager2.getInstance().getAdData("start"));
    }

    @Test
    public void configuredAdsArePreCachedAndDroppedWhenExpired() {
        String nativeType = app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46);
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("home", nativeType, "s-home"));
        // setAutoCache(true) returns the same singleton, so hub is AdManager2 itself, and "home"
        // is then added to its names to cache.
        AdManager2 hub = AdManager2.getInstance().setAutoCache(true);
        hub.addCacheName("home");
        hub.getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());

        // One configured name in the cache list gives exactly one load.
        List<AdLoadable> loads = CachedAdLoader.getInstance().createAllCacheAdLoad();
        assertEquals(1, loads.size());
        // The load is queued on AdLoadManager and completes once the main looper is idled.
        AdLoadManager.Companion.getInstance().addLoad(loads.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getInstance().hasCacheAd("home"));

        // The caches are looked up by the strategy "s-home", while the count below is asked by the
        // ad name "home". After the first cached ad's expireTime is overwritten with 1,
        // getCacheCount finds zero, so that entry is no longer counted.
        CachedAdLoader.getInstance().getCaches("s-home").get(0).getAdParam().expireTime = 1;
        assertEquals(0, AdManager.getInstance().getCacheCount("home"));
    }
}
