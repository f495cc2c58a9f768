/*
 * Checks that AdSwitchProvider reports ads as off for the Robolectric application when nothing
 * else is set up.
 */
package app.ads.toggle;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchProviderTest {
    @Test
    public void withoutTheSwitchProviderAdsAreOff() {
        assertFalse(new AdSwitchProvider().isAdSwitch(RuntimeEnvironment.getApplication()));
    }
}
