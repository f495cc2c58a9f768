package app.device.rom.check;

import android.os.Build;

import app.base.common.text.messages.BlockMessages;

/** Whether this phone's brand is one whose home-key reports are ignored (the list is a hidden string). */
public final class BrandDetector {
    private BrandDetector() {
    }

    public static boolean isBlocked() {
        for (String brand : BlockMessages.blockedBrands().split(",")) {
            if (brand.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }
}
