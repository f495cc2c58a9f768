/*
 * Logs and forwards a state value reported by a broadcast. registerReceiver subscribes the shared
 * stateReceiver to a single action, and onReceive inspects each delivered intent. When the first
 * int extra is 2 or 5 the receiver reads a second int extra, logs whether it equals 2 and whether
 * it equals 1, and passes the "equals 2" result to updateState. Any other first value, including
 * the -1 default for a missing extra, logs a fixed message and passes false.
 */
package app.files;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.cache.migrate.Logger;
import app.protect.strings.encoded.decoder.StringDecoder;
import app.protect.strings.encoded.decoder.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers a broadcast receiver that logs the state it reports.
 */
public final class BroadcastStateMonitor {
    public static final BroadcastStateMonitor INSTANCE = new BroadcastStateMonitor();

    public static final Logger.TagLogger logger = Logger.getLoggerByName(StringDecoder2.decode(new byte[]{}, 107));

    /**
     * Kept in a static field so every call to registerReceiver registers this same object.
     */
    public static final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 204));
            Intrinsics.checkNotNullParameter(intent, StringDecoder2.decode(new byte[]{}, 211));
            // -1 is returned when the extra is absent, so a missing extra takes the fallback
            // branch below.
            int intExtra = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, 175), -1);
            if (intExtra == 2 || intExtra == 5) {
                int detail = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, 102), -1);
                // A detail of -1, meaning absent, or any value other than 1 and 2 makes both flags
                // false; for example 3 logs false and false and passes false on.
                boolean detailIsTwo = detail == 2;
                boolean detailIsOne = detail == 1;
                BroadcastStateMonitor monitor = INSTANCE;
                getLogger(monitor).debugFormat(StringDecoder.decode(new byte[]{}, 224), StringDecoder.decode(new byte[]{}, 86) + detailIsTwo + StringDecoder2.decode(new byte[]{}, 133) + detailIsOne);
                updateState(monitor, detailIsTwo);
                return;
            }
            BroadcastStateMonitor monitor2 = INSTANCE;
            getLogger(monitor2).debugFormat(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 245));
            updateState(monitor2, false);
        }
    };

    public static final Logger.TagLogger getLogger(BroadcastStateMonitor monitor) {
        return logger;
    }

    public final void registerReceiver(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 118));
        IntentFilter intentFilter = new IntentFilter(StringDecoder2.decode(new byte[]{}, 247));
        try {
            // Any exception from registration is swallowed, so the caller gets no signal when it
            // fails.
            context.registerReceiver(stateReceiver, intentFilter);
        } catch (Throwable unused) {
        }
    }

    public static final void updateState(BroadcastStateMonitor monitor, boolean state) {
    }
}
