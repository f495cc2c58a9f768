/*
 * Builds a debug console screen whose rows each show one part of the remote config data held by
 * RemoteConfig. buildConsoleItems creates thirteen rows in a fixed order; each StateItem row reads
 * the current ConfigData, picks its own section through requireField and, only when both exist,
 * asks buildState for the text to show. Several buildState methods are suspend functions written
 * as continuation state machines: they await RxJava Singles, either stored counters read through
 * AdLogger ops or a boot-time future mapped by DelayedTagMapper, and keep their locals in
 * continuation fields across each suspension. Style lists are turned into text by
 * Companion.format. The view binding is stored by onCreateRootBinding and must exist before
 * getList or onActivityCreated run.
 */
package app.core.feature.lockscreen.console;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.core.Single;

import kotlinx.coroutines.rx3.RxAwaitKt;

import app.databinding.ui.SdkManager;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;
import ads.config.AdConfigResponse;
import app.console.DeepLinkItem;
import ads.config.LockScreenConfig;
import ads.config.AdConfig;
import ads.config.AdCore;
import ads.config.TabConfig;
import ads.config.CleanCateInfo;
import app.console.BaseConsoleFragment;
import app.console.DelayedTagMapper;
import app.console.StylePerFormatterA;
import app.databinding.ui.console.ConsoleBinding;
import app.data.storage.keys.stats.names.BlockMessages;
import app.sdk.feature.base.cache.store.AdLogger;
import app.util.text.codec.strings.StringCodec;
import app.util.text.codec.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Console fragment whose rows come from buildConsoleItems and whose list and title come from the
 * ConsoleBinding it inflates itself.
 */
public final class AsyncMaybe extends BaseConsoleFragment {
    /**
     * Single Companion object; the static format and newInstance methods of the fragment only
     * forward to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Cache from view id to View, created lazily by _$_findCachedViewById and emptied in
     * onDestroyView so it never outlives the view hierarchy it was filled from.
     */
    private HashMap _$_findViewCache;
    /**
     * Assigned in onCreateRootBinding; until then it is null, so getList and onActivityCreated
     * depend on the root binding having been created first.
     */
    private ConsoleBinding binding;

    /**
     * Builds the rows without ever suspending, so the continuation is not used and the list itself
     * is the result. The order of the addItem calls is the order the rows appear; thirteen rows
     * fit in the initial capacity of sixteen.
     */
    @Override
    public Object buildConsoleItems$proxy_release(Continuation<? super ArrayList<BaseConsoleFragment.ConsoleItem>> continuation) {
        ArrayList<BaseConsoleFragment.ConsoleItem> list = new ArrayList<>(16);
        addItem$proxy_release(list, new LockCtlStateItem());
        addItem$proxy_release(list, new NewsFeedStateItem());
        addItem$proxy_release(list, new TabStateItem());
        addItem$proxy_release(list, new DeepLinkStateItem());
        addItem$proxy_release(list, new PublicStateItem());
        addItem$proxy_release(list, new AutoTimeoutStateItem());
        addItem$proxy_release(list, new WinMsgStateItem());
        addItem$proxy_release(list, new LockStyleStateItem());
        addItem$proxy_release(list, new UnlockStateItem());
        addItem$proxy_release(list, new HomeStateItem());
        addItem$proxy_release(list, new BatteryStateItem());
        addItem$proxy_release(list, new ChargeStateItem());
        addItem$proxy_release(list, new WifiStateItem());
        return list;
    }

    /**
     * Hands the base fragment the RecyclerView from the stored binding; calling it before
     * onCreateRootBinding would dereference a null binding.
     */
    @Override
    public RecyclerView getList() {
        return binding.list;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The base class runs its own setup first, so the title is set on a binding that is
        // already in place.
        super.onActivityCreated(bundle);
        // Local copy of the binding field; it is the binding created in onCreateRootBinding, not a
        // separate manager object.
        ConsoleBinding adManager = binding;
        // Sets the title shown above the list from a decoded string constant.
        adManager.setTitleText(StringCodec.decode(new byte[]{}, 105));
    }

