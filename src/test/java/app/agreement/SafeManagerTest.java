package app.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.DelegateHolder;
import app.cache.store.SettingsStore;
import app.crash.TestApp;
import app.core.text.encoded.decoder.StringDecoder;
import app.startup.AppStarter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeManagerTest {

    @Test
    public void startsCheckResultReachesLiveDataParamsAndSettings() {
        // the app's start (App.onCreate) started the check; the SDK starts once a process, and this sandbox's earlier
        // apps (each test's) lost their posted results with their loopers: start it again for this app
        assertTrue(AppStarter.initialized.getAndSet(false));
        TestApp.forgetLostPost(app.startup.prefs.AdManager.INSTANCE.getLiveData());
        TestApp.forgetLostPost(SafeManager.INSTANCE.getSafeLiveData());
        SafeManager.INSTANCE.initSafe(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        // the SDK got the app's delegates; the stand-in check finds no risk
        assertTrue(DelegateHolder.instance.provider instanceof DelegateProviderImpl);
        assertEquals(Boolean.TRUE, SafeManager.INSTANCE.getSafeLiveData().getValue());
        assertTrue(SafeManager.INSTANCE.getSafeCtrParams().isSafe());
        assertTrue(SafeManager.INSTANCE.isSafe());
        // the result is kept under the key the next start's default reads
        assertTrue(SettingsStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, 36), false));
    }

    @Test
    public void openedAgreementLinkSetsItsFlag() {
        AgreementState.INSTANCE.setOpenUserAgreement(false);
        new AgreementHandler().doThings("x" + app.encoding.StringDecoder.decode(new byte[]{}, 18) + "y");
        assertTrue(AgreementState.INSTANCE.isOpenUserAgreement());
    }
}
