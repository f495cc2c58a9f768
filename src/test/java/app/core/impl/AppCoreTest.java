/*
 * When no core is installed, AppCore falls back to an AppConfig delegate. That delegate reads the
 * ids from the manifest's meta-data and the package.
 */
package app.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.impl.none.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    @Test
    public void withoutACoreTheIdsComeFromTheManifest() {
        app.core.api.AppCore core = AppCore.getInstance().getAppCoreDelegate();
        assertTrue(core instanceof AppConfig);
        // the first meta-data key is absent: the second one is read
        assertEquals("app-1001", core.getAppId());
        assertEquals("official", core.getChannel());
        // The app key comes back as the empty string, not null.
        assertEquals("", core.getAppKey());
        assertEquals("app.client.main", core.getPackageName());
        // In this state the previous lsn matches the current one.
        assertEquals(core.getLsn(), core.getPreLsn());
    }
}
