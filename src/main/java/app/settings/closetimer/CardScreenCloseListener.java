/*
 * Click handler for the card screen 24-hour close switch: the settings fragment builds one per
 * switch and passes that switch in, so the handler can read the switch's checked state after the
 * click has toggled it. It then writes a timestamp to the shared app preferences, which the
 * fragment compares with the current time to set the switch on next display, and it sends an
 * event.
 */
package app.settings.closetimer;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.databinding.ui.EventDispatcher;
import app.prefs.store.AppPrefs;
import app.common.text.codec.impl.StringDecoder2;

// Stores the card screen close time when the switch is turned on and clears it when turned off
public final class CardScreenCloseListener implements Preference.OnPreferenceClickListener {
    public final SwitchPreferenceCompat csClose24h;

    public CardScreenCloseListener(SwitchPreferenceCompat csClose24h) {
        this.csClose24h = csClose24h;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A null switch counts as off, so the stored time is cleared.
        if (csClose24h != null ? csClose24h.isChecked() : false) {
            AppPrefs.Companion.getInstance().setCardScreenCloseAtDays(System.currentTimeMillis());
            EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 175));
        } else {
            // Storing 0 makes now minus the stored time span decades, far above 86,400,000 ms, so
            // the fragment shows the switch off next time.
            AppPrefs.Companion.getInstance().setCardScreenCloseAtDays(0L);
            EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 211));
        }
        // Returning false leaves the click unconsumed, so the library's default preference click
        // handling still runs.
        return false;
    }
}
