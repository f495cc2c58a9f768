/*
 * Keeps the lsc news close-forever flag in AppPrefs in step with a switch. On each click it reads
 * the switch's checked state, stores it with setLscNewsCloseAtForever, and sends one of two
 * decoded event strings through EventDispatcher: one when the switch is on, the other when it is
 * off.
 */
package app.settings.closeforever;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import app.databinding.ui.EventDispatcher;
import app.prefs.store.AppPrefs;
import app.util.strings.codec.decoder.StringDecoder2;

/**
 * 新闻画面永久关闭 点击监听
 */
public final class NewsCloseClickListener implements Preference.OnPreferenceClickListener {
    public final SwitchPreferenceCompat pref;

    /**
     * 点击
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        TwoStatePreference pref = this.pref;

        // The switch has already toggled itself in onClick before this listener runs, so this is
        // the state after the click.
        boolean isChecked = pref.isChecked();

        AppPrefs.Companion.getInstance().setLscNewsCloseAtForever(isChecked);

        if (isChecked) {
            EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 187));
        } else {
            EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 158));
        }

        // Returning false lets the preference's normal click handling go on after this listener.
        return false;
    }

    public NewsCloseClickListener(SwitchPreferenceCompat switchPreferenceCompat) {
        this.pref = switchPreferenceCompat;
    }
}
