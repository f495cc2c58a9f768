/*
 * Checks that this package's AdError2, when no loader is behind it, fails every call plainly: load
 * reports ERROR with a null payload, cache answers false, getFragment returns null and isCache is
 * false.
 */
package app.ad.core.feature.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.ad.container.state.AdStatus;
import app.ads.data.AdResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFacadeTest {
    @Test
    public void withoutLoaderEveryCallFailsPlainly() {
        AdError2 loader = AdError2.getInstance();
        List<AdResult<List<Object>>> results = new ArrayList<>();
        List<Boolean> cached = new ArrayList<>();

        // Both calls must answer through their callbacks before returning, because the results are
        // read right afterwards without idling a looper.
        loader.load(1, "feed", results::add);
        loader.cache("feed", cached::add);

        assertEquals(AdStatus.ERROR, results.get(0).getAdStatus());
        assertNull(results.get(0).getT());
        assertFalse(cached.get(0));
        assertNull(loader.getFragment(1, "feed"));
        assertFalse(loader.isCache());
    }
}
