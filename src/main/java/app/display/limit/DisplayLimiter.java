/*
 * Decides whether a display may happen now, using a LimitRule for the thresholds and a DisplayRepo
 * for the counters and last display time, which it reads and advances. shouldDisplayThisTime picks
 * between a count strategy and a time strategy. The count strategy uses a trigger threshold plus
 * an interval of displays; the time strategy requires a minimum number of milliseconds since the
 * last display. isDailyShowCountAllow caps displays per calendar day against a cache entry that
 * incDailyShowCount advances and ClearDisplayCountAction resets, and isEnabledAfterInstall waits a
 * number of seconds after a boot time. Each check is a suspend method written as a label-driven
 * state machine whose continuation stores locals across every await.
 */
package app.display.limit;

import app.cache.common.LogMessages;
import app.cache.migrate.Logger;
import app.cache.store.CacheEntry;
import app.sdk.feature.base.cache.store.AdLogger;
import app.databinding.ui.SdkManager;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;
import ads.config.LockScreenConfig;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.rx3.RxAwaitKt;

import java.util.Calendar;
import java.util.List;

/**
 * 展示频率控制
 */
public final class DisplayLimiter {

    /**
     * Supplies thresholds, interval mode and the daily limit; it is read afresh on each check.
     */
    private final LimitRule limitRule;
    /**
     * Holds the persisted counters and previous display time, which the strategies read and,
     * unless peeking, advance.
     */
    private final DisplayRepo repo;
    /**
     * Package visible so that ClearDisplayCountAction can log through the limiter it resets for.
     */
    final Logger.TagLogger log;

    public DisplayLimiter(LimitRule limitRule, DisplayRepo repo, Logger.TagLogger log) {
        this.limitRule = limitRule;
        this.repo = repo;
        this.log = log;
    }

