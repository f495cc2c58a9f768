package app.lock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;
import java.util.Collections;

import app.ad.core.feature.loader.AdError2;
import app.ad.loader.AdLoader;
import app.ad.module.ui.config.KeyConstants;
import app.client.main.R;
import app.data.local.cache.runtime.value.holder.ValueCache;
import app.common.weather.data.repository.WeatherRepository;
import app.lookup.Forecast;
import app.lookup.WeatherDetail;
import app.lock.trigger.LockTriggerTest;
import app.main.feature.scene.core.trigger.TriggerManager;
import app.prefs.store.AppPrefs;
import com.gg.timing.DurationTrackingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.cy.CyTestSetup;

/** The lock screen shows the weather of the current place; its settings popup closes it for 24 h. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenFragmentTest {

    private static DurationTrackingActivity openLockScreen() throws Exception {
        Intent intent = new Intent().putExtra("scene_type", "LOCK");
        return Robolectric.buildActivity(DurationTrackingActivity.class, intent).setup().get();
    }

    /**
     * The forecast the weather repository delivers shows on the lock screen (its own load asks the local server, but
     * ForecastParser can't be made: its date patterns are hidden strings, so the forecast here is built by hand).
     */
    @Test
    public void showsTheForecastOfTheWeatherRepository() throws Exception {
        CyTestSetup.setUp();
        DurationTrackingActivity activity = openLockScreen();
        // a forecast without days leaves the weather row hidden
        Forecast empty = new Forecast();
        empty.setItems(Collections.emptyList());
        ((MutableLiveData<Forecast>) WeatherRepository.INSTANCE.getWeatherData()).setValue(empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ulWeatherLl).getVisibility());
        WeatherDetail today = new WeatherDetail();
        today.setTempLow("3");
        today.setTempHigh("9");
        Forecast forecast = new Forecast();
        forecast.setItems(Collections.singletonList(today));
        ((MutableLiveData<Forecast>) WeatherRepository.INSTANCE.getWeatherData()).setValue(forecast);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ulWeatherLl).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.ulWeatherTempTv)).getText().toString().startsWith("3~9"));
    }

    @Test
    public void settingsPopupClosesTheLockScreenFor24Hours() throws Exception {
        LockTriggerTest.setLockSwitch(true);
        DurationTrackingActivity activity = openLockScreen();
        shadowOf(Looper.getMainLooper()).idle();
        View setting = activity.findViewById(R.id.setting);
        setting.performClick();
        View popup = ((SettingButtonClickListener) shadowOf(setting).getOnClickListener()).settingPop.getContentView();
        popup.findViewById(R.id.pw_item_close_news).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long closedAt = AppPrefs.Companion.getInstance().getLscNewsCloseAtDays();
        assertTrue(System.currentTimeMillis() - closedAt < 60_000);
        assertEquals(1019, LockTriggerTest.failedCheck(TriggerManager.INSTANCE.getTriggers().get(2)));
        assertTrue(activity.isFinishing());
        assertTrue(ValueCache.getInstance().get(KeyConstants.INSTANCE.getBC_CLOSE_REASON_KEY()) instanceof String); // the stay event's close reason
    }

    /** A lock screen the system recreates keeps the ad page it restored instead of adding a second one. */
    @Test
    public void recreatedLockScreenHoldsOneAdPage() {
        // the ad loader (set by the ad SDK in the app) hands out a new ad page on each ask
        AdError2.getInstance().setApi((AdLoader) Proxy.newProxyInstance(AdLoader.class.getClassLoader(),
                new Class<?>[]{AdLoader.class}, (proxy, method, args) -> method.getName().equals("getFragment") ? new Fragment() : null));
        try {
            ActivityController<DurationTrackingActivity> controller = Robolectric.buildActivity(DurationTrackingActivity.class,
                    new Intent().putExtra("scene_type", "LOCK")).setup();
            shadowOf(Looper.getMainLooper()).idle();
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(page instanceof LockScreenFragment);
            assertEquals(1, page.getChildFragmentManager().getFragments().size());

            // the lock panel page likewise
            ActivityController<FragmentActivity> panel = Robolectric.buildActivity(FragmentActivity.class).setup();
            panel.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, LockScreenFragment2.newInstance(false)).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            panel.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            page = panel.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(1, page.getChildFragmentManager().getFragments().size());
        } finally {
            AdError2.getInstance().setApi(null);
        }
    }
}
