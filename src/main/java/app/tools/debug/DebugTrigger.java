package app.tools.debug;

import android.util.Log;

/** The hidden debug gesture of the notice view: logs the SDK id. */
public final class DebugTrigger {
    private DebugTrigger() {
    }

    public static void handle(String sdkId) {
        Log.i("DebugTrigger", "sdk " + sdkId);
    }
}