    @Override
    public ViewBinding onCreateRootBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller that receives the binding is the one
        // that attaches its root to the parent.
        ConsoleBinding inflate = ConsoleBinding.inflate(layoutInflater, viewGroup, false);
        // The binding is kept so getList and onActivityCreated can reach the list and title later.
        binding = inflate;
        return inflate;
    }

    /**
     * Static forwarder to Companion.format; the rows call the Companion method directly instead.
     */
    private static final String format(List<LockScreenConfig.StyleItem> list) {
        return Companion.format(list);
    }

    /**
     * Static forwarder to Companion.newInstance.
     */
    public static final AsyncMaybe newInstance() {
        return Companion.newInstance();
    }

    /**
     * Empties the view cache if it was ever created; a cache that was never used stays null and
     * nothing happens.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Returns the view with the given id, looking in the cache first. On a miss it searches the
     * fragment's current root view and stores whatever findViewById returns, so a null result is
     * stored too and is searched for again on the next call. With no root view it returns null
     * without touching the cache.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The base class tears the view down first; the cache is then cleared so no view from the
        // destroyed hierarchy can be handed out after a later onCreateView.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    // One console line that shows a part of the online config.
    public abstract static class StateItem<F> extends BaseConsoleFragment.BaseListItem {
        /**
         * The text passed here is the row's label, held by BaseListItem; the state text next to it
         * comes later from getState.
         */
        public StateItem(CharSequence charSequence) {
            super(charSequence);
        }

        /**
         * Shared body of getState. It returns one fixed decoded message when RemoteConfig has no
         * olData yet, a different one when this row's section is missing, and otherwise the result
         * of buildState. The continuation is passed straight through, so the value returned may be
         * the coroutine suspended marker rather than text.
         */
        public static <F> Object getState$suspendImpl(StateItem<F> stateItem, Continuation<? super CharSequence> continuation) {
            ConfigData olData = RemoteConfig.INSTANCE.getOlData();
            if (olData == null) {
                return StringDecoder.decode(new byte[]{}, 128);
            }
            F requireField = stateItem.requireField(olData);
            if (requireField == null) {
                return StringDecoder.decode(new byte[]{}, 174);
            }
            return stateItem.buildState(olData, requireField, continuation);
        }

        /**
         * Builds the state text for this row; getState only calls it with a non-null field taken
         * from the same ConfigData, so implementations need no null check on it. May return the
         * suspended marker when it awaits.
         */
        public abstract Object buildState(ConfigData configData, F field, Continuation<? super CharSequence> continuation);

        /**
         * Every row goes through the same static body, so the two null checks run before any
         * subclass code.
         */
        @Override
        public Object getState(Continuation<? super CharSequence> continuation) {
            return getState$suspendImpl(this, continuation);
        }

        /**
         * Selects this row's section of the config; a null return makes getState show the
         * missing-section message instead of calling buildState.
         */
        public abstract F requireField(ConfigData configData);
    }

    /**
     * Base for all rows that read the lock-screen section returned by getLockCtl, so each of them
     * only supplies buildState.
     */
    public abstract static class ConfigStateItem extends StateItem<LockScreenConfig> {
        public ConfigStateItem(CharSequence charSequence) {
            super(charSequence);
        }

        @Override
        public LockScreenConfig requireField(ConfigData configData) {
            return configData.getLockCtl();
        }
    }

    /**
     * Row that lists six delay statuses from the lock-screen section, each produced by one awaited
     * getDelayStatus call.
     */
    public static final class LockCtlStateItem extends ConfigStateItem {
        public LockCtlStateItem() {
            super(StringDecoder.decode(new byte[]{}, 45));
        }

        /**
         * Suspend function that awaits a Single built from the boot time future, mapped by
         * DelayedTagMapper with the given delay and name into the status String. Label 0 is the
         * first entry and starts the await; label 1 is the resume, where the awaited value already
         * sits in result. Single.fromFuture waits on the future's get when subscribed, so the
         * mapping runs only once the boot time is available.
         */
        public final Object getDelayStatus(long delay, String name, Continuation<? super String> continuation) {
            // Continuation holding this call's resume state: label records where to continue and
            // result receives the awaited value or failure.
            final class DelayStatusContinuation extends ContinuationImpl {
                public int label;
                public Object result;

                public DelayStatusContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the sign bit marks this object as being resumed, so the method
                    // reuses it instead of wrapping it in a new continuation.
                    label |= 0x80000000;
                    // The 0L and null arguments are never read on resume, because the label 1 path
                    // uses only the stored result.
                    return LockCtlStateItem.this.getDelayStatus(0L, null, this);
                }
            }
            DelayStatusContinuation delayStatusContinuation;
            resume: {
                // A continuation of this class with the sign bit set means a resume; any other
                // continuation is the caller's, and gets wrapped.
                if ((Object) continuation instanceof DelayStatusContinuation) {
                    delayStatusContinuation = (DelayStatusContinuation) (Object) continuation;
                    int currentLabel = delayStatusContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the plain
                        // label, for example 0x80000001 becomes 1.
                        delayStatusContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                delayStatusContinuation = new DelayStatusContinuation(continuation);
            }
            Object result = delayStatusContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = delayStatusContinuation.label;
            if (currentLabel != 0) {
                // Only labels 0 and 1 exist; any other value means the state machine was
                // re-entered wrongly, and it throws.
                if (currentLabel != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 57));
                }
                // Rethrows if the awaited Single failed, so an error in the boot time future or
                // the mapper surfaces to the caller.
                ResultKt.throwOnFailure(result);
            } else {
                // On the first entry result holds no awaited value, and this call only guards
                // against a failure passed in at start.
                ResultKt.throwOnFailure(result);
                // The Single emits the boot time mapped through DelayedTagMapper, which receives
                // both the delay and the name.
                Single status = Single.fromFuture(SdkManager.INSTANCE.getBootTime())
                        .map(new DelayedTagMapper<>(delay, name));
                // The label is set before awaiting so that a resume through invokeSuspend lands in
                // the label 1 branch.
                delayStatusContinuation.label = 1;
                result = RxAwaitKt.await(status, delayStatusContinuation);
                // When the await suspends, the suspended marker is returned up the chain;
                // otherwise the value is already in result and returned directly.
                if (result == suspended) {
                    return suspended;
                }
            }
            return result;
        }

        /**
         * Suspend function that calls getDelayStatus six times in a row, for flDT, fulDT, fhDT,
         * fbDT, getFirstChargeDelayTime and fwDT, and joins the six statuses with decoded
         * separators. Labels 1 to 6 each mean a resume after the matching call; before each call
         * the values still needed are saved in the L$ slots, because a resume re-enters with null
         * arguments and the locals are gone.
         */
        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            final class BuildStateContinuation extends ContinuationImpl {
                /**
                 * L$0 to L$5 are general slots; what each holds depends on the label, and the
                 * layout for label 6 differs from the others.
                 */
                public Object L$0;
                public Object L$1;
                public Object L$2;
                public Object L$3;
                public Object L$4;
                public Object L$5;
                public int label;
                public Object result;

                public BuildStateContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return LockCtlStateItem.this.buildState(null, null, this);
                }
            }
            BuildStateContinuation buildStateContinuation;
            resume: {
                if ((Object) continuation instanceof BuildStateContinuation) {
                    buildStateContinuation = (BuildStateContinuation) (Object) continuation;
                    int currentLabel = buildStateContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        buildStateContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                buildStateContinuation = new BuildStateContinuation(continuation);
            }
            Object result = buildStateContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            String flStatus;
            String fulStatus;
            String fhStatus;
            String fbStatus;
            String firstChargeStatus;
            // Each label resumes after the matching getDelayStatus call.
            afterFirstCharge: {
                LockScreenConfig lockScreenConfig2;
                LockCtlStateItem lockCtlStateItem;
                afterFb: {
                    afterFh: {
                        afterFul: {
                            afterFl: {
                                // Label 0 starts the chain; labels 1 to 5 restore the item, the
                                // config and the statuses already known and jump to the step after
                                // their call; label 6 restores only the five statuses.
                                switch (buildStateContinuation.label) {
                                    case 0:
                                        {
                                            // No awaited value exists yet on the first entry; this
                                            // only rethrows a failure passed in at start.
                                            ResultKt.throwOnFailure(result);
                                            long flDT = lockScreenConfig.getFlDT();
                                            String flName = StringCodec.decode(new byte[]{}, 181);
                                            // The item and the config are stored because a resume
                                            // calls buildState with null arguments and must read
                                            // them back from here.
                                            buildStateContinuation.L$0 = this;
                                            lockScreenConfig2 = lockScreenConfig;
                                            buildStateContinuation.L$1 = lockScreenConfig;
                                            buildStateContinuation.label = 1;
                                            result = getDelayStatus(flDT, flName, buildStateContinuation);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            // Reached only when the first call finished without
                                            // suspending; control then continues below the switch
                                            // with the fl status in result.
                                            lockCtlStateItem = this;
                                            break;
                                        }
                                    // Resume after the fl call: the item and config are read back,
                                    // and the fl status is in result, handled just below the
                                    // switch.
                                    case 1:
                                        lockScreenConfig2 = (LockScreenConfig) buildStateContinuation.L$1;
                                        lockCtlStateItem = (LockCtlStateItem) buildStateContinuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    // Resume after the ful call: the fl status is restored and
                                    // result holds the ful status.
                                    case 2:
                                        flStatus = (String) buildStateContinuation.L$2;
                                        lockScreenConfig2 = (LockScreenConfig) buildStateContinuation.L$1;
                                        lockCtlStateItem = (LockCtlStateItem) buildStateContinuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break afterFl;
                                    // Resume after the fh call: fl and ful statuses are restored
                                    // and result holds the fh status.
                                    case 3:
                                        fulStatus = (String) buildStateContinuation.L$3;
                                        flStatus = (String) buildStateContinuation.L$2;
                                        lockScreenConfig2 = (LockScreenConfig) buildStateContinuation.L$1;
                                        lockCtlStateItem = (LockCtlStateItem) buildStateContinuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break afterFul;
                                    // Resume after the fb call: three statuses are restored and
                                    // result holds the fb status.
                                    case 4:
                                        fhStatus = (String) buildStateContinuation.L$4;
                                        fulStatus = (String) buildStateContinuation.L$3;
                                        flStatus = (String) buildStateContinuation.L$2;
                                        lockScreenConfig2 = (LockScreenConfig) buildStateContinuation.L$1;
                                        lockCtlStateItem = (LockCtlStateItem) buildStateContinuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break afterFh;
                                    // Resume after the first-charge call: four statuses are
                                    // restored and result holds the first-charge status.
                                    case 5:
                                        fbStatus = (String) buildStateContinuation.L$5;
                                        fhStatus = (String) buildStateContinuation.L$4;
                                        fulStatus = (String) buildStateContinuation.L$3;
                                        flStatus = (String) buildStateContinuation.L$2;
                                        lockScreenConfig2 = (LockScreenConfig) buildStateContinuation.L$1;
                                        lockCtlStateItem = (LockCtlStateItem) buildStateContinuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break afterFb;
                                    // Resume after the last call: at label 6 the slots were
                                    // rewritten to hold only the five statuses, so L$0 is the fl
                                    // status here and not the item.
                                    case 6:
                                        firstChargeStatus = (String) buildStateContinuation.L$4;
                                        fbStatus = (String) buildStateContinuation.L$3;
                                        fhStatus = (String) buildStateContinuation.L$2;
                                        fulStatus = (String) buildStateContinuation.L$1;
                                        flStatus = (String) buildStateContinuation.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break afterFirstCharge;
                                    default:
                                        // Any label above 6 is invalid and throws.
                                        throw new IllegalStateException(StringCodec.decode(new byte[]{}, 167));
                                }
                                // The fl status is whichever value this step was reached with,
                                // from the direct call or from the label 1 resume.
                                flStatus = (String) result;
                                long fulDT = lockScreenConfig2.getFulDT();
                                String fulName = StringDecoder.decode(new byte[]{}, 57);
                                // Before each later call everything known so far is saved again,
                                // since the slots are the only place that survives a suspension.
                                buildStateContinuation.L$0 = lockCtlStateItem;
                                buildStateContinuation.L$1 = lockScreenConfig2;
                                buildStateContinuation.L$2 = flStatus;
                                // Label 2 marks the resume point after the ful call; the same
                                // pattern goes on with labels 3, 4 and 5.
                                buildStateContinuation.label = 2;
                                result = lockCtlStateItem.getDelayStatus(fulDT, fulName, buildStateContinuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            fulStatus = (String) result;
                            long fhDT = lockScreenConfig2.getFhDT();
                            String fhName = StringDecoder.decode(new byte[]{}, 51);
                            buildStateContinuation.L$0 = lockCtlStateItem;
                            buildStateContinuation.L$1 = lockScreenConfig2;
                            buildStateContinuation.L$2 = flStatus;
                            buildStateContinuation.L$3 = fulStatus;
                            buildStateContinuation.label = 3;
                            result = lockCtlStateItem.getDelayStatus(fhDT, fhName, buildStateContinuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        fhStatus = (String) result;
                        long fbDT = lockScreenConfig2.getFbDT();
                        String fbName = StringDecoder.decode(new byte[]{}, 5);
                        buildStateContinuation.L$0 = lockCtlStateItem;
                        buildStateContinuation.L$1 = lockScreenConfig2;
                        buildStateContinuation.L$2 = flStatus;
                        buildStateContinuation.L$3 = fulStatus;
                        buildStateContinuation.L$4 = fhStatus;
                        buildStateContinuation.label = 4;
                        result = lockCtlStateItem.getDelayStatus(fbDT, fbName, buildStateContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    fbStatus = (String) result;
                    long firstChargeDelayTime = lockScreenConfig2.getFirstChargeDelayTime();
                    String firstChargeName = StringCodec.decode(new byte[]{}, 79);
                    buildStateContinuation.L$0 = lockCtlStateItem;
                    buildStateContinuation.L$1 = lockScreenConfig2;
                    buildStateContinuation.L$2 = flStatus;
                    buildStateContinuation.L$3 = fulStatus;
                    buildStateContinuation.L$4 = fhStatus;
                    buildStateContinuation.L$5 = fbStatus;
                    buildStateContinuation.label = 5;
                    result = lockCtlStateItem.getDelayStatus(firstChargeDelayTime, firstChargeName, buildStateContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The first-charge status is the last one saved before the final call.
                firstChargeStatus = (String) result;
                long fwDT = lockScreenConfig2.getFwDT();
                String fwName = StringDecoder.decode(new byte[]{}, 106);
                // For the last call only the five statuses are needed afterward, so they take
                // slots L$0 to L$4 and the item and config are no longer kept.
                buildStateContinuation.L$0 = flStatus;
                buildStateContinuation.L$1 = fulStatus;
                buildStateContinuation.L$2 = fhStatus;
                buildStateContinuation.L$3 = fbStatus;
                buildStateContinuation.L$4 = firstChargeStatus;
                // Clearing L$5 drops the fb status reference it held before, which the label 6
                // resume reads from L$3 instead.
                buildStateContinuation.L$5 = null;
                buildStateContinuation.label = 6;
                result = lockCtlStateItem.getDelayStatus(fwDT, fwName, buildStateContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The fw status comes from the final call, directly or from the label 6 resume.
            String fwStatus = (String) result;
            // The six statuses are joined in call order, fl, ful, fh, fb, first charge, fw, with a
            // decoded separator before each one after the first.
            return flStatus + StringDecoder.decode(new byte[]{}, 213) + fulStatus
                    + StringDecoder.decode(new byte[]{}, 3) + fhStatus
                    + StringCodec.decode(new byte[]{}, 34) + fbStatus
                    + StringDecoder.decode(new byte[]{}, 81) + firstChargeStatus
                    + StringCodec.decode(new byte[]{}, 193) + fwStatus;
        }
    }

    /**
     * Row that shows the lock style list, one stored counter and the config's ltlc value.
     */
    public static final class LockStyleStateItem extends ConfigStateItem {
        public LockStyleStateItem() {
            super(StringCodec.decode(new byte[]{}, 41));
        }

        /**
         * Suspend function with one await. The ltlc value and the config are saved in I$0 and L$0
         * before awaiting the counter stored under the ltlc key, then restored on the label 1
         * resume.
         */
        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            final class LockStyleContinuation extends ContinuationImpl {
                public int I$0;
                public Object L$0;
                public int label;
                public Object result;

                public LockStyleContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return LockStyleStateItem.this.buildState(null, null, this);
                }
            }
            LockStyleContinuation lockStyleContinuation;
            resume: {
                if ((Object) continuation instanceof LockStyleContinuation) {
                    lockStyleContinuation = (LockStyleContinuation) (Object) continuation;
                    int currentLabel = lockStyleContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        lockStyleContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                lockStyleContinuation = new LockStyleContinuation(continuation);
            }
            Object result = lockStyleContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = lockStyleContinuation.label;
            // Read from the config before suspending so it is available on resume without the
            // config argument.
            int ltlc;
            if (currentLabel != 0) {
                // Only labels 0 and 1 exist; anything else throws.
                if (currentLabel != 1) {
                    throw new IllegalStateException(StringCodec.decode(new byte[]{}, 18));
                }
                ltlc = lockStyleContinuation.I$0;
                LockScreenConfig savedConfig = (LockScreenConfig) lockStyleContinuation.L$0;
                ResultKt.throwOnFailure(result);
                // The restored config replaces the null argument that a resume passes in.
                lockScreenConfig = savedConfig;
            } else {
                ResultKt.throwOnFailure(result);
                ltlc = lockScreenConfig.getLtlc();
                // Asks the store for the int under the ltlc key with 0 as the default and awaits
                // the resulting Single.
                Single count = AdLogger.INSTANCE.ops().getInt(
                        BlockMessages.getLtlcKey(), 0);
                lockStyleContinuation.L$0 = lockScreenConfig;
                lockStyleContinuation.I$0 = ltlc;
                lockStyleContinuation.label = 1;
                result = RxAwaitKt.await(count, lockStyleContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The awaited counter value, from the direct await or from the resume.
            Integer integer = (Integer) result;
            List<LockScreenConfig.StyleItem> lockStyle = lockScreenConfig.getLockStyle();
            // A missing style list is not formatted; null is concatenated and appears as the text
            // null.
            String format = lockStyle != null ? AsyncMaybe.Companion.format(lockStyle) : null;
            // The counter is printed followed by ltlc in parentheses; for a counter of 3 and ltlc
            // of 5 the tail reads 3(5).
            return StringCodec.decode(new byte[]{}, 203) + format + StringCodec.decode(new byte[]{}, 211) + integer + "(" + ltlc + ")";
        }
    }

    /**
     * Row for the news feed section; it prints the section as text followed by the result of
     * useNewsAd.
     */
    public static final class NewsFeedStateItem extends StateItem<AdConfig> {
        public NewsFeedStateItem() {
            super(StringDecoder.decode(new byte[]{}, 35));
        }

        @Override
        public Object buildState(ConfigData configData, AdConfig newsFeedConfig,
                Continuation<? super CharSequence> continuation) {
            // Builds the text directly without suspending, relying on the section's own text form.
            return newsFeedConfig + StringCodec.decode(new byte[]{}, 177) + newsFeedConfig.useNewsAd() + "]";
        }

        @Override
        public AdConfig requireField(ConfigData configData) {
            return configData.getNewsFeedCfg();
        }
    }

    /**
     * Row that prints the type of each of the four tabs of the tab section.
     */
    public static final class TabStateItem extends StateItem<TabConfig> {
        public TabStateItem() {
            super(StringDecoder.decode(new byte[]{}, 33));
        }

        @Override
        public Object buildState(ConfigData configData, TabConfig tabConfig,
                Continuation<? super CharSequence> continuation) {
            // Each tab that is null prints as null rather than being skipped, so the output always
            // has four positions in tab order.
            StringBuilder builder = new StringBuilder()
                    .append(StringCodec.decode(new byte[]{}, 194));
            TabConfig.TabItem tab1 = tabConfig.getTab1();
            StringBuilder builder1 = builder.append(tab1 != null ? tab1.getType() : null)
                    .append(StringCodec.decode(new byte[]{}, 91));
            TabConfig.TabItem tab2 = tabConfig.getTab2();
            StringBuilder builder2 = builder1.append(tab2 != null ? tab2.getType() : null)
                    .append(StringCodec.decode(new byte[]{}, 83));
            TabConfig.TabItem tab3 = tabConfig.getTab3();
            StringBuilder builder3 = builder2.append(tab3 != null ? tab3.getType() : null)
                    .append(StringCodec.decode(new byte[]{}, 53));
            TabConfig.TabItem tab4 = tabConfig.getTab4();
            // The closing brace ends the tab list after the fourth type.
            return builder3.append(tab4 != null ? tab4.getType() : null).append('}').toString();
        }

        @Override
        public TabConfig requireField(ConfigData configData) {
            return configData.getTabCtl();
        }
    }

    /**
     * Row that shows how many deep link items the section holds.
     */
    public static final class DeepLinkStateItem extends StateItem<AdConfigResponse> {
        public DeepLinkStateItem() {
            super(StringDecoder.decode(new byte[]{}, 225));
        }

        @Override
        public Object buildState(ConfigData configData, AdConfigResponse deepLinkConfig,
                Continuation<? super CharSequence> continuation) {
            // A null items list counts as zero, so the row always shows a number, for example 0
            // for a section with no list.
            List<DeepLinkItem> items = deepLinkConfig.getItems();
            int count;
            if (items != null) {
                count = items.size();
            } else {
                count = 0;
            }
            return StringDecoder.decode(new byte[]{}, 49) + count;
        }

        @Override
        public AdConfigResponse requireField(ConfigData configData) {
            return configData.getDeepLinkCfg();
        }
    }

    /**
     * Row that shows the unlock interval, the unlock style list, a stored counter and the config's
     * ultc value.
     */
    public static final class UnlockStateItem extends ConfigStateItem {
        public UnlockStateItem() {
            super(StringCodec.decode(new byte[]{}, 201));
        }

        /**
         * Suspend function with one await: the formatted style list and the config go into L$1 and
         * L$0 before awaiting the counter stored under the ultc key, and come back on the label 1
         * resume.
         */
        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            final class UnlockContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public int label;
                public Object result;

                public UnlockContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return UnlockStateItem.this.buildState(null, null, this);
                }
            }
            UnlockContinuation unlockContinuation;
            resume: {
                if ((Object) continuation instanceof UnlockContinuation) {
                    unlockContinuation = (UnlockContinuation) (Object) continuation;
                    int currentLabel = unlockContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        unlockContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                unlockContinuation = new UnlockContinuation(continuation);
            }
            Object result = unlockContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = unlockContinuation.label;
            String format;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    // Only labels 0 and 1 exist; anything else throws.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 146));
                }
                format = (String) unlockContinuation.L$1;
                LockScreenConfig savedConfig = (LockScreenConfig) unlockContinuation.L$0;
                ResultKt.throwOnFailure(result);
                lockScreenConfig = savedConfig;
            } else {
                ResultKt.throwOnFailure(result);
                // The style list is formatted before the await so only the resulting String has to
                // be kept across suspension; a null list gives a null format, printed as null.
                List<LockScreenConfig.StyleItem> unlockStyle = lockScreenConfig.getUnlockStyle();
                if (unlockStyle != null) {
                    format = AsyncMaybe.Companion.format(unlockStyle);
                } else {
                    format = null;
                }
                // Reads the int under the ultc key with default 0.
                Single count = AdLogger.INSTANCE.ops().getInt(
                        BlockMessages.getUltcKey(), 0);
                unlockContinuation.L$0 = lockScreenConfig;
                unlockContinuation.L$1 = format;
                unlockContinuation.label = 1;
                result = RxAwaitKt.await(count, unlockContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            Integer integer = (Integer) result;
            // ultc is read after the await from the restored config, unlike the ltlc and htlc rows
            // which save it beforehand.
            int ultc = lockScreenConfig.getUltc();
            // The counter is printed with ultc after it inside parentheses, closed by a decoded
            // suffix.
            return StringCodec.decode(new byte[]{}, 124) + lockScreenConfig.getUnlockInterval()
                    + StringDecoder.decode(new byte[]{}, 86) + format
                    + StringDecoder.decode(new byte[]{}, 20) + integer + "(" + ultc
                    + StringDecoder.decode(new byte[]{}, 127);
        }
    }

    /**
     * Row that prints the public section's own text form between braces.
     */
    public static final class PublicStateItem extends StateItem<AdCore> {
        public PublicStateItem() {
            super(StringCodec.decode(new byte[]{}, 232));
        }

        @Override
        public Object buildState(ConfigData configData, AdCore publicConfig,
                Continuation<? super CharSequence> continuation) {
            return "{" + publicConfig + "}";
        }

        @Override
        public AdCore requireField(ConfigData configData) {
            return configData.getPublicCtl();
        }
    }

    /**
     * Row that prints the home and ldy auto timeouts and the eject interval from the lock-screen
     * section, all without suspending.
     */
    public static final class AutoTimeoutStateItem extends ConfigStateItem {
        public AutoTimeoutStateItem() {
            super(StringCodec.decode(new byte[]{}, 105));
        }

        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            String homeAutoTimeout = lockScreenConfig.getHomeAutoTimeout();
            String ldyAutoTimeout = lockScreenConfig.getLdyAutoTimeout();
            // Null timeout strings print as null inside the concatenated text.
            return StringCodec.decode(new byte[]{}, 43) + homeAutoTimeout + StringCodec.decode(new byte[]{}, 83) + ldyAutoTimeout
                    + StringDecoder.decode(new byte[]{}, 73)
                    + lockScreenConfig.getEjectInterval();
        }
    }

    /**
     * Row with the home switch, home interval, home style list, a stored counter with htlc, and
     * the home and ldy timeout and ldy settings.
     */
    public static final class HomeStateItem extends ConfigStateItem {
        public HomeStateItem() {
            super(StringDecoder.decode(new byte[]{}, 126));
        }

        /**
         * Suspend function with one await: htlc and the config are saved in I$0 and L$0, the
         * counter under the htlc key is awaited, and both come back on the label 1 resume.
         */
        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            final class HomeContinuation extends ContinuationImpl {
                public int I$0;
                public Object L$0;
                public int label;
                public Object result;

                public HomeContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return HomeStateItem.this.buildState(null, null, this);
                }
            }
            HomeContinuation homeContinuation;
            resume: {
                if ((Object) continuation instanceof HomeContinuation) {
                    homeContinuation = (HomeContinuation) (Object) continuation;
                    int currentLabel = homeContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        homeContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                homeContinuation = new HomeContinuation(continuation);
            }
            Object result = homeContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = homeContinuation.label;
            int htlc;
            if (currentLabel != 0) {
                // Only labels 0 and 1 exist; anything else throws.
                if (currentLabel != 1) {
                    throw new IllegalStateException(StringCodec.decode(new byte[]{}, 5));
                }
                htlc = homeContinuation.I$0;
                LockScreenConfig savedConfig = (LockScreenConfig) homeContinuation.L$0;
                ResultKt.throwOnFailure(result);
                lockScreenConfig = savedConfig;
            } else {
                ResultKt.throwOnFailure(result);
                htlc = lockScreenConfig.getHtlc();
                // Reads the int under the htlc key with default 0.
                Single count = AdLogger.INSTANCE.ops().getInt(
                        BlockMessages.getHtlcKey(), 0);
                homeContinuation.L$0 = lockScreenConfig;
                homeContinuation.I$0 = htlc;
                homeContinuation.label = 1;
                result = RxAwaitKt.await(count, homeContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            Integer integer = (Integer) result;
            // These values are read only after the await, from the config that was either passed
            // in or restored.
            String homeInterval = lockScreenConfig.getHomeInterval();
            String homeAutoTimeout = lockScreenConfig.getHomeAutoTimeout();
            String ldyAutoTimeout = lockScreenConfig.getLdyAutoTimeout();
            String homeLdy = lockScreenConfig.getHomeLdy();
            List<LockScreenConfig.StyleItem> homeStyle = lockScreenConfig.getHomeStyle();
            String format = homeStyle != null ? AsyncMaybe.Companion.format(homeStyle) : null;
            // As in the lock style row, the counter is followed by htlc in parentheses, for
            // example 2(4).
            return StringDecoder.decode(new byte[]{}, 210)
                    + lockScreenConfig.getHomeSwitch() + StringDecoder.decode(new byte[]{}, 153) + homeInterval
                    + StringDecoder.decode(new byte[]{}, 36)
                    + format + StringCodec.decode(new byte[]{}, 227) + integer + "(" + htlc
                    + StringDecoder.decode(new byte[]{}, 245) + homeAutoTimeout
                    + StringDecoder.decode(new byte[]{}, 166) + homeLdy
                    + StringDecoder.decode(new byte[]{}, 61)
                    + ldyAutoTimeout;
        }
    }

    /**
     * Row that counts the win messages per category type and shows the total and the per-type
     * counts.
     */
    public static final class WinMsgStateItem extends StateItem<List<CleanCateInfo>> {
        public WinMsgStateItem() {
            super(StringCodec.decode(new byte[]{}, 213));
        }

        @Override
        public Object buildState(ConfigData configData, List<CleanCateInfo> list,
                Continuation<? super CharSequence> continuation) {
            // An empty list gives a fixed message; getState never passes null, so the null check
            // only matters for direct calls.
            if (list == null || list.isEmpty()) {
                return StringCodec.decode(new byte[]{}, 111);
            }
            // Counts the messages per category.
            ArrayMap<String, Integer> map = new ArrayMap<>(4);
            for (CleanCateInfo winMessage : list) {
                // A type seen for the first time has no entry and starts at 0; for types A, B, A
                // the map ends as A to 2 and B to 1.
                Integer integer = map.get(winMessage.getCateType());
                if (integer == null) {
                    integer = 0;
                }
                map.put(winMessage.getCateType(), integer.intValue() + 1);
            }
            StringBuilder builder = new StringBuilder();
            // Entries come out in ArrayMap's internal order, which follows key hashes and not the
            // order of the list.
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                // The separator is added only before the second and later entries, so none leads
                // or trails.
                if (builder.length() > 0) {
                    builder.append(StringCodec.decode(new byte[]{}, 46));
                }
                builder.append(entry.getKey());
                builder.append(StringCodec.decode(new byte[]{}, 3));
                builder.append(entry.getValue().intValue());
            }
            // The total is the list size, not the number of types; for A, B, A it is 3 while two
            // types are listed.
            return StringCodec.decode(new byte[]{}, 21) + list.size() + StringDecoder.decode(new byte[]{}, 11) + builder.toString() + "}";
        }

        @Override
        public List<CleanCateInfo> requireField(ConfigData configData) {
            return configData.getWinMsgs();
        }
    }

    /**
     * Row with the battery switch, levels, change style list, change mode and two stored counters.
     */
    public static final class BatteryStateItem extends ConfigStateItem {
        public BatteryStateItem() {
            super(StringDecoder.decode(new byte[]{}, 45));
        }

        /**
         * Suspend function with two awaits in a row, first the counter under the battery key and
         * then the counter under the battery change count key. Label 1 resumes after the first
         * await and label 2 after the second; the config, format, mode and first counter are saved
         * in L$0 to L$3 as each one becomes known.
         */
        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            final class BatteryContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public Object L$2;
                public Object L$3;
                public int label;
                public Object result;

                public BatteryContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return BatteryStateItem.this.buildState(null, null, this);
                }
            }
            BatteryContinuation batteryContinuation;
            resume: {
                if ((Object) continuation instanceof BatteryContinuation) {
                    batteryContinuation = (BatteryContinuation) (Object) continuation;
                    int currentLabel = batteryContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        batteryContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                batteryContinuation = new BatteryContinuation(continuation);
            }
            Object result = batteryContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = batteryContinuation.label;
            Integer batteryCount;
            String batteryChangeMode;
            String format;
            LockScreenConfig lockScreenConfig2;
            afterChangeCount: {
                if (currentLabel != 0) {
                    // Label 2 restores everything, including the first counter, and skips straight
                    // to the end; label 1 restores all but the counter, which is in result.
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            // Any label other than 0, 1 or 2 throws.
                            throw new IllegalStateException(StringCodec.decode(new byte[]{}, 98));
                        }
                        batteryCount = (Integer) batteryContinuation.L$3;
                        batteryChangeMode = (String) batteryContinuation.L$2;
                        format = (String) batteryContinuation.L$1;
                        lockScreenConfig2 = (LockScreenConfig) batteryContinuation.L$0;
                        ResultKt.throwOnFailure(result);
                        break afterChangeCount;
                    }
                    batteryChangeMode = (String) batteryContinuation.L$2;
                    format = (String) batteryContinuation.L$1;
                    LockScreenConfig savedConfig = (LockScreenConfig) batteryContinuation.L$0;
                    ResultKt.throwOnFailure(result);
                    lockScreenConfig = savedConfig;
                } else {
                    ResultKt.throwOnFailure(result);
                    // A null change style list gives a null format, printed as null.
                    List<LockScreenConfig.StyleItem> batteryChangeStyle = lockScreenConfig.getBatteryChangeStyle();
                    if (batteryChangeStyle != null) {
                        format = AsyncMaybe.Companion.format(batteryChangeStyle);
                    } else {
                        format = null;
                    }
                    batteryChangeMode = lockScreenConfig.getBatteryChangeMode();
                    Single count = AdLogger.INSTANCE.ops().getInt(
                            BlockMessages.getBatteryKey(), 0);
                    batteryContinuation.L$0 = lockScreenConfig;
                    batteryContinuation.L$1 = format;
                    batteryContinuation.L$2 = batteryChangeMode;
                    batteryContinuation.label = 1;
                    result = RxAwaitKt.await(count, batteryContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The first counter, reached either directly or through the label 1 resume.
                batteryCount = (Integer) result;
                // Second read, with default 0, under the battery change count key.
                Single changeCount = AdLogger.INSTANCE.ops()
                        .getInt(BlockMessages.getBatteryChangeCountKey(), 0);
                // All four values are saved again so the label 2 resume can rebuild them.
                batteryContinuation.L$0 = lockScreenConfig;
                batteryContinuation.L$1 = format;
                batteryContinuation.L$2 = batteryChangeMode;
                batteryContinuation.L$3 = batteryCount;
                batteryContinuation.label = 2;
                result = RxAwaitKt.await(changeCount, batteryContinuation);
                if (result == suspended) {
                    return suspended;
                }
                // Set here for the path that did not suspend; the label 2 resume sets it from L$0
                // instead.
                lockScreenConfig2 = lockScreenConfig;
            }
            // The second counter; the text prints it before the first counter.
            Integer batteryChangeCount = (Integer) result;
            return StringDecoder.decode(new byte[]{}, 183)
                    + lockScreenConfig2.getBatterySwitch() + StringDecoder.decode(new byte[]{}, 101) + lockScreenConfig2.getBatteryLevels()
                    + StringDecoder.decode(new byte[]{}, 145) + format + StringDecoder.decode(new byte[]{}, 23) + batteryChangeMode + StringDecoder.decode(new byte[]{}, 162) + batteryChangeCount
                    + StringDecoder.decode(new byte[]{}, 47)
                    + batteryCount + StringCodec.decode(new byte[]{}, 45);
        }
    }

    /**
     * Row with the charge switch, the charge style list and one stored counter.
     */
    public static final class ChargeStateItem extends ConfigStateItem {
        public ChargeStateItem() {
            super(StringDecoder.decode(new byte[]{}, 131));
        }

        /**
         * Suspend function with one await: the formatted list and the config are saved in L$1 and
         * L$0 while the counter under the charge key is awaited, and restored on the label 1
         * resume.
         */
        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            final class ChargeContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public int label;
                public Object result;

                public ChargeContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return ChargeStateItem.this.buildState(null, null, this);
                }
            }
            ChargeContinuation chargeContinuation;
            resume: {
                if ((Object) continuation instanceof ChargeContinuation) {
                    chargeContinuation = (ChargeContinuation) (Object) continuation;
                    int currentLabel = chargeContinuation.label;
                    if ((currentLabel & 0x80000000) != 0) {
                        chargeContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                chargeContinuation = new ChargeContinuation(continuation);
            }
            Object result = chargeContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = chargeContinuation.label;
            String format;
            if (currentLabel != 0) {
                // Only labels 0 and 1 exist; anything else throws.
                if (currentLabel != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 191));
                }
                format = (String) chargeContinuation.L$1;
                LockScreenConfig savedConfig = (LockScreenConfig) chargeContinuation.L$0;
                ResultKt.throwOnFailure(result);
                lockScreenConfig = savedConfig;
            } else {
                ResultKt.throwOnFailure(result);
                List<LockScreenConfig.StyleItem> chargeStyle = lockScreenConfig.getChargeStyle();
                if (chargeStyle != null) {
                    format = AsyncMaybe.Companion.format(chargeStyle);
                } else {
                    format = null;
                }
                // Reads the int under the charge key with default 0.
                Single count = AdLogger.INSTANCE.ops().getInt(
                        BlockMessages.getChargeKey(), 0);
                chargeContinuation.L$0 = lockScreenConfig;
                chargeContinuation.L$1 = format;
                chargeContinuation.label = 1;
                result = RxAwaitKt.await(count, chargeContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            Integer integer = (Integer) result;
            return StringDecoder.decode(new byte[]{}, 73)
                    + lockScreenConfig.getChargeSwitch() + StringCodec.decode(new byte[]{}, 25) + format
                    + StringDecoder.decode(new byte[]{}, 235) + integer
                    + StringDecoder.decode(new byte[]{}, 23);
        }
    }

    /**
     * Row with the wifi switch and the wifi style list, built without suspending.
     */
    public static final class WifiStateItem extends ConfigStateItem {
        public WifiStateItem() {
            super(StringDecoder.decode(new byte[]{}, 56));
        }

        @Override
        public Object buildState(ConfigData configData, LockScreenConfig lockScreenConfig,
                Continuation<? super CharSequence> continuation) {
            List<LockScreenConfig.StyleItem> wifiStyle = lockScreenConfig.getWifiStyle();
            // A null wifi style list is not formatted and prints as null.
            String format = wifiStyle != null ? AsyncMaybe.Companion.format(wifiStyle) : null;
            return StringCodec.decode(new byte[]{}, 192) + lockScreenConfig.getWifiSwitch()
                    + StringCodec.decode(new byte[]{}, 217) + format + "}";
        }
    }

    /**
     * Holds the shared style list formatter and the fragment factory.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Turns a style list into text. Null gives a decoded constant, an empty list gives an
         * empty string, and otherwise the items are joined with a comma and space, each item
         * rendered by StylePerFormatterA. The limit of -1 means no limit, so the "..." truncation
         * text never appears; two items give "x, y".
         */
        private final String format(List<LockScreenConfig.StyleItem> list) {
            if (list == null) {
                return StringDecoder.decode(new byte[]{}, 248);
            }
            if (list.isEmpty()) {
                return "";
            }
            return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", StylePerFormatterA.INSTANCE);
        }

        /**
         * Creates the fragment with an empty arguments Bundle attached.
         */
        public final AsyncMaybe newInstance() {
            Bundle bundle = new Bundle();
            AsyncMaybe fragment = new AsyncMaybe();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Takes a marker argument that is ignored and forwards to the private constructor; the
         * static Companion field is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
