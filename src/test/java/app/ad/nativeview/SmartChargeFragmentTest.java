package app.ad.nativeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.client.main.R;
import app.lock.core.feature.screen.ui.fragment.popup.SettingPopup;
import app.lock.trigger.LockTriggerTest;
import app.main.feature.scene.core.trigger.TriggerManager;
import app.monitor.events.MonitorRegistry;
import app.prefs.store.AppPrefs;
import com.gg.timing.DurationTrackingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 3: the charge scene's smart charge page shows the battery level; its settings popup closes it for 24 h. */
@RunWith(RobolectricTestRunner.class)
public class SmartChargeFragmentTest {

    @Test
    public void showsTheBatteryLevelAndClosesFor24Hours() throws Exception {
        LockTriggerTest.setLockSwitch(true);
        MonitorRegistry.INSTANCE.startWatching();
        Intent scene = new Intent().putExtra("scene_type", "POWER"); // as PowerTrigger's ChargeStyleFragment opens it
        DurationTrackingActivity activity = Robolectric.buildActivity(DurationTrackingActivity.class, scene).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        MonitorRegistry.INSTANCE.stopWatching();
        TextView percent = activity.findViewById(R.id.batteryPercent);
        assertEquals("80%", percent.getText().toString());
        assertEquals(View.VISIBLE, percent.getVisibility());

        View setting = activity.findViewById(R.id.setting);
        setting.performClick();
        SettingPopup settingPop = ReflectionHelpers.getField(shadowOf(setting).getOnClickListener(), "settingPop");
        assertTrue(settingPop.isShowing());
        settingPop.getContentView().findViewById(R.id.pw_item_close_cardscreen).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(System.currentTimeMillis() - AppPrefs.Companion.getInstance().getLscNewsCloseAtDays() < 60_000);
        assertEquals(1019, LockTriggerTest.failedCheck(TriggerManager.INSTANCE.getTriggers().get(2))); // closed for 24 h
        assertTrue(activity.isFinishing());
    }
}
