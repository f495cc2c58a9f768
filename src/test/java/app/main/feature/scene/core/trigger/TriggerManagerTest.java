package app.main.feature.scene.core.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;

import app.ad.jump.style.JumpController;
import app.config.repository.ConfigRepository;
import app.core.AppContext;
import app.lockscreen.keys.ConfigData;
import app.main.feature.scene.core.trigger.gate.PowerCheckGate;
import app.lock.LockStartupTask;
import app.monitor.events.MonitorRegistry;
import app.power.trigger.PowerTrigger;
import app.security.text.runtime.codec.StringCipher;
import app.security.text.runtime.codec.StringDecoder;
import app.update.config.ApiResponse;
import app.web.binding.CheckException;
import com.gg.timing.DurationTrackingActivity;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TriggerManagerTest {

    /** The online config as the repository holds it after a load (its KV cache can't run: hidden SQL). */
    @SuppressWarnings("unchecked")
    static void setLockCtl(String lockCtl) throws Exception {
        Field field = ConfigRepository.class.getDeclaredField("_configLiveData");
        field.setAccessible(true);
        ConfigData data = new Gson().fromJson("{\"lockCtl\":" + lockCtl + "}", ConfigData.class);
        ((MutableLiveData<ApiResponse<ConfigData>>) field.get(ConfigRepository.Companion.getInstance()))
                .setValue(lockCtl == null ? null : new ApiResponse<>(200, "", "", data, ""));
    }

    static int failedCheck(TriggerBase trigger) throws InterruptedException {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> trigger.checkTrigger(null, c));
        } catch (CheckException e) {
            return e.getCode();
        }
        fail("check passed");
        return 0;
    }

    @Test
    public void powerTriggerGivesTheFailedCheckCode() throws Exception {
        PowerTrigger trigger = (PowerTrigger) TriggerManager.INSTANCE.getTriggers().get(0);
        setLockCtl(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(1001, failedCheck(trigger)); // no lock-screen config
        assertEquals(1016, failedCheck(trigger)); // charger events too close together
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        setLockCtl("{\"chargeSwitch\":\"off\"}");
        assertEquals(1018, failedCheck(trigger)); // switched off remotely
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        setLockCtl("{\"chargeSwitch\":\"" + StringCipher.decode(new byte[]{}, 185) + "\",\"rawFirstLockDelay\":\"100000\"}");
        assertEquals(1024, failedCheck(trigger)); // too soon after boot
    }

    /**
     * A charger plug runs PowerTrigger's checks (its charger interval is taken, so a check right after gives 1016);
     * switched off remotely (1018), no page opens. When every check passes, the last one (shouldDisplayThisTime) reads
     * its counts from the KV store, whose table SQL is a hidden string: the charge page can't open from a plug yet.
     */
    @Test
    public void chargerPlugRunsThePowerChecks() throws Exception {
        new LockStartupTask().initSdk(RuntimeEnvironment.getApplication()); // monitors and triggers
        setLockCtl("{\"chargeSwitch\":\"off\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        Intent opened = nextStarted();
        MonitorRegistry.INSTANCE.stopWatching();
        assertNull(opened);
        assertEquals(1016, failedCheck(TriggerManager.INSTANCE.getTriggers().get(0)));
    }

    /** The next screen the app's context started (AppContext keeps the first Application the sandbox made). */
    static Intent nextStarted() throws InterruptedException {
        android.app.ActivityThread thread = ReflectionHelpers.getField(AppContext.getApplication().getBaseContext(), "mMainThread");
        ShadowInstrumentation started = shadowOf(thread.getInstrumentation());
        for (int i = 0; i < 100 && ReflectionHelpers.callInstanceMethod(started, "peekNextStartedActivity") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ReflectionHelpers.callInstanceMethod(started, "getNextStartedActivity");
    }

    @Test
    public void wifiChangeOpensTheWifiScene() throws Exception {
        new LockStartupTask().initSdk(RuntimeEnvironment.getApplication()); // monitors and triggers
        setLockCtl("{\"wifiSwitch\":\"" + StringDecoder.decode(new byte[]{}, 128) + "\"}");
        TriggerManager.INSTANCE.getTriggers().get(1).register(); // restarts its 2 min notify timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(app.strings.StringDecoder.decode(new byte[]{}, 90), wifi));
        MonitorRegistry.INSTANCE.stopWatching();
        Intent opened = nextStarted();
        assertEquals(DurationTrackingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("WIFI", opened.getStringExtra(JumpController.EXTRA_SCENE_TYPE));
    }

    /** The charge scene's count rule "<trigger count>#<display interval>" (lockCtl power_fas) gives both numbers. */
    @Test
    public void powerCountRuleGivesThresholdAndInterval() throws Exception {
        setLockCtl("{\"power_fas\":\"3#2\"}");
        assertEquals(new Pair<>(3, 2), PowerCheckGate.INSTANCE.getPcStrategy().getLimitRule().getLimitStrategy());
    }
}
