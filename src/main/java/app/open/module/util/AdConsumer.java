package app.open.module.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes the open module's views use. */
public final class AdConsumer {
    public static final AdConsumer INSTANCE = new AdConsumer();

    private AdConsumer() {
    }

    // The system status bar's height, 0 when the framework names none.
    public final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
