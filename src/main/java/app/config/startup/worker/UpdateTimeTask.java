/*
 * Refreshes the SDK's channel and ad config at most once an hour, throttled by a timestamp held in
 * AdLogger's long store. doWork compares that timestamp with now, refreshes only when the SDK is
 * initialised, and then records the new time. getNextDelay derives the wait until the next hourly
 * mark from the same stored timestamp.
 */
package app.config.startup.worker;

import app.sdk.feature.base.cache.store.AdLogger;
import app.databinding.ui.SdkManager;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.work.loop.BaseWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateTimeTask extends BaseWorker {

    public static final String TAG = StringDecoder.StringDecoder(new byte[]{}, 110);
    public static final String UPDATE_TIME_KEY = StringDecoder.StringDecoder(new byte[]{}, 146);
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long DELAY = 3600000L;
    private long updateTime;
    public static final Companion Companion = new Companion(null);
    private final long getUpdateTime() {
        return AdLogger.INSTANCE.getLong(UPDATE_TIME_KEY, 0L);
    }

    private final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        AdLogger.INSTANCE.putLong(UPDATE_TIME_KEY, updateTime);
    }

    @Override
    public Object doWork(Continuation<? super Boolean> completion) {
        // With no stored time, the default 0 makes the elapsed time huge, so the first run
        // refreshes.
        if (System.currentTimeMillis() - this.getUpdateTime() >= DELAY) {
            SdkManager sdkManager = SdkManager.INSTANCE;
            if (sdkManager.isInited()) {
                sdkManager.updateMMChl();
                sdkManager.updateAdConfig();
                // The timestamp is stored only after a refresh, so while the SDK is not
                // initialised each run tries again.
                this.setUpdateTime(System.currentTimeMillis());
            }
        }

        // Reports true even when nothing was refreshed.
        return Boxing.boxBoolean(true);
    }

    @Override
    public long getNextDelay(int attempt) {
        long elapsed = System.currentTimeMillis() - this.getUpdateTime();
        // Example: an update 1,200,000 ms ago gives 3,600,000 − 1,200,000 = 2,400,000 ms; once an
        // hour or more has passed, a full hour is returned.
        return elapsed < DELAY ? DELAY - elapsed : DELAY;
    }

    @Override
    public String getTag() {
        return StringDecoder2.ByteStringDecoder(new byte[]{}, 16);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
