/*
 * Settings screen with two close-for-24-hours switches, one for lock screen news and one for the
 * card screen, and two rows that open further settings screens. When the preferences are created,
 * each switch is set from the timestamp stored in the app preferences and given its own listener,
 * which writes that timestamp on later clicks. The fragment itself listens to both more-settings
 * rows and picks the target screen by comparing the clicked key with resource strings. Callers get
 * new instances through the static newInstance or the Companion factory.
 */
package app.settings.closetimer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.databinding.ui.EventDispatcher;
import app.main.core.AdManager;
import app.databinding2.StringRes;
import app.nav.fragment.FragmentNavigator;
import app.prefs.store.AppPrefs;
import app.common.text.codec.impl.StringDecoder;
import app.common.text.codec.impl.StringDecoder2;


import java.util.concurrent.TimeUnit;

public final class CloseTimeSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 95);

    /**
     * Single factory instance; Factory has a private constructor, so this is the only one.
     */
    public static final Factory Companion = new Factory();

    public static final CloseTimeSettingsFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Each key getter resolves a preference key from a string resource id, so it needs an attached
     * context and should only be used from lifecycle callbacks.
     */
    private final String getLscNewsClose24H() {
        String string = getString(AdManager.open_key_lsc_news_close_24h);
        return string;
    }

    /**
     * This key comes from the news more-settings resource and is also what onPreferenceClick
     * compares against.
     */
    private final String getLscNewsCloseForever() {
        String string = getString(AdManager.open_key_lsc_news_more_settings);
        return string;
    }

    private final String getCsClose24H() {
        String string = getString(AdManager.open_key_cs_close_24h);
        return string;
    }

    private final String getCsCloseForever() {
        String string = getString(AdManager.open_key_cs_more_settings);
        return string;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity can be null if the fragment is detached; the title is skipped then, but the
        // event is still sent.
        Activity activity = getActivity();
        if (activity != null)
            activity.setTitle(StringDecoder2.decode(new byte[]{}, 106));
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 95));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The XML must be inflated before findPreference can return any of the keyed preferences
        // below.
        addPreferencesFromResource(StringRes.open_settings);
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getLscNewsClose24H());
        // The switch is on while the last close happened less than 24 hours ago
        if (switchPreferenceCompat != null) {
            // Math.abs also counts a stored time in the future. For example, a close 10 hours ago
            // gives 36,000,000 ms, which is at most 86,400,000, so the switch is on. A stored 0
            // gives a huge difference, so it is off.
            switchPreferenceCompat.setChecked(Math.abs(System.currentTimeMillis() - AppPrefs.Companion.getInstance().getLscNewsCloseAtDays()) <= TimeUnit.HOURS.toMillis(24));
        }
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.setOnPreferenceClickListener(new NewsCloseListener(switchPreferenceCompat));
        }
        // Both more-settings rows share this fragment as their listener and are told apart by key
        // in onPreferenceClick.
        Preference preference = findPreference(getLscNewsCloseForever());
        if (preference != null)
            preference.setOnPreferenceClickListener(this);


        SwitchPreferenceCompat csClose24h = (SwitchPreferenceCompat) findPreference(getCsClose24H());
        if (csClose24h != null) {
            csClose24h.setChecked(Math.abs(System.currentTimeMillis() - AppPrefs.Companion.getInstance().getCardScreenCloseAtDays()) <= TimeUnit.HOURS.toMillis(24));

        }
        if (csClose24h != null) {
            csClose24h.setOnPreferenceClickListener(new CardScreenCloseListener(csClose24h));
        }
        Preference csCloseForever = findPreference(getCsCloseForever());
        if (csCloseForever != null)
            csCloseForever.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // A null preference yields a null key, which TextUtils.equals treats as unequal to a
        // non-null key, so no navigation happens.
        if (TextUtils.equals(
                preference != null ? preference.getKey() : null,
                getString(AdManager.open_key_lsc_news_more_settings))) {
            Context context = getContext();
            // Navigation needs a context; if the fragment is detached, the click is ignored.
            if (context != null)
                FragmentNavigator.startFragment(context,
                        StringDecoder.decode(new byte[]{},
                                92),
                        StringDecoder.decode(new byte[]{}, 143));
        } else if (TextUtils.equals(
                preference != null ? preference.getKey() : null,
                getString(AdManager.open_key_cs_more_settings))) {
            Context context = getContext();
            if (context != null)
                FragmentNavigator.startFragment(context,
                        StringDecoder2.decode(new byte[]{},
                                136),
                        StringDecoder2.decode(new byte[]{},
                                122));
        }
        // Returning false leaves the click unconsumed, so the preference's default handling still
        // runs after navigation starts.
        return false;
    }

    public static final class Factory {
        private Factory() {
        }

        public final CloseTimeSettingsFragment newInstance() {
            return new CloseTimeSettingsFragment();
        }
    }
}
