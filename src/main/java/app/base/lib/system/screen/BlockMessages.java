package app.base.lib.system.screen;

import android.content.Intent;

/** Screen broadcast actions RemindWatcher listens to. */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    public final String getScreenOnAction() {
        return Intent.ACTION_SCREEN_ON;
    }

    public final String getScreenOffAction() {
        return Intent.ACTION_SCREEN_OFF;
    }

    // prefix of the news loader's error log (a hidden text: placeholder)
    public final String getLogPrefix() {
        return app.strings.HiddenStrings.placeholder("ScreenBlockMessages", new byte[0], 1);
    }
}
