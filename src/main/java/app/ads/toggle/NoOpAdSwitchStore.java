/*
 * Ignores writes and reports the switch as off, since both methods return false.
 */
package app.ads.toggle;

import android.content.Context;

/**
 * 空实现。
 */
public final class NoOpAdSwitchStore implements AdSwitchStore {
    @Override
    public boolean setAdSwitch(Context context, boolean enabled) {
        return false;
    }

    @Override
    public boolean isAdSwitch(Context context) {
        return false;
    }
}
