/*
 * Base observer that passes updates to the subclass's onChanged2 at most once per 2000 ms and logs
 * the values it drops. tempTime holds the time of the last forwarded update and starts at 0, so
 * the first update is always forwarded.
 */
package app.apk;

import androidx.lifecycle.Observer;

import app.popup.log.PopupLogger;
import app.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ThrottledObserver<T> implements Observer<T> {//节流式Observer
    private static final long THROTTLE_INTERVAL = 2000;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private long tempTime;

    public abstract void onChanged2(T t);

    public final long getTempTime() {
        return this.tempTime;
    }

    public final void setTempTime(long j) {
        this.tempTime = j;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(T value) {
        long j = this.tempTime;
        // Example: after a forward at 10,000 ms, a value at 11,500 is dropped (1,500 < 2,000) and
        // one at 12,000 is forwarded; abs also lets an update through when the clock has been set
        // back by 2 s or more.
        if (Math.abs(System.currentTimeMillis()-j) >= THROTTLE_INTERVAL) {
            onChanged2(value);
            // Stamped after onChanged2 returns, so the interval counts from the end of handling.
            this.tempTime = System.currentTimeMillis();
            return;
        }
        PopupLogger.INSTANCE.getLog()
                .info(StringDecoder.decode(new byte[]{}, 220) + value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
