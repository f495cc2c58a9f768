/*
 * Checks how the close switches write to AppPrefs. The card-screen close-forever flag follows the
 * switch state. The news close time is set to the current time when switched on and reset to 0
 * when switched off. The first two tests drive the click listeners directly with a bare
 * SwitchPreferenceCompat. The last goes through a real CloseTimeSettingsFragment hosted in an
 * activity.
 */
package app.settings.closeforever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.SwitchPreferenceCompat;

import app.main.core.AdManager;
import app.prefs.store.AppPrefs;
import app.settings.closetimer.CloseTimeSettingsFragment;
import app.settings.closetimer.NewsCloseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloseSettingsTest {

    @Test
    public void closeForeverSwitchIsStoredInAppPrefs() {
        SwitchPreferenceCompat pref = new SwitchPreferenceCompat(RuntimeEnvironment.getApplication());
        pref.setChecked(true);
        // setChecked comes before the click because the stored flag must match the switch's state
        // at click time.
        new CardCloseClickListener(pref).onPreferenceClick(pref);
        assertTrue(AppPrefs.Companion.getInstance().getCardScreenCloseAtForever());

        pref.setChecked(false);
        new CardCloseClickListener(pref).onPreferenceClick(pref);
        assertFalse(AppPrefs.Companion.getInstance().getCardScreenCloseAtForever());
    }

    @Test
    public void close24hSwitchStoresTheTimeAndClearsIt() {
        SwitchPreferenceCompat pref = new SwitchPreferenceCompat(RuntimeEnvironment.getApplication());
        pref.setChecked(true);
        // Taken before the click, so any time stored during the click must be at least this value.
        long before = System.currentTimeMillis();
        new NewsCloseListener(pref).onPreferenceClick(pref);
        assertTrue(AppPrefs.Companion.getInstance().getLscNewsCloseAtDays() >= before);

        pref.setChecked(false);
        new NewsCloseListener(pref).onPreferenceClick(pref);
        assertEquals(0L, AppPrefs.Companion.getInstance().getLscNewsCloseAtDays());
    }

    @Test
    public void closeTimePageSwitchClosesNewsFor24h() {
        // The stored time is cleared first because the fragment's switch is expected to start
        // unchecked when no time is stored.
        AppPrefs.Companion.getInstance().setLscNewsCloseAtDays(0L);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloseTimeSettingsFragment fragment = CloseTimeSettingsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The preference key comes from a string resource. A missing preference yields null and
        // fails at isChecked.
        SwitchPreferenceCompat news24h = fragment.findPreference(activity.getString(AdManager.open_key_lsc_news_close_24h));
        assertFalse(news24h.isChecked());

        // performClick toggles the switch and fires its click handling, which must leave a close
        // time above 0.
        news24h.performClick();
        assertTrue(news24h.isChecked());
        assertTrue(AppPrefs.Companion.getInstance().getLscNewsCloseAtDays() > 0L);
    }
}
