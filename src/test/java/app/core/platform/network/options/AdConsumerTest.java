/*
 * After the test application's start, checks AdConsumer's static state. It must record the
 * initialisation and have passed the application to the core SDK and to the config service. The
 * blocked-activity list must also filter activities by class name.
 */
package app.core.platform.network.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import ad.core.cache.cache2.AdManager;
import app.boot.App;
import com.gg.config.service.ConfigService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConsumerTest {

    @Test
    public void appStartDispatchesToTheSdksAndSkipsBlockedActivities() {
        // App ran attachBaseContext, onCreate and initialize through AdConsumer (once per test JVM: its state is static)
        assertTrue(AdConsumer.isInitialized());
        // AdManager2.stage is read directly as a static field; the start sequence leaves it at 1.
        assertEquals(1, AdManager2.stage);
        // The core SDK is the very instance AdManager.getShared returns.
        assertSame(AdManager.getShared(), AdConsumer.coreSdk);
        assertTrue(AdConsumer.coreSdk.getApplication() instanceof App);
        assertTrue(ConfigService.getInstance().application instanceof App);
        assertTrue(ConfigService.getInstance().initialized);
        assertTrue(app.network.options.SdkManager.getInstance().isEnabled());
        // the asset's blocked names get no SDK callbacks
        assertFalse(AdConsumer.isActivityAllowed("com.gg.extra.background.MoveToBackActivity"));
        // A name outside the blocked list is allowed; both checks take fully qualified class
        // names.
        assertTrue(AdConsumer.isActivityAllowed("app.ui.main.MainActivity"));
    }
}
