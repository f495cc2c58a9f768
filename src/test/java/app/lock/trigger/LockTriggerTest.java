package app.lock.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import app.ad.jump.style.JumpController;
import app.config.repository.ConfigRepository;
import app.core.AppContext;
import app.lock.control.LockManager;
import app.lock.fragment.LockScreenFragment2;
import app.lockscreen.keys.ConfigData;
import app.main.feature.scene.core.trigger.TriggerBase;
import app.main.feature.scene.core.trigger.TriggerManager;
import app.monitor.events.ScreenStateMonitor;
import app.popup.style.EventNames;
import app.prefs.store.AppPrefs;
import app.security.text.runtime.codec.StringDecoder;
import app.update.config.ApiResponse;
import app.web.binding.CheckException;
import com.gg.timing.DurationTrackingActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

/** Job 1: screen off drives the lock screen through its trigger; closing it for 24 h or forever keeps it away. */
@RunWith(RobolectricTestRunner.class)
public class LockTriggerTest {

    /** The online config as the repository holds it after a load (its KV cache can't run: hidden SQL). */
    public static void setLockSwitch(boolean on) throws Exception {
        setLockCtl("\"lockSwitch\":\"" + (on ? StringDecoder.decode(new byte[]{}, 56) : "off") + "\"");
    }

    @SuppressWarnings("unchecked")
    static void setLockCtl(String fields) throws Exception {
        Field field = ConfigRepository.class.getDeclaredField("_configLiveData");
        field.setAccessible(true);
        ConfigData data = new Gson().fromJson("{\"lockCtl\":{" + fields + "}}", ConfigData.class);
        ((MutableLiveData<ApiResponse<ConfigData>>) field.get(ConfigRepository.Companion.getInstance()))
                .setValue(new ApiResponse<>(200, "", "", data, ""));
        AppPrefs.Companion.getInstance().setLscNewsCloseAtDays(0);
        AppPrefs.Companion.getInstance().setLscNewsCloseAtForever(false);
    }

    public static int failedCheck(TriggerBase trigger) throws InterruptedException {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> trigger.checkTrigger(null, c));
        } catch (CheckException e) {
            return e.getCode();
        }
        fail("check passed");
        return 0;
    }

    /** The next screen the app's context started with the lock scene's type. */
    public static Intent nextLockScreen() throws InterruptedException {
        android.app.ActivityThread thread = ReflectionHelpers.getField(AppContext.getApplication().getBaseContext(), "mMainThread");
        ShadowInstrumentation started = shadowOf(thread.getInstrumentation());
        for (int i = 0; i < 200; i++) {
            Intent intent = ReflectionHelpers.callInstanceMethod(started, "getNextStartedActivity");
            if (intent != null && "LOCK".equals(intent.getStringExtra(JumpController.EXTRA_SCENE_TYPE))) {
                return intent;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void screenOffOpensTheLockScreenUntilItIsClosed() throws Exception {
        TriggerBase trigger = TriggerManager.INSTANCE.getTriggers().get(2);
        trigger.register();
        setLockSwitch(true);
        new ScreenStateMonitor.ScreenReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_OFF));
        Intent opened = nextLockScreen();
        assertEquals(DurationTrackingActivity.class.getName(), opened.getComponent().getClassName());

        LockManager.INSTANCE.saveCloseLscNews24hTime(false);
        assertEquals(1019, failedCheck(trigger)); // closed for 24 h
        AppPrefs.Companion.getInstance().setLscNewsCloseAtDays(System.currentTimeMillis() - 25 * 3600_000L);
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> trigger.checkTrigger(null, c)));
        AppPrefs.Companion.getInstance().setLscNewsCloseAtForever(true);
        assertEquals(1019, failedCheck(trigger)); // closed forever
        setLockSwitch(false);
        assertEquals(1018, failedCheck(trigger)); // switched off remotely
    }

    @Test
    public void lockSceneShowsThePageOfTheStyleTheConfigPicks() throws Exception {
        // a style no one registered is never picked; the registered one opens its page (the lock panel)
        setLockCtl("\"lockStyle\":[{\"style\":\"none\",\"per\":\"100\"},{\"style\":\"" + EventNames.TYPE_NEWS_DIALOG + "\",\"per\":\"1\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DurationTrackingActivity.class)
                .putExtra(JumpController.EXTRA_SCENE_TYPE, "LOCK");
        DurationTrackingActivity activity = Robolectric.buildActivity(DurationTrackingActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LockScreenFragment2);

        // an ad style's page with no ad config takes the error path and dismisses itself: the screen closes with it
        setLockCtl("\"lockStyle\":[{\"style\":\"" + EventNames.PLAQUE + "\",\"per\":\"1\"}]");
        activity = Robolectric.buildActivity(DurationTrackingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
