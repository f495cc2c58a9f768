/*
 * Carries out one step of the alive schedule. It reads the stored event index and may defer the
 * first report until enough time has passed since boot. It then sends the event, stores the send
 * time, advances the index and asks AliveReportScheduler to run again. The delay comes from the
 * gap between two interval offsets. Every path that returns normally sets success on the
 * completer, so WorkManager does not retry.
 */
package app.alive;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.databinding.ui.SdkManager;
import app.cache.migrate.LogLevelChecker;
import app.cache.migrate.Logger;
import app.cache.store.SettingsStore;
import com.base.lib.text.messages.BlockMessages;
import com.guard.text.codec.impl.StringDecoder;
import com.guard.text.codec.impl.StringDecoder2;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendAliveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The body has no suspension points, so only state 0 is ever run.
     */
    public int label;
    public final CallbackToFutureAdapter.Completer completer;
    public final CompleterAttacher attacher;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 230));
        }
        ResultKt.throwOnFailure(obj);
        AliveWorker.Companion companion = AliveWorker.Companion;
        long[] alive_interval = companion.getALIVE_INTERVAL();
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        // Defaults to 0, which means no event has been sent yet.
        int index = settingsStore.getInt(companion.getKEY_NEXT_INDEX(), 0);
        settingsStore.getLong(companion.getKEY_PREVIOUS_AT(), 0L);
        // The first event waits until the first interval has passed since boot
        if (index == 0) {
            Long bootTime;
            try {
                // This blocks on the boot-time future. If it fails, boot time becomes 0, so the
                // elapsed time is the full epoch time, which exceeds the first interval and skips
                // the wait.
                bootTime = (Long) SdkManager.INSTANCE.getBootTime().get();
            } catch (Exception e) {
                bootTime = Boxing.boxLong(0L);
            }
            long firstInterval = alive_interval[0];
            long currentTime = System.currentTimeMillis();
            // Math.abs keeps the value positive if the clock is earlier than the boot time. For
            // example, booted 10,000 ms ago with a first interval of 60 s gives 10000 - 60000 =
            // -50000.
            long remaining = Math.abs(currentTime - bootTime.longValue()) - firstInterval * 1000L;
            if (remaining < 0L) {
                this.completer.set(ListenableWorker.Result.success());
                AliveWorker.Companion.getLog().warn(StringDecoder.decode(new byte[] {}, 206));
                // Integer division truncates, so +1 rounds up. With -50000 ms the retry is set for
                // 51 s, just after the interval ends instead of just before.
                AliveReportScheduler.INSTANCE.tryStartAliveReport(Math.abs(remaining) / 1000L + 1L);
                return Unit.INSTANCE;
            }
        }
        AliveWorker.Companion companion2 = AliveWorker.Companion;
        // Returns null for any index outside ALIVE_EV, including a negative stored value.
        String event = ArraysKt.getOrNull(companion2.getALIVE_EV(), index);
        if (event == null) {
            this.completer.set(ListenableWorker.Result.success());
            // Nothing is rescheduled on this path, so the chain stops here.
            companion2.getLog().warn(StringDecoder2.decode(new byte[] {}, 77) + index + ']');
            return Unit.INSTANCE;
        }
        // Even if the event was already flagged and is not dispatched again, the time is still
        // recorded and the index still advances.
        this.attacher.worker.sendLiveEvent(event);
        long reportedAt = System.currentTimeMillis();
        SettingsStore settingsStore2 = SettingsStore.INSTANCE;
        settingsStore2.putLong(companion2.getKEY_PREVIOUS_AT(), reportedAt);
        companion2.getLog().info(companion2.getTAG() + StringDecoder.decode(new byte[] {}, 33) + index + StringDecoder.decode(new byte[] {}, 158) + event);
        this.completer.set(ListenableWorker.Result.success());
        int next = index + 1;
        // Past the end of the list the last event index is kept
        int nextIndex = next >= companion2.getALIVE_EV().length ? ArraysKt.getLastIndex(companion2.getALIVE_EV()) : next;
        // With 7 events, index 6 gives next = 7, which is clamped back to 6. The index then equals
        // the current one, so nothing is stored or scheduled, and the chain ends after the last
        // event.
        if (nextIndex != index) {
            settingsStore2.putInt(companion2.getKEY_NEXT_INDEX(), nextIndex);
            // The delay is in seconds. If the offsets are 3600 and 86400, the next run is 82800 s
            // later.
            long delay = alive_interval[nextIndex] - alive_interval[index];
            if (LogLevelChecker.isLoggable(1)) {
                String calendarPrefix = BlockMessages.INSTANCE.getCalendarPrefix();
                Calendar instance = Calendar.getInstance();
                // The delay is converted to milliseconds only to log the planned time of the next
                // run.
                instance.setTimeInMillis(reportedAt + (delay * 1000));
                Logger.debug(calendarPrefix + ' ' + AliveReportScheduler.formatCalendar(instance));
            }
            // The delay is given in seconds, the same unit used for the first-interval retry.
            AliveReportScheduler.INSTANCE.tryStartAliveReport(delay);
        }
        return Unit.INSTANCE;
    }

    public SendAliveContinuation(CompleterAttacher completerAttacher, CallbackToFutureAdapter.Completer completer, Continuation continuation) {
        super(2, continuation);
        this.attacher = completerAttacher;
        this.completer = completer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance that shares the same attacher and completer. The receiver object
        // is ignored.
        return (Continuation<Unit>) (Continuation) new SendAliveContinuation(this.attacher, this.completer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body directly with Unit as the resume value.
        return ((SendAliveContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
