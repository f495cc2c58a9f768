package app.cfg.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.cache.AdManager2;
import app.core.api.AppCore;
import app.core.api.CoreHolder;
import app.crash.TestApp;
import com.gg.akw.device.DeviceInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigImplTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void theStartPutsTheConfigCoreInPlaceAndStartsIt() throws Exception {
        AppCore core = CoreHolder.INSTANCE.getCore();
        assertTrue(core instanceof SdkConfigImpl);
        // the first test app's start put and started the process's core; its posted match went with that test's looper:
        // start it again for this app
        AtomicBoolean isInit = ReflectionHelpers.getField(core, "isInit");
        assertTrue(isInit.getAndSet(false));
        TestApp.forgetLostPost(core.getMatchLiveData());
        ((SdkConfigImpl) core).init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        // the config service's init started it: ids are given, the buy channel was checked (none: no match)
        assertFalse(DeviceInfo.getHashedId().isEmpty());
        assertEquals(DeviceInfo.getHashedId(), core.getLsn());
        assertEquals(Boolean.FALSE, core.getMatchLiveData().getValue());
        // its ad-config refresh loads the ad list
        core.updateAdConfig();
        for (int i = 0; i < 100 && AdManager2.getInstance().getAdConfigLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AdManager2.getInstance().getAdConfigLiveData().getValue().isSuccess());
    }

    @Test
    public void aCoreNotStartedGivesNoIds() {
        SdkConfigImpl core = new SdkConfigImpl();
        assertEquals("", core.getDeviceId());
        assertEquals("", core.getLsn());
        assertEquals("", core.getPreLsn());
        assertEquals("", core.getOaid());
    }
}