    /**
     * Default-argument constructor. When bit 4 of mask is set, the log argument is ignored and a
     * logger for a fixed tag is created instead; the marker parameter only keeps this signature
     * distinct.
     */
    public DisplayLimiter(LimitRule limitRule, DisplayRepo repo, Logger.TagLogger log, int mask,
            DefaultConstructorMarker marker) {
        this(limitRule, repo, (mask & 4) != 0
                ? Logger.forTag(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 12))
                : log);
    }

    // When peekOnly is true the stored counters are read but not advanced.
    public final Object checkDisplayThisTimeCountStrategy(boolean peekOnly, Continuation<? super Boolean> completion) {
        // Holds the label and the locals that must survive a suspension: L$0 is the limiter and
        // Z$0 is peekOnly. I$0 to I$2 hold threshold, interval and trigger count, except at label
        // 4, where I$0 and I$1 hold interval and display count.
        final class CountStrategyContinuation extends ContinuationImpl {
            public int I$0;
            public int I$1;
            public int I$2;
            public Object L$0;
            public boolean Z$0;
            public int label;
            public Object result;

            public CountStrategyContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells the re-entered method that this is a resume and not a fresh
                // call. The false passed below is ignored, because peekOnly is restored from Z$0
                // wherever it is still needed.
                label |= 0x80000000;
                return DisplayLimiter.this.checkDisplayThisTimeCountStrategy(false, this);
            }
        }
        CountStrategyContinuation continuation;
        // The caller's continuation is reused only when it is of this type and flagged as
        // resuming. Subtracting Integer.MIN_VALUE clears the flag and recovers the real label; any
        // other completion is a new call and gets a fresh continuation wrapping it.
        reuse: {
            if ((Object) completion instanceof CountStrategyContinuation) {
                continuation = (CountStrategyContinuation) (Object) completion;
                int currentLabel = continuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new CountStrategyContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = continuation.label;
        int displayCount;
        int interval;
        DisplayLimiter self;
        // These labeled blocks let a resume jump forward past the work already done.
        // triggerCountSaved ends after the trigger write, displayCountLoaded after the display
        // read, and displayCountChecked after the display write.
        displayCountChecked: {
            int threshold;
            int triggerCount;
            displayCountLoaded: {
                triggerCountSaved: {
                    // Labels 1 to 4 resume after getTriggerCount, setTriggerCount, getDisplayCount
                    // and setDisplayCount, in that order. Each branch restores its saved locals
                    // and breaks to the step after its own await.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                if (currentLabel != 3) {
                                    if (currentLabel != 4) {
                                        throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{},
                                                241));
                                    }
                                    displayCount = continuation.I$1;
                                    interval = continuation.I$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break displayCountChecked;
                                }
                                triggerCount = continuation.I$2;
                                interval = continuation.I$1;
                                threshold = continuation.I$0;
                                peekOnly = continuation.Z$0;
                                self = (DisplayLimiter) continuation.L$0;
                                ResultKt.throwOnFailure(result);
                                break displayCountLoaded;
                            }
                            triggerCount = continuation.I$2;
                            interval = continuation.I$1;
                            threshold = continuation.I$0;
                            peekOnly = continuation.Z$0;
                            self = (DisplayLimiter) continuation.L$0;
                            ResultKt.throwOnFailure(result);
                            break triggerCountSaved;
                        }
                        interval = continuation.I$1;
                        threshold = continuation.I$0;
                        peekOnly = continuation.Z$0;
                        self = (DisplayLimiter) continuation.L$0;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Threshold and interval come from the rule split on '#'. For example
                        // "3#2" gives threshold 3 and interval 2, while a rule without '#' gives 0
                        // and 0, so both checks below pass.
                        Pair<Integer, Integer> limitStrategy = limitRule.getLimitStrategy();
                        threshold = ((Number) limitStrategy.getFirst()).intValue();
                        interval = ((Number) limitStrategy.getSecond()).intValue();
                        DisplayRepo repo = this.repo;
                        // Locals are saved before each call because the call may return
                        // COROUTINE_SUSPENDED, and this frame is gone once it does.
                        continuation.L$0 = this;
                        continuation.Z$0 = peekOnly;
                        continuation.I$0 = threshold;
                        continuation.I$1 = interval;
                        continuation.label = 1;
                        // The label is set before the call so that a suspended read resumes at the
                        // trigger-count step.
                        result = repo.getTriggerCount(continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        self = this;
                    }
                    // triggerCount keeps the value read before the increment, so the threshold
                    // check below compares the old count.
                    triggerCount = ((Number) result).intValue();
                    // On every non-peek call the trigger count advances by one (a read of 2 writes
                    // 3), whether or not this display is then allowed.
                    if (!peekOnly) {
                        DisplayRepo repo = self.repo;
                        continuation.L$0 = self;
                        continuation.Z$0 = peekOnly;
                        continuation.I$0 = threshold;
                        continuation.I$1 = interval;
                        continuation.I$2 = triggerCount;
                        continuation.label = 2;
                        if (repo.setTriggerCount(triggerCount + 1, continuation) == suspended) {
                            return suspended;
                        }
                    }
                }
                DisplayRepo repo = self.repo;
                continuation.L$0 = self;
                continuation.Z$0 = peekOnly;
                continuation.I$0 = threshold;
                continuation.I$1 = interval;
                continuation.I$2 = triggerCount;
                continuation.label = 3;
                result = repo.getDisplayCount(continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // With threshold 3, a stored trigger count of 2 fails the check below; the next
            // non-peek call reads 3 and passes.
            displayCount = ((Number) result).intValue();
            // The info log records threshold, interval, trigger count and display count as read,
            // before any decision is made.
            self.log.info(threshold + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 188) + interval
                    + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 37) + triggerCount
                    + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 164) + displayCount
                    + "]");
            if (triggerCount < threshold) {
                self.log.warn(LogMessages.triggerCountNotReached() + " " + threshold + ":" + triggerCount);
                return Boxing.boxBoolean(false);
            }
            // The display count advances only after the threshold is met, and the interval test
            // still uses the value read before this write. With interval 2, read counts 0 and 3
            // pass, while 1 and 2 are rejected.
            if (!peekOnly) {
                DisplayRepo repo = self.repo;
                continuation.L$0 = self;
                continuation.I$0 = interval;
                continuation.I$1 = displayCount;
                continuation.label = 4;
                if (repo.setDisplayCount(displayCount + 1, continuation) == suspended) {
                    return suspended;
                }
            }
        }
        // Only every (interval + 1)-th display is let through.
        if (interval > 0 && displayCount % (interval + 1) != 0) {
            self.log.warn(LogMessages.displayIntervalNotReached() + " " + interval + ":" + displayCount);
            return Boxing.boxBoolean(false);
        }
        // An interval of 0 or less disables the interval test, so only the trigger threshold
        // applies.
        return Boxing.boxBoolean(true);
    }

    // When peekOnly is true the stored counters and display time are read but not updated.
    public final Object checkDisplayThisTimeTimeStrategy(boolean peekOnly, Continuation<? super Boolean> completion) {
        // State for the time strategy. L$0 is the limiter, Z$0 is peekOnly, J$0 is the minimum
        // interval in ms, I$0 is the trigger count, J$1 is the elapsed ms and I$1 is the display
        // count.
        final class TimeStrategyContinuation extends ContinuationImpl {
            public int I$0;
            public int I$1;
            public long J$0;
            public long J$1;
            public Object L$0;
            public boolean Z$0;
            public int label;
            public Object result;

            public TimeStrategyContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks a resume. The false argument is replaced by Z$0 in the cases
                // that still read peekOnly.
                label |= 0x80000000;
                return DisplayLimiter.this.checkDisplayThisTimeTimeStrategy(false, this);
            }
        }
        TimeStrategyContinuation continuation;
        // This uses the same reuse test as the count strategy: only a flagged continuation of this
        // type is resumed.
        reuse: {
            if ((Object) completion instanceof TimeStrategyContinuation) {
                continuation = (TimeStrategyContinuation) (Object) completion;
                int currentLabel = continuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new TimeStrategyContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int displayCount;
        long elapsed;
        int triggerCount;
        long minInterval;
        DisplayLimiter self;
        // The nested blocks mirror the resume points: each case breaks out to the step right after
        // its own await. Cases 0 and 1 leave the switch and go on to reading the trigger count
        // from result.
        displayTimeSaved: {
            displayCountSaved: {
                displayCountLoaded: {
                    previousTimeLoaded: {
                        triggerCountSaved: {
                            // Cases 1 to 6 resume after getTriggerCount, setTriggerCount,
                            // getPreviousDisplayTime, getDisplayCount, setDisplayCount and
                            // setPreviousDisplayTime, in that order.
                            switch (continuation.label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        // The rule is read as whole seconds, so "30" gives 30000
                                        // ms. A rule that is not a plain number, such as "3#2",
                                        // gives 0, and then any non-negative elapsed time passes.
                                        Long seconds = StringsKt.toLongOrNull(limitRule.getLimitRule());
                                        minInterval = (seconds != null ? seconds.longValue() : 0L) * 1000L;
                                        DisplayRepo repo = this.repo;
                                        continuation.L$0 = this;
                                        continuation.Z$0 = peekOnly;
                                        continuation.J$0 = minInterval;
                                        continuation.label = 1;
                                        result = repo.getTriggerCount(continuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        self = this;
                                        break;
                                    }
                                case 1:
                                    minInterval = continuation.J$0;
                                    peekOnly = continuation.Z$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                case 2:
                                    triggerCount = continuation.I$0;
                                    minInterval = continuation.J$0;
                                    peekOnly = continuation.Z$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break triggerCountSaved;
                                case 3:
                                    triggerCount = continuation.I$0;
                                    minInterval = continuation.J$0;
                                    peekOnly = continuation.Z$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break previousTimeLoaded;
                                case 4:
                                    elapsed = continuation.J$1;
                                    triggerCount = continuation.I$0;
                                    minInterval = continuation.J$0;
                                    peekOnly = continuation.Z$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break displayCountLoaded;
                                case 5:
                                    displayCount = continuation.I$1;
                                    elapsed = continuation.J$1;
                                    triggerCount = continuation.I$0;
                                    minInterval = continuation.J$0;
                                    peekOnly = continuation.Z$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break displayCountSaved;
                                case 6:
                                    displayCount = continuation.I$1;
                                    elapsed = continuation.J$1;
                                    triggerCount = continuation.I$0;
                                    minInterval = continuation.J$0;
                                    self = (DisplayLimiter) continuation.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break displayTimeSaved;
                                default:
                                    throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 6));
                            }
                            triggerCount = ((Number) result).intValue();
                            // The trigger count is advanced on non-peek calls whether or not the
                            // time check below passes.
                            if (!peekOnly) {
                                DisplayRepo repo = self.repo;
                                continuation.L$0 = self;
                                continuation.Z$0 = peekOnly;
                                continuation.J$0 = minInterval;
                                continuation.I$0 = triggerCount;
                                continuation.label = 2;
                                if (repo.setTriggerCount(triggerCount + 1, continuation) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        DisplayRepo repo = self.repo;
                        continuation.L$0 = self;
                        continuation.Z$0 = peekOnly;
                        continuation.J$0 = minInterval;
                        continuation.I$0 = triggerCount;
                        continuation.label = 3;
                        // The previous display time is read on every call, after any trigger
                        // write.
                        result = repo.getPreviousDisplayTime(continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    long previousTime = ((Number) result).longValue();
                    // abs makes a stored time in the future count by its distance too. A previous
                    // time of 0, which the repo returns when it has no key, makes elapsed equal to
                    // the current epoch millis, so the check passes. Example: a minimum of 30000
                    // ms and a display 10000 ms ago return false.
                    elapsed = Math.abs(System.currentTimeMillis() - previousTime);
                    if (elapsed < minInterval) {
                        self.log.warn(LogMessages.displayTimeIntervalNotReached()
                                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 226) + elapsed
                                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 63) + minInterval
                                + "]");
                        return Boxing.boxBoolean(false);
                    }
                    // Only calls that got past the time check reach this point, so the display
                    // count and previous time change only for allowed displays.
                    DisplayRepo repo = self.repo;
                    continuation.L$0 = self;
                    continuation.Z$0 = peekOnly;
                    continuation.J$0 = minInterval;
                    continuation.I$0 = triggerCount;
                    continuation.J$1 = elapsed;
                    continuation.label = 4;
                    result = repo.getDisplayCount(continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                displayCount = ((Number) result).intValue();
                // The display count advances only on an allowed non-peek call; the logged count
                // stays the value read before the write.
                if (!peekOnly) {
                    DisplayRepo repo = self.repo;
                    continuation.L$0 = self;
                    continuation.Z$0 = peekOnly;
                    continuation.J$0 = minInterval;
                    continuation.I$0 = triggerCount;
                    continuation.J$1 = elapsed;
                    continuation.I$1 = displayCount;
                    continuation.label = 5;
                    if (repo.setDisplayCount(displayCount + 1, continuation) == suspended) {
                        return suspended;
                    }
                }
            }
            // The previous time is written only after the display count write has completed, so a
            // failure in that write leaves the old time in place.
            if (!peekOnly) {
                DisplayRepo repo = self.repo;
                continuation.L$0 = self;
                continuation.J$0 = minInterval;
                continuation.I$0 = triggerCount;
                continuation.J$1 = elapsed;
                continuation.I$1 = displayCount;
                continuation.label = 6;
                // 0 makes the repository store the current time
                if (repo.setPreviousDisplayTime(0L, continuation) == suspended) {
                    return suspended;
                }
            }
        }
        // peekOnly calls also reach this point and return true without writing the display count
        // or the time.
        self.log.info(LogMessages.timeStrategyPassed()
                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 50) + elapsed
                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 226) + minInterval
                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{},
                24) + triggerCount + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 130)
                + displayCount + "]");
        return Boxing.boxBoolean(true);
    }

    public final LimitRule getLimitRule() {
        return limitRule;
    }

    public final DisplayRepo getRepo() {
        return repo;
    }

    // When restart is true the daily count starts again from zero.
    public final Object incDailyShowCount(boolean restart, Continuation<? super Unit> completion) {
        // Only L$0, the key, is saved across the read. Label 1 resumes after the read and label 2
        // after the write.
        final class IncShowContinuation extends ContinuationImpl {
            public Object L$0;
            public int label;
            public Object result;

            public IncShowContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The restart argument is ignored on resume, because at label 1 the count read is
                // already in result.
                return DisplayLimiter.this.incDailyShowCount(false, this);
            }
        }
        IncShowContinuation continuation;
        reuse: {
            if ((Object) completion instanceof IncShowContinuation) {
                continuation = (IncShowContinuation) (Object) completion;
                int currentLabel = continuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new IncShowContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = continuation.label;
        String key;
        Integer count;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 214));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            key = (String) continuation.L$0;
            ResultKt.throwOnFailure(result);
            count = (Integer) result;
        } else {
            ResultKt.throwOnFailure(result);
            // Both the read and the write use the repo's real display count key, which is the same
            // key isDailyShowCountAllow inspects.
            key = repo.getRealDisplayCountDBKey();
            // With restart the read is skipped and 1 is written. Otherwise a stored 3 becomes 4,
            // and a missing value reads as 0 and becomes 1.
            if (restart) {
                count = Boxing.boxInt(0);
            } else {
                Single single = AdLogger.INSTANCE.ops().getInt(key, 0);
                // The key is saved because the read may suspend, and the write below still needs
                // it.
                continuation.L$0 = key;
                continuation.label = 1;
                result = RxAwaitKt.await(single, continuation);
                if (result == suspended) {
                    return suspended;
                }
                count = (Integer) result;
            }
        }
        Single single = AdLogger.INSTANCE.ops().createIntEntry(key, count.intValue() + 1);
        // The key is not needed once the write has been started, so its reference is dropped from
        // the continuation.
        continuation.L$0 = null;
        continuation.label = 2;
        if (RxAwaitKt.await(single, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object isDailyShowCountAllow(Continuation<? super Boolean> completion) {
        // While the cache read is pending, L$0 holds the limiter, L$1 the key and I$0 the daily
        // limit.
        final class DailyAllowContinuation extends ContinuationImpl {
            public int I$0;
            public Object L$0;
            public Object L$1;
            public int label;
            public Object result;

            public DailyAllowContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return DisplayLimiter.this.isDailyShowCountAllow(this);
            }
        }
        DailyAllowContinuation continuation;
        reuse: {
            if ((Object) completion instanceof DailyAllowContinuation) {
                continuation = (DailyAllowContinuation) (Object) completion;
                int currentLabel = continuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new DailyAllowContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = continuation.label;
        int dailyLimit;
        String key;
        DisplayLimiter self;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 152));
            }
            dailyLimit = continuation.I$0;
            key = (String) continuation.L$1;
            self = (DisplayLimiter) continuation.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            dailyLimit = limitRule.getDailyCountLimit();
            // A limit of 0 or less means there is no daily cap; BaseLimitRule returns 0 unless a
            // subclass overrides it.
            if (dailyLimit <= 0) {
                return Boxing.boxBoolean(true);
            }
            key = repo.getRealDisplayCountDBKey();
            // Without a key there is nothing to count against, so the display is allowed.
            if (key == null || key.length() == 0) {
                return Boxing.boxBoolean(true);
            }
            // defaultIfEmpty supplies a placeholder entry when the store has none, so the await
            // receives a CacheEntry.
            Single single = AdLogger.INSTANCE.ops()
                    .getEntry(key)
                    .defaultIfEmpty(new CacheEntry("", null, 0, 0L, 0L, 0L, 62,
                    null));
            continuation.L$0 = this;
            continuation.L$1 = key;
            continuation.I$0 = dailyLimit;
            continuation.label = 1;
            result = RxAwaitKt.await(single, continuation);
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }
        // The entry is read field by field. expiresAt is taken as the last show time, and status
        // is the show count only when updatedAt is non-zero; otherwise the count is 0.
        CacheEntry entry = (CacheEntry) result;
        long lastShowTime = entry.getExpiresAt();
        int showCount;
        if (entry.getUpdatedAt() != 0L) {
            showCount = entry.getStatus();
        } else {
            showCount = 0;
        }
        // Below the limit the display is allowed without looking at dates; for example, count 2
        // with limit 3 passes.
        if (showCount < dailyLimit) {
            self.log.info(LogMessages.dailyShowCount() + " " + showCount
                    + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 206) + dailyLimit);
            return Boxing.boxBoolean(true);
        }
        // A last show time under 1000 ms is treated as never shown, so a full count without a
        // usable time still allows the display.
        if (lastShowTime < 1000L) {
            return Boxing.boxBoolean(true);
        }
        // At or above the limit, only a change of day of year lets the display through, with both
        // times taken in the default time zone. Example: last shown on day 45 and now on day 46
        // resets the count and allows the display, while both on day 45 returns false.
        Calendar now = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        last.setTimeInMillis(lastShowTime);
        // A new day: reset the stored count in the background and allow the display.
        if (now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR)) {
            // The reset runs on GlobalScope and is not awaited, so this call returns true before
            // the count is cleared. The null completion belongs only to this instance; launch
            // builds the running copy through create.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ClearDisplayCountAction(self, key, null));
            return Boxing.boxBoolean(true);
        }
        // Same day and the count is at or above the limit, so the display is refused.
        self.log.info(LogMessages.dailyShowCount() + " " + showCount
                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 186) + dailyLimit);
        return Boxing.boxBoolean(false);
    }

    /**
     * No locals survive the single await, so the continuation keeps only the label and result.
     */
    public final Object isEnabledAfterInstall(Continuation<? super Boolean> completion) {
        final class AfterInstallContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public AfterInstallContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return DisplayLimiter.this.isEnabledAfterInstall(this);
            }
        }
        AfterInstallContinuation continuation;
        reuse: {
            if ((Object) completion instanceof AfterInstallContinuation) {
                continuation = (AfterInstallContinuation) (Object) completion;
                int currentLabel = continuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new AfterInstallContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = continuation.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 162));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Remote config supplies the wait in seconds, or 60 when it has no lock settings. A
            // wait of 0 or less skips the boot-time check.
            long wantDelaySec = limitRule.getWaitSecondsAfterInstall();
            if (wantDelaySec <= 0L) {
                log.debug(LogMessages.noInstallDelay());
                return Boxing.boxBoolean(true);
            }
            // The boot time future is turned into a Single and mapped to a pass flag. Any error in
            // the future or in the mapping yields true, so a failure does not block the display.
            Single single = Single.fromFuture(SdkManager.INSTANCE.getBootTime())
                    .map(new Function<Long, Boolean>() {
                @Override
                public final Boolean apply(Long bootTime) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // abs keeps a clock that has been set back from producing a negative wait.
                    // With wantDelaySec 60, 45 s elapsed gives false and 61 s gives true; exactly
                    // 60 s is still false because the test is strict.
                    long elapsedSeconds = Math.abs(currentTimeMillis - bootTime.longValue()) / 1000L;
                    boolean passed;
                    if (elapsedSeconds > wantDelaySec) {
                        passed = true;
                    } else {
                        passed = false;
                    }
                    if (!passed) {
                        DisplayLimiter.this.log.debug(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 111) + wantDelaySec
                                + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 142) + elapsedSeconds + "]");
                    }
                    return passed;
                }
            }).onErrorReturnItem(Boxing.boxBoolean(true));
            // Label 1 is the only suspension point; the Boolean that arrives there is returned as
            // is.
            continuation.label = 1;
            result = RxAwaitKt.await(single, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    // Chooses the time based or the count based strategy from the rule's interval mode.
    public final Object shouldDisplayThisTime(boolean peekOnly, Continuation<? super Boolean> completion) {
        // Any mode that does not equal the constant compared here, including an unrecognized one,
        // goes to the count strategy, so the time strategy needs an exact match.
        String intervalMode = limitRule.getIntervalMode();
        if (!intervalMode.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 199))) {
            return checkDisplayThisTimeCountStrategy(peekOnly, completion);
        }
        return checkDisplayThisTimeTimeStrategy(peekOnly, completion);
    }

    /**
     * Source of the limit settings DisplayLimiter applies. Modes repeats the two mode constants so
     * they can be reached through Companion.
     */
    public interface LimitRule {
        Modes Companion = Modes.$$INSTANCE;
        String MODE_INTERVAL_TIME = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 237);
        String MODE_INTERVAL_COUNT = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 79);

        /**
         * 0 or less means there is no daily cap.
         */
        int getDailyCountLimit();

        String getIntervalMode();

        String getLimitRule();

        /**
         * Returns the pair (trigger threshold, display interval) that the count strategy uses.
         */
        Pair<Integer, Integer> getLimitStrategy();

        /**
         * The number of seconds isEnabledAfterInstall waits; 0 or less disables the wait.
         */
        long getWaitSecondsAfterInstall();

        final class Modes {
            public static final Modes $$INSTANCE = new Modes();
            public static final String MODE_INTERVAL_TIME = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 211);
            public static final String MODE_INTERVAL_COUNT = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 67);

            private Modes() {}
        }
    }

    public abstract static class BaseLimitRule implements LimitRule {
        /**
         * Remembers the last rule string and the mode derived from it, so repeated calls with an
         * unchanged rule skip parsing.
         */
        private final IntervalModeCache intervalModeCache = new IntervalModeCache();

        @Override
        public String getIntervalMode() {
            String limitRule = getLimitRule();
            // areEqual handles null on either side. An empty rule matches the cache's initial
            // empty key and gets the cache's initial mode.
            if (Intrinsics.areEqual(intervalModeCache.getKey(), limitRule)) {
                return intervalModeCache.getMode();
            }
            String mode = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 223);
            // A '#' anywhere in the rule selects one mode, which is cached against this rule
            // string.
            if (StringsKt.indexOf(limitRule, '#', 0, false) != -1) {
                String separatorMode = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 119);
                intervalModeCache.setKey(limitRule);
                intervalModeCache.setMode(separatorMode);
                return separatorMode;
            }
            // A plain positive number of seconds, such as "30", selects another mode and also
            // caches the seconds. "0", negative or unparsable rules return the default mode
            // without caching it, so they are parsed again on each call.
            Long seconds = StringsKt.toLongOrNull(limitRule);
            if (seconds != null && seconds > 0L) {
                mode = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 63);
                intervalModeCache.setKey(limitRule);
                intervalModeCache.setMode(mode);
                intervalModeCache.setModeLong(seconds);
            }
            return mode;
        }

        @Override
        public Pair<Integer, Integer> getLimitStrategy() {
            CharSequence limitRule = getLimitRule();
            int defaultInterval = 0;
            Integer zero = 0;
            List list;
            // a count rule is "<trigger count>#<display interval>": getIntervalMode takes the '#' for it
            if (limitRule != null && limitRule.length() != 0) {
                // split with limit 0 keeps every part, including empty ones, so "#2" yields an
                // empty first part that parses to 0.
                list = StringsKt.split(limitRule, new char[]{'#'}, false, 0);
            } else {
                list = null;
            }
            Pair<Integer, Integer> strategy;
            // Fewer than two parts, as in "5" or an empty rule, yields (0, 0). Parts after the
            // second are ignored, so "3#2#9" gives (3, 2), and an unparsable part becomes 0, so
            // "x#2" gives (0, 2).
            if (list != null && list.size() >= 2) {
                Integer parsedThreshold = StringsKt.toIntOrNull((String) list.get(0));
                int threshold = parsedThreshold != null ? parsedThreshold.intValue() : 0;
                Integer parsedInterval = StringsKt.toIntOrNull((String) list.get(1));
                int interval = parsedInterval != null ? parsedInterval.intValue() : defaultInterval;
                strategy = new Pair<>(threshold, interval);
            } else {
                strategy = new Pair<>(zero, zero);
            }
            return strategy;
        }

        @Override
        public long getWaitSecondsAfterInstall() {
            // Without remote config or its lock settings, the wait falls back to 60 seconds.
            ConfigData olData = RemoteConfig.INSTANCE.getOlData();
            if (olData != null) {
                LockScreenConfig lockCtl = olData.getLockCtl();
                if (lockCtl != null) {
                    return lockCtl.getFirstLockDelay();
                }
            }
            return 60L;
        }

        @Override
        public int getDailyCountLimit() {
            // Returning 0 disables the daily cap in isDailyShowCountAllow; a subclass overrides
            // this to set one.
            return 0;
        }

        @Override
        public abstract String getLimitRule();
    }

    /**
     * Storage contract for the limiter's counters and last display time. Each setter returns the
     * value it stored.
     */
    public interface DisplayRepo {
        Object getDisplayCount(Continuation<? super Integer> completion);

        Object getPreviousDisplayTime(Continuation<? super Long> completion);

        String getRealDisplayCountDBKey();

        Object getTriggerCount(Continuation<? super Integer> completion);

        /**
         * DisplayRepoBase returns the stored count, or 0 when it has no display count key.
         */
        Object setDisplayCount(int count, Continuation<? super Integer> completion);

        /**
         * DisplayRepoBase stores the current time when it is given 0 or less.
         */
        Object setPreviousDisplayTime(long time, Continuation<? super Long> completion);

        Object setTriggerCount(int count, Continuation<? super Integer> completion);
    }

    /**
     * Backs DisplayRepo with AdLogger storage under keys that subclasses supply. An empty or null
     * key makes each getter and setter return 0 without touching storage. The $suspendImpl statics
     * hold the method bodies, and the instance methods delegate to them.
     */
    public abstract static class DisplayRepoBase implements DisplayLimiter.DisplayRepo {
        /**
         * Reads the display count synchronously through AdLogger.getInt with a default of 0, so
         * this method never suspends.
         */
        public static Object getDisplayCount$suspendImpl(DisplayRepoBase repo, Continuation completion) {
            CharSequence displayCountKey = repo.getDisplayCountKey();
            if (displayCountKey == null || displayCountKey.length() == 0) {
                return Boxing.boxInt(0);
            }
            return Boxing.boxInt(AdLogger.INSTANCE.getInt(repo.getDisplayCountKey(),
                    0));
        }

        public static Object getPreviousDisplayTime$suspendImpl(DisplayRepoBase repo, Continuation completion) {
            GetPreviousTimeContinuation continuation;
            reuse: {
                if (completion instanceof GetPreviousTimeContinuation) {
                    continuation = (GetPreviousTimeContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuation = new GetPreviousTimeContinuation(repo, completion);
            }
            // Label 0 starts the cache read; label 1 resumes with its Long in result, which is
            // returned unchanged.
            Object result = continuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuation.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{},
                            2));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CharSequence previousDisplayTimeKey = repo.getPreviousDisplayTimeKey();
                if (previousDisplayTimeKey == null || previousDisplayTimeKey.length() == 0) {
                    return Boxing.boxLong(0L);
                }
                // A missing value reads as 0, which the time strategy treats as a display long
                // ago.
                Single single = AdLogger.INSTANCE.ops()
                        .getLong(repo.getPreviousDisplayTimeKey(), 0L);
                continuation.label = 1;
                result = RxAwaitKt.await(single, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            return result;
        }

        /**
         * Like the display count, the trigger count is read synchronously, so this method never
         * suspends.
         */
        public static Object getTriggerCount$suspendImpl(DisplayRepoBase repo, Continuation completion) {
            CharSequence triggerCountKey = repo.getTriggerCountKey();
            if (triggerCountKey == null || triggerCountKey.length() == 0) {
                return Boxing.boxInt(0);
            }
            return Boxing.boxInt(AdLogger.INSTANCE.getInt(repo.getTriggerCountKey(),
                    0));
        }

        /**
         * Writes the count through the asynchronous entry API and returns it once the write has
         * completed. I$0 keeps the count so that it can be returned after a resume.
         */
        public static Object setDisplayCount$suspendImpl(DisplayRepoBase repo, int count, Continuation completion) {
            SetDisplayCountContinuation continuation;
            reuse: {
                if (completion instanceof SetDisplayCountContinuation) {
                    continuation = (SetDisplayCountContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuation = new SetDisplayCountContinuation(repo, completion);
            }
            Object result = continuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuation.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 166));
                }
                // The count argument on resume is a placeholder, so the saved value replaces it.
                count = continuation.I$0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // Without a display count key nothing is written, and 0 is returned instead of the
                // count.
                CharSequence displayCountKey = repo.getDisplayCountKey();
                if (displayCountKey == null || displayCountKey.length() == 0) {
                    return Boxing.boxInt(0);
                }
                Single single = AdLogger.INSTANCE.ops()
                        .createIntEntry(repo.getDisplayCountKey(), count);
                continuation.I$0 = count;
                continuation.label = 1;
                if (RxAwaitKt.await(single, continuation) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxInt(count);
        }

        public static Object setPreviousDisplayTime$suspendImpl(DisplayRepoBase repo, long time, Continuation completion) {
            SetPreviousTimeContinuation continuation;
            reuse: {
                if (completion instanceof SetPreviousTimeContinuation) {
                    continuation = (SetPreviousTimeContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuation = new SetPreviousTimeContinuation(repo, completion);
            }
            Object result = continuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuation.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 70));
                }
                // On resume the saved time replaces the 0 placeholder argument, so it is not
                // turned into the current time again.
                time = continuation.J$0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // Without a key nothing is written, and 0 is returned instead of the current time.
                CharSequence previousDisplayTimeKey = repo.getPreviousDisplayTimeKey();
                if (previousDisplayTimeKey == null || previousDisplayTimeKey.length() == 0) {
                    return Boxing.boxLong(0L);
                }
                // A non-positive time means "now".
                if (time <= 0L) {
                    time = System.currentTimeMillis();
                }
                // The resolved time is written as a long entry and is also returned, so callers
                // get the time actually stored.
                Single single = AdLogger.INSTANCE.ops()
                        .createLongEntry(repo.getPreviousDisplayTimeKey(), time);
                continuation.J$0 = time;
                continuation.label = 1;
                if (RxAwaitKt.await(single, continuation) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxLong(time);
        }

        /**
         * Writes the trigger count synchronously, so this method never suspends.
         */
        public static Object setTriggerCount$suspendImpl(DisplayRepoBase repo, int count, Continuation completion) {
            CharSequence triggerCountKey = repo.getTriggerCountKey();
            if (triggerCountKey == null || triggerCountKey.length() == 0) {
                return Boxing.boxInt(0);
            }
            AdLogger.INSTANCE.putInt(repo.getTriggerCountKey(), count);
            return Boxing.boxInt(count);
        }

        /**
         * Delegates to the abstract key getter; DisplayLimiter's daily-count methods use this key.
         */
        @Override
        public String getRealDisplayCountDBKey() {
            return getRealDisplayCountKey();
        }

        @Override
        public Object getDisplayCount(Continuation<? super Integer> completion) {
            return getDisplayCount$suspendImpl(this, completion);
        }

        public abstract String getDisplayCountKey();

        @Override
        public Object getPreviousDisplayTime(Continuation<? super Long> completion) {
            return getPreviousDisplayTime$suspendImpl(this, completion);
        }

        public abstract String getPreviousDisplayTimeKey();

        public abstract String getRealDisplayCountKey();

        @Override
        public Object getTriggerCount(Continuation<? super Integer> completion) {
            return getTriggerCount$suspendImpl(this, completion);
        }

        public abstract String getTriggerCountKey();

        @Override
        public Object setDisplayCount(int count, Continuation<? super Integer> completion) {
            return setDisplayCount$suspendImpl(this, count, completion);
        }

        @Override
        public Object setPreviousDisplayTime(long time, Continuation<? super Long> completion) {
            return setPreviousDisplayTime$suspendImpl(this, time, completion);
        }

        @Override
        public Object setTriggerCount(int count, Continuation<? super Integer> completion) {
            return setTriggerCount$suspendImpl(this, count, completion);
        }
    }
}
