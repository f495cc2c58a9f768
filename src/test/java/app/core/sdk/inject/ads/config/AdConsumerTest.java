/*
 * Exercises isDeviceOn, which looks up the phone's manufacturer in the manufacturer-status map and
 * treats a missing entry as off.
 */
package app.core.sdk.inject.ads.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.security.strings.codec.impl.text.StringDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AdConsumerTest {
    /**
     * An empty buildManufacturerStatus keeps the map empty, so the test fills it by hand.
     */
    static final class BrandSwitches extends AdConsumer {
        @Override
        public void buildManufacturerStatus() {
        }
    }

    @Test
    public void thePhonesBrandPicksItsSwitchAndAMissingOneIsOff() {
        BrandSwitches switches = new BrandSwitches();
        ShadowBuild.setManufacturer("Xiaomi");
        assertFalse(switches.isDeviceOn());
        // One entry keyed by a decoded text turns the first brand on. Switching the manufacturer
        // to another brand with no entry turns the check off again.
        switches.getManufacturerStatus().put(StringDecoder.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 122));
        assertTrue(switches.isDeviceOn());
        ShadowBuild.setManufacturer("vivo");
        assertFalse(switches.isDeviceOn());
    }
}
