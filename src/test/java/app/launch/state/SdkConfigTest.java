/*
 * Passes a WallpaperConfig to the SdkConfig instance through withParams and checks what it then
 * exposes. The key comes from DefaultKeyConfigCallable, the main activity from the supplier, and
 * the fg-keep flag reads false.
 */
package app.launch.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {

    @Test
    public void wallpaperParamsGiveTheKeyFromManifestMetaDataOrTheDefault() throws Exception {
        // The callable is given the application and "fallback-dk"; the supplier returns the test
        // class, which getMainActivity must give back.
        WallpaperConfig config = new WallpaperConfig(
                new DefaultKeyConfigCallable(RuntimeEnvironment.getApplication(), "fallback-dk"),
                () -> SdkConfigTest.class, new ResourcePair(), false, true);

        SdkConfig sdkConfig = SdkConfig.Companion.getInstance().withParams(config);

        // the manifest has no such meta-data: the callable's default is the key
        assertEquals("fallback-dk", sdkConfig.getDk());
        assertEquals(SdkConfigTest.class, sdkConfig.getMainActivity());
        assertFalse(sdkConfig.isFgKeep());
    }
}
