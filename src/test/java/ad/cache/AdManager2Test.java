/*
 * Checks the ad configuration singleton. Ads looked up by name come from the StrategyDescriptor
 * list pushed into its config LiveData, per-name timeouts fall back to AD_SHOW_TIME_OUT, and
 * AdList finds entries by strategy, type and name. The singleton outlives each test, so tearDown
 * clears the LiveData to keep one test's config from leaking into the next.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ad.container.state.AdList;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void adByNameComesFromTheLoadedConfig() {
        AdManager2 config = AdManager2.getInstance();
        // Before any config has been set, lookup by name gives null.
        assertNull(config.getAdData("splash"));

        List<StrategyDescriptor> list = new ArrayList<>();
        StrategyDescriptor splash = new StrategyDescriptor("splash", "native_type", "s1");
        list.add(splash);
        config.getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));

        assertEquals(splash, config.getAdData("splash"));
        // A name absent from the list gives null and is not treated as native.
        assertNull(config.getAdData("unknown"));
        assertFalse(config.isNativeAd("unknown"));
    }

    @Test
    public void timeoutFallsBackToTheDefault() {
        AdManager2 config = AdManager2.getInstance();
        config.setTimeout("reward", 9000L);
        // Only "reward" was given a timeout, so any other name gets the class default.
        assertEquals(9000L, config.getTimeout("reward"));
        assertEquals(AdManager2.AD_SHOW_TIME_OUT, config.getTimeout("other"));
    }

    @Test
    public void adListFindsByNameTypeAndStrategy() {
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("a", "t1", "s1"));
        list.add(new StrategyDescriptor("b", "t1", "s2"));
        AdList ads = new AdList(list);
        // FROM_AD_STRATEGY matches on the third constructor argument, so "s2" finds the entry
        // named "b".
        assertEquals("b", ads.getAdData("s2", AdList.FROM_AD_STRATEGY).getName());
        assertEquals(2, ads.getValueList("t1", AdList.FROM_AD_TYPE, AdList.FROM_AD_NAME).size());
        assertTrue(ads.getValueList(AdList.FROM_AD_TYPE).contains("t1"));
    }
}
