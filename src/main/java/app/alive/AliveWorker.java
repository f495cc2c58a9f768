/*
 * Runs a background job that reports a fixed series of one-time events, one event per run.
 * startWork logs the start and gives the result future to CompleterAttacher, which finishes it
 * from a coroutine. The static constants are read by SendAliveContinuation through Companion: the
 * logger tag, two settings keys, a table of interval offsets and the ordered event names.
 * sendLiveEvent dispatches one event and records a flag in the default MMKV store, so a later run
 * does not dispatch that event again.
 */
package app.alive;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.databinding.ui.EventDispatcher;
import app.cache.migrate.Logger;
import com.base.lib.text.messages.BlockMessages;
import com.google.common.util.concurrent.ListenableFuture;
import com.guard.text.codec.impl.StringDecoder;
import com.guard.text.codec.impl.StringDecoder2;
import com.tencent.mmkv.MMKV;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AliveWorker extends ListenableWorker {
    public static final Companion Companion = new Companion(null);
    private static final String LOG_TAG;
    private static final String TAG;
    private static final String KEY_PREVIOUS_AT;
    private static final String KEY_NEXT_INDEX;
    /**
     * Offsets in seconds, indexed in parallel with ALIVE_EV. SendAliveContinuation reads the same
     * index from both arrays, so this table needs at least as many entries as ALIVE_EV.
     */
    private static final long[] ALIVE_INTERVAL;
    private static final long[] ALIVE_INTERVAL_TEST;
    /**
     * Event names in the order they are sent. The index stored under KEY_NEXT_INDEX picks which
     * one the next run reports.
     */
    private static final String[] ALIVE_EV;

    public AliveWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.ListenableWorker
    public ListenableFuture<ListenableWorker.Result> startWork() {
        Companion.getLog().info(TAG + ' ' + BlockMessages.INSTANCE.getLogSuffix());
        // getFuture calls CompleterAttacher.attachCompleter straight away. The returned future
        // completes once the coroutine sets a result on the completer.
        return CallbackToFutureAdapter.getFuture(new CompleterAttacher(this));
    }

    // Each event is reported only once; MMKV remembers the ones already sent
    final void sendLiveEvent(String event) {
        // The event name itself is the MMKV key for its sent flag.
        if (!MMKV.defaultMMKV().getBoolean(event, false)) {
            EventDispatcher.INSTANCE.sendEventMap(StringDecoder.decode(new byte[] {}, 132), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[] {}, 18), event)));
            // The flag is written only after sendEventMap returns, so if dispatch throws, the
            // event stays unmarked and can be sent on a later run.
            MMKV.defaultMMKV().putBoolean(event, true);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        private static void getALIVE_INTERVAL_TEST$annotations() {
        }

        /**
         * Looks up the logger by name on each call, using a name built from TAG.
         */
        final Logger.TagLogger getLog() {
            return Logger.getLoggerByName(AliveWorker.LOG_TAG);
        }

        public final String[] getALIVE_EV() {
            return AliveWorker.ALIVE_EV;
        }

        public final String getKEY_NEXT_INDEX() {
            return AliveWorker.KEY_NEXT_INDEX;
        }

        public final String getKEY_PREVIOUS_AT() {
            return AliveWorker.KEY_PREVIOUS_AT;
        }

        public final long[] getALIVE_INTERVAL() {
            return AliveWorker.ALIVE_INTERVAL;
        }

        public final String getTAG() {
            return AliveWorker.TAG;
        }

        public Companion(DefaultConstructorMarker constructorMarkerType) {
            this();
        }
    }
    static {
        // TAG must be assigned before LOG_TAG, because LOG_TAG appends TAG.
        BlockMessages blockMessages = BlockMessages.INSTANCE;
        TAG = blockMessages.getTag();
        LOG_TAG = StringDecoder.decode(new byte[] {}, 156) + TAG;
        KEY_NEXT_INDEX = blockMessages.getKeyNextIndex();
        KEY_PREVIOUS_AT = blockMessages.getKeyPreviousAt();
        ALIVE_INTERVAL = new long[] {};
        ALIVE_INTERVAL_TEST = new long[] {};
        ALIVE_EV = new String[] {
                StringDecoder.decode(new byte[] {}, 69),
                StringDecoder.decode(new byte[] {}, 255),
                StringDecoder2.decode(new byte[] {}, 104),
                StringDecoder2.decode(new byte[] {}, 36),
                StringDecoder2.decode(new byte[] {}, 212),
                StringDecoder2.decode(new byte[] {}, 152),
                StringDecoder2.decode(new byte[] {}, 91)
        };
    }
}
