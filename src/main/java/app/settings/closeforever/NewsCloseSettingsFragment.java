/*
 * Shows a settings screen with a switch for closing the news screen forever. onCreatePreferences
 * inflates the preference resource, finds the switch by the lsc news key, loads its state from
 * AppPrefs and attaches a NewsCloseClickListener that stores each change. onActivityCreated then
 * sets the activity title. newInstance creates fragments through the Companion factory.
 */
package app.settings.closeforever;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.databinding2.StringRes;
import app.main.core.AdManager;
import app.prefs.store.AppPrefs;
import app.util.strings.codec.decoder.StringDecoder2;

/**
 * 新闻画面永久关闭设置
 */
public final class NewsCloseSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Decoded once, when the class is loaded.
     */
    public static final String TAG = StringDecoder2.decode(new byte[]{}, 243);

    /**
     * 子类继承PreferenceFragmentCompat 必须要实现的方法
     *
     * @see PreferenceFragmentCompat#onCreatePreferences(Bundle, String)
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int keyResId = AdManager.open_key_lsc_news_close_forever;
        addPreferencesFromResource(StringRes.open_settings_news_more);

        // The key string comes from the AdManager id and must name a preference in the inflated
        // resource. If it does not, findPreference returns null, and the switch keeps its default
        // state with no listener.
        SwitchPreferenceCompat switchPreferenceCompat = findPreference(getString(keyResId));
        if (switchPreferenceCompat != null) {
            // Reads the saved flag so the switch opens showing the stored choice.
            switchPreferenceCompat.setChecked(AppPrefs.Companion.getInstance().getLscNewsCloseAtForever());

            switchPreferenceCompat.setOnPreferenceClickListener(new NewsCloseClickListener(switchPreferenceCompat));
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Activity activity = this.getActivity();
        // The title is skipped when the fragment has no attached activity.
        if (activity != null) {
            activity.setTitle(StringDecoder2.decode(new byte[]{}, 66));
        }
    }

    /**
     * 创建fragment实例
     */
    public static final NewsCloseSettingsFragment newInstance() {
        return Companion.newInstance();
    }

    public static final NewsCloseSettingsFactory Companion = new NewsCloseSettingsFactory();

    /**
     * 构造实例
     */
    public static final class NewsCloseSettingsFactory {
        private NewsCloseSettingsFactory() {
        }

        /**
         * 实例化当前fragment
         */
        public final NewsCloseSettingsFragment newInstance() {
            return new NewsCloseSettingsFragment();
        }
    }
}
