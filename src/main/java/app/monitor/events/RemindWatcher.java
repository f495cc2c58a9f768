/*
 * Signals a repeating reminder while the screen stays off. startWatching registers a receiver for
 * screen-on and screen-off broadcasts. Screen-off calls startWatch, which records the off time,
 * resets the threshold and subscribes a five-minute interval stream; screen-on calls stop, which
 * disposes that stream and resets. Each tick runs inspection, and a true result reaches pop, which
 * raises the count and threshold and posts the count to umState. All state is static and shared
 * with the helper consumers.
 */
package app.monitor.events;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.lib.system.screen.BlockMessages;
import app.logging.CallbackRegistrar;
import app.popup.log.PopupLogger;
import app.util.text.codec.decode.ByteStringDecoder;
import app.util.text.codec.decode.StringDecoder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class RemindWatcher extends WatcherBase {
    /**
     * Tick period of the check stream: 300,000 ms is five minutes.
     */
    public static final long INTERVAL_TIME = 300000L;
    /**
     * Threshold step: 3,600,000 ms is one hour, multiplied by the reminder count in pop.
     */
    public static final long REMIND_INTERVAL = 3600000L;
    private static Job mCheckJob;
    /**
     * Set by DisposeConsumer on subscribe and cleared by stop; it is package-visible for that
     * consumer.
     */
    static Disposable mDisposed;
    private static long mLastOffTime;
    private static long mNextPopTime;
    public static final RemindWatcher INSTANCE = new RemindWatcher();
    /**
     * Starts at 1 and returns to 1 on reset; pop increments it before computing the next
     * threshold.
     */
    private static int mRemindCount = 1;
    private static final Lazy<Application> contextDelegate = LazyKt.lazy(ContextProvider.INSTANCE);
    private static final MutableLiveData<String> _umState = new MutableLiveData<>();
    private static final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            BlockMessages messages = BlockMessages.INSTANCE;
            if (Intrinsics.areEqual(action, messages.getScreenOnAction())) {
                RemindWatcher.INSTANCE.stop();
            } else if (Intrinsics.areEqual(action, messages.getScreenOffAction())) {
                RemindWatcher.INSTANCE.startWatch();
            }
        }
    };
    public static final String TAG = StringDecoder.decode(new byte[]{}, 70);

    private RemindWatcher() {}

    // True once the time since watching started exceeds the current reminder threshold.
    final boolean inspection() {
        // After reset the threshold is 3,600,000 ms, so with five-minute ticks the first true
        // result comes at the first tick after more than an hour since startWatch.
        if (System.currentTimeMillis() - mLastOffTime > mNextPopTime) {
            PopupLogger.INSTANCE.getLog()
                    .debug(StringDecoder.decode(new byte[]{}, 89));
            return true;
        }
        PopupLogger.INSTANCE.getLog()
                .debug(ByteStringDecoder.decode(new byte[]{}, 160));
        return false;
    }

    final void pop() {
        PopupLogger.INSTANCE.getLog()
                .debug(StringDecoder.decode(new byte[]{}, 11));
        // From reset, the first pop makes the count 2 and the threshold 7,200,000 ms, so the next
        // pop needs more than two hours since the off time; "2" is posted.
        int count = mRemindCount + 1;
        mRemindCount = count;
        mNextPopTime = count * REMIND_INTERVAL;
        _umState.postValue(String.valueOf(count));
    }

    private final void reset() {
        mRemindCount = 1;
        mNextPopTime = REMIND_INTERVAL;
    }

    public final int getMRemindCount() {
        return mRemindCount;
    }

    public final LiveData<String> getUmState() {
        return _umState;
    }

    /**
     * Changes only the count; the threshold keeps its value until the next pop or reset.
     */
    public final void setMRemindCount(int mRemindCount) {
        RemindWatcher.mRemindCount = mRemindCount;
    }

    public final void startWatch() {
        PopupLogger.INSTANCE.getLog()
                .info(ByteStringDecoder.decode(new byte[]{}, 232));
        mDisposed = null;
        mLastOffTime = System.currentTimeMillis();
        // Reset runs before subscribing, so the first inspection compares against one hour rather
        // than a threshold raised during an earlier watch.
        reset();
        Observable.interval(INTERVAL_TIME, TimeUnit.MILLISECONDS)
                .doOnSubscribe(DisposeConsumer.INSTANCE)
                .map(InspectMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(PopConsumer.INSTANCE, ErrorIgnorer.INSTANCE);
    }

    @Override
    public void startWatching() {
        IntentFilter filter = new IntentFilter();
        BlockMessages messages = BlockMessages.INSTANCE;
        filter.addAction(messages.getScreenOffAction());
        filter.addAction(messages.getScreenOnAction());
        CallbackRegistrar.register(getContext(), mScreenReceiver, filter);
    }

    public final void stop() {
        // Null when no stream is running, so a repeated stop only resets.
        Disposable disposed = mDisposed;
        if (disposed != null) {
            disposed.dispose();
        }
        mDisposed = null;
        reset();
    }

    @Override
    public void stopWatching() {
        CallbackRegistrar.unregister(getContext(), mScreenReceiver);
    }

    /**
     * Resolved once through ContextProvider on first access and reused afterwards.
     */
    public final Application getContext() {
        return contextDelegate.getValue();
    }
}
