/*
 * Singleton of the display limiter's four storage keys. Each getter asks HiddenStrings for its
 * fixed key, 0 to 3, on every call, and nothing is cached. Changing a key number would point reads
 * at a different stored value.
 */
package app.display.trigger;

import app.strings.HiddenStrings;

/** Hidden storage keys of the display limiter (DisplayKeys): placeholders (HiddenStrings); decodes nothing. */
public final class TaKeys {
    public static final TaKeys INSTANCE = new TaKeys();

    private TaKeys() {
    }

    public final String getKEY_TA_DISPLAY_COUNT() {
        return HiddenStrings.placeholder("TaKeys", new byte[]{}, 0);
    }

    public final String getKEY_TA_REAL_SHOW_TIME_AT() {
        return HiddenStrings.placeholder("TaKeys", new byte[]{}, 1);
    }

    public final String getKEY_TA_REAL_SHOW_COUNT() {
        return HiddenStrings.placeholder("TaKeys", new byte[]{}, 2);
    }

    public final String getKEY_TA_EVENT_COUNT() {
        return HiddenStrings.placeholder("TaKeys", new byte[]{}, 3);
    }
}
