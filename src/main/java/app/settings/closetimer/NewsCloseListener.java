/*
 * Click handler for the lock screen news 24-hour close switch, created by the settings fragment
 * with that switch. After the click toggles the switch, the handler reads its state, writes the
 * news close timestamp to the shared app preferences, and sends an event. The fragment compares
 * that timestamp with the current time to decide the switch's state when the screen is next built.
 */
package app.settings.closetimer;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.databinding.ui.EventDispatcher;
import app.prefs.store.AppPrefs;
import app.common.text.codec.impl.StringDecoder;
import app.common.text.codec.impl.StringDecoder2;

// Stores the news close time when the switch is turned on and clears it when turned off
public final class NewsCloseListener implements Preference.OnPreferenceClickListener {
    public final SwitchPreferenceCompat close24h;

    public NewsCloseListener(SwitchPreferenceCompat close24h) {
        this.close24h = close24h;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A null switch is treated as off, which clears the timestamp.
        if (close24h != null ? close24h.isChecked() : false) {
            AppPrefs.Companion.getInstance().setLscNewsCloseAtDays(System.currentTimeMillis());
            EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 166));
        } else {
            // Zero puts the last close far outside the 24-hour window, so the switch shows off
            // next time.
            AppPrefs.Companion.getInstance().setLscNewsCloseAtDays(0L);
            EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 36));
        }
        // Returning false lets the library's default preference click handling continue.
        return false;
    }
}
