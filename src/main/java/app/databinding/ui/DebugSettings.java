package app.databinding.ui;

import android.util.Log;

import app.cache.migrate.LogLevelChecker;

/** Whether debug output is on: the app's log level lets debug lines through. */
public final class DebugSettings {
    public static final DebugSettings INSTANCE = new DebugSettings();

    public final boolean getDebugOn() {
        return LogLevelChecker.isLoggable(Log.DEBUG);
    }
}
