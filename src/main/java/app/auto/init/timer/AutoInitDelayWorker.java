/*
 * A repeating worker that starts the SDK once a configured elapsed time has been reached. doWork
 * is a hand-built coroutine state machine. In state 0 it asks StartInterceptor first, then
 * computes delay as the auto config time minus the last elapsed time. When that delay is zero or
 * below, it moves to state 1 and suspends in initSdk, which runs AutoInitSdkCoroutine on the IO
 * dispatcher. The delay field is shared with isLoop and getNextDelay, so a positive delay makes
 * the worker run again after that delay.
 */
package app.auto.init.timer;

import app.timesync.UsageTimer;
import app.common.lib.util.log.printer.UpsellLogger;
import app.auto.init.StartInterceptor;
import app.lockscreen.keys.ReportAction;
import app.config.repository.ConfigRepository;
import app.text.secure.codec.strings.ByteStringDecoder;
import app.text.secure.codec.strings.StringDecoder;
import app.work.loop.BaseWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AutoInitDelayWorker extends BaseWorker {
    /**
     * Last delay computed by doWork. It starts at 0, so isLoop is false until doWork stores a
     * positive value.
     */
    private long delay;

    public final long getDelay() {
        return delay;
    }

    public final void setDelay(long value) {
        delay = value;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 138);
    }

    @Override
    public long getNextDelay(int attempt) {
        // Ignores the attempt count, so every rerun waits the last computed delay.
        return delay;
    }

    @Override
    public boolean isLoop() {
        // True only while the target time is still ahead.
        return delay > 0;
    }

    @Override
    public Object doWork(Continuation<? super Boolean> cont) {
        // Holds doWork's suspended state: the result passed in on resume and the label that
        // selects which step to continue from.
        final class DoWorkContinuation extends ContinuationImpl {
            Object result;
            int label;

            public DoWorkContinuation(Continuation<? super Boolean> cont) {
                super((Continuation) cont);
            }

            @Override
            public Object invokeSuspend(Object data) {
                this.result = data;
                // Setting the top bit marks this continuation as resuming, so the re-entered
                // doWork reuses it instead of wrapping it again.
                this.label |= 0x80000000;
                return AutoInitDelayWorker.this.doWork(this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        DoWorkContinuation cn;
        Continuation<? super Boolean> base = cont;
        if (base instanceof DoWorkContinuation && (((DoWorkContinuation) base).label & 0x80000000) != 0) {
            cn = (DoWorkContinuation) base;
            // Clears the marker bit so the switch sees the plain state label 0 or 1.
            cn.label -= 0x80000000;
        } else {
            cn = new DoWorkContinuation(cont);
        }

        Object result = cn.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cn.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // When the interceptor takes over, the worker reports success and leaves delay
                // unchanged.
                if (StartInterceptor.INSTANCE.intercept()) {
                    UpsellLogger.debug(ByteStringDecoder.decode(new byte[]{}, 188));
                    return Boxing.boxBoolean(true);
                } else {
                    long nowElapsed = UsageTimer.getInstance().getLastElapsed();
                    Long parsed = null;
                    ReportAction config = ConfigRepository.Companion.getInstance().getAutoConfig();
                    if (config != null) {
                        parsed = Boxing.boxLong(config.getAtTime());
                    }
                    // Configured time is in seconds; -1 when there is no auto config
                    long atTime = (parsed != null ? parsed : -1L) * 1000;
                    UpsellLogger.debug(StringDecoder.decode(new byte[]{}, 209) + nowElapsed + ByteStringDecoder.decode(new byte[]{}, 218) + atTime);
                    // A missing config gives -1000 here, so delay keeps its previous value and no
                    // init happens.
                    if (atTime >= 0) {
                        // For example, atTime 30 s gives 30000; with nowElapsed 12000, delay is
                        // 18000, so init waits and the worker loops. With nowElapsed 31000, delay
                        // is -1000 and init starts now.
                        delay = (atTime - nowElapsed);
                        if (delay <= 0) {
                            UpsellLogger.debug(ByteStringDecoder.decode(new byte[]{}, 141));
                            // Label 1 is stored before the call so that, if initSdk suspends, the
                            // resumed doWork lands in case 1 and only checks the result.
                            cn.label = 1;
                            if (this.initSdk(cn) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 134));
        }

        // Every completed path returns true, and failures surface as exceptions from
        // throwOnFailure.
        return Boxing.boxBoolean(true);
    }

    public final Object initSdk(Continuation<? super Unit> cont) {
        // Passes the suspended marker through so the caller can suspend; any other result becomes
        // Unit.
        Object tmpRet = BuildersKt.withContext(Dispatchers.getIO(), new AutoInitSdkCoroutine(null), cont);
        return (tmpRet == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? tmpRet : Unit.INSTANCE;
    }

}
