/*
 * Shows a settings screen with a switch for closing the card screen forever. onCreatePreferences
 * inflates the preference resource, finds the switch by key, loads its state from AppPrefs and
 * attaches a CardCloseClickListener that writes each change back. onActivityCreated then sets the
 * activity title. Callers get instances through newInstance, which goes through the Companion
 * factory.
 */
package app.settings.closeforever;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.databinding2.StringRes;
import app.main.core.AdManager;
import app.prefs.store.AppPrefs;
import app.util.strings.codec.decoder.StringDecoder;

/**
 * 卡片画面永久关闭设置
 */
public final class CardCloseSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Decoded once, when the class is loaded.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, 36);

    /**
     * 子类继承PreferenceFragmentCompat 必须要实现的方法
     *
     * @see PreferenceFragmentCompat#onCreatePreferences(Bundle, String)
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int keyResId = AdManager.open_key_cs_close_forever;
        addPreferencesFromResource(StringRes.open_settings_cs_more);

        // The lookup uses the string behind the AdManager key id, so that key must exist in the
        // inflated resource. If it does not, findPreference returns null and the screen shows
        // without syncing or a listener.
        SwitchPreferenceCompat switchPreferenceCompat = findPreference(getString(keyResId));
        if (switchPreferenceCompat != null) {
            // Loads the stored flag so the switch shows the saved choice when the screen opens.
            switchPreferenceCompat.setChecked(AppPrefs.Companion.getInstance().getCardScreenCloseAtForever());

            switchPreferenceCompat.setOnPreferenceClickListener(new CardCloseClickListener(switchPreferenceCompat));
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Activity activity = this.getActivity();
        // getActivity returns null while the fragment is not attached, and no title is set then.
        if (activity != null) {
            activity.setTitle(StringDecoder.decode(new byte[]{}, 21));
        }
    }

    /**
     * 创建fragment实例
     */
    public static final CardCloseSettingsFragment newInstance() {
        return Companion.newInstance();
    }

    public static final CardCloseSettingsFactory Companion = new CardCloseSettingsFactory();

    public static final class CardCloseSettingsFactory {
        private CardCloseSettingsFactory() {
        }

        /**
         * 实例化当前fragment
         */
        public final CardCloseSettingsFragment newInstance() {
            return new CardCloseSettingsFragment();
        }
    }
}
