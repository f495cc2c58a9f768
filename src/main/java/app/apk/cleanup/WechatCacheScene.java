/*
 * A PowerScene that decides from the scanned junk total whether to show its guide card, and
 * supplies that card's texts and clean-up tasks. checkScenes runs CleanJob on the IO dispatcher to
 * refill mJunkList and mJunkSize through ScanCallback, and isScenesEnable then compares the total
 * with MAX_LIMIT. getWarnTitle and getLandDesc turn the current total into highlighted text, so
 * they show the result of whichever scan or clean ran last. getTaskData builds three Tasks; the
 * first cleans each listed group through the same lazily created scanner and subtracts its size.
 */
package app.apk.cleanup;

import android.graphics.Color;

import app.files.FileUtils;
import app.files.AdCore;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信清理
 */
public final class WechatCacheScene extends PowerScene {
    /**
     * Threshold for mJunkSize: 20971520 is 20 × 1024 × 1024, and only a total strictly above it
     * enables the scene.
     */
    public static final long MAX_LIMIT = 20971520L;
    public static final Companion Companion = new Companion(null);
    public static final java.lang.String TAG;
    /**
     * A lazy holder, so one scanner is created on first use and shared by scanning in CleanJob and
     * cleaning in CleanStep.
     */
    private final Lazy<JunkScanner> wechatCacheTaskDelegate;

    /**
     * Package-private so that CleanJob, ScanCallback and CleanStep can read and change it
     * directly; CleanJob clears it before each scan.
     */
    final java.util.List<JunkGroup> mJunkList;

    /**
     * Running total that CleanJob sets to 0, ScanCallback raises for each group and CleanStep
     * lowers for each cleaned group; groups of 15 and 10 give 25, and cleaning both brings it back
     * to 0.
     */
    long mJunkSize;

    static {
        TAG = StringDecoder.decode(new byte[]{}, 129);
    }

    {
        wechatCacheTaskDelegate = LazyKt.lazy(ShallowCleanTaskFactory.INSTANCE);
        mJunkList = new ArrayList<>();
    }

    final JunkScanner getMWechatCacheTask() {
        return wechatCacheTaskDelegate.getValue();
    }

    @Override
    public int getWarningIconResId() {
        return ResourceIds.news_icon_pop_wechat;
    }

    final CharSequence getLandDesc() {
        FileUtils fileUtils = FileUtils.instance;
        // Joins the two FileUtils results for mJunkSize into one string, which is both placed in
        // the text and passed as the only part to highlight.
        String formattedSize = fileUtils.showFormattedSize(mJunkSize) + fileUtils.formatSize(mJunkSize);
        String text = StringDecoder.decode(new byte[]{}, 146) + formattedSize
                + StringDecoder.decode(new byte[]{}, 8);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // can parse.
        return AdCore.instance.highlightAll(text, new String[]{formattedSize}, Color.parseColor(TextDecoder.decode(new byte[]{}, 102)), true);
    }

    final CharSequence getWarnTitle() {
        FileUtils fileUtils = FileUtils.instance;
        String formattedSize = fileUtils.showFormattedSize(mJunkSize) + fileUtils.formatSize(mJunkSize);
        String text = StringDecoder.decode(new byte[]{}, 24) + formattedSize
                + StringDecoder.decode(new byte[]{}, 225);
        // Built like getLandDesc from the same formatted total, with its own prefix, suffix and
        // highlight color.
        return AdCore.instance.highlightAll(text, new String[]{formattedSize}, Color.parseColor(StringDecoder.decode(new byte[]{}, 131)), true);
    }

    @Override
    public SceneGuideItem initData() {
        // Both texts are computed here from mJunkSize at this moment; CleanJob later sets fresh
        // ones through getData().
        SceneGuideItem sceneGuideItem = new SceneGuideItem(SceneGuideItem.TYPE_FUNC,
                TextDecoder.decode(new byte[]{}, 112),
                TextDecoder.decode(new byte[]{}, 74), "",
                StringDecoder.decode(new byte[]{}, 120), getWarnTitle(),
                StringDecoder.decode(new byte[]{}, 29),
                TextDecoder.decode(new byte[]{}, 251), getLandDesc(), true);
        sceneGuideItem.setScenesType(11);
        sceneGuideItem.setSecondText("");
        sceneGuideItem.setBreakDesc(StringDecoder.decode(new byte[]{}, 112));
        return sceneGuideItem;
    }

    @Override
    public boolean isScenesEnable(Object obj) {
        // The argument is ignored, and the result depends only on the last scan or clean total.
        return mJunkSize > MAX_LIMIT;
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_power_reminder_f;
    }

    @Override
    public Object checkScenes(Object obj, Continuation<? super Boolean> continuation) {
        // State of this suspend function between resumptions
        final class CheckScenesContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public CheckScenesContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation, so the next checkScenes call
                // treats it as a resumption, not a new call.
                label |= 0x80000000;
                return WechatCacheScene.this.checkScenes(null, this);
            }
        }
        CheckScenesContinuation stateContinuation;
        // Reuse the continuation when resuming, otherwise start a new one
        reuse: {
            if (continuation instanceof CheckScenesContinuation) {
                stateContinuation = (CheckScenesContinuation) continuation;
                int label = stateContinuation.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the flag with wrap-around, so 0x80000001
                    // becomes 1.
                    stateContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A caller's continuation, or one without the flag, gets fresh state that wraps it as
            // the completion.
            stateContinuation = new CheckScenesContinuation(continuation);
        }
        Object result = stateContinuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = stateContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 153));
            }
            try {
                // A failure from withContext, such as CleanJob's RuntimeException, becomes false
                // instead of propagating; an Error is not caught.
                ResultKt.throwOnFailure(result);
            } catch (Exception unused) {
                return Boxing.boxBoolean(false);
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CleanJob cleanJob = new CleanJob(this, null);
                // The label is set before the call so that resuming after a suspension takes the
                // label 1 branch.
                stateContinuation.label = 1;
                // Returns CleanJob's boxed value, or COROUTINE_SUSPENDED when it must wait for the
                // IO dispatcher.
                result = BuildersKt.withContext(dispatcher, cleanJob, stateContinuation);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Exception unused) {
                return Boxing.boxBoolean(false);
            }
        }
        boolean booleanValue;
        try {
            // A non-Boolean result raises ClassCastException and a null one raises
            // NullPointerException, and both yield false.
            booleanValue = (Boolean) result;
        } catch (Exception unused) {
            return Boxing.boxBoolean(false);
        }
        return Boxing.boxBoolean(booleanValue);
    }

    @Override
    public TaskGroup getTaskData() {
        // Task order is CleanStep, DelayJob, WaitJob, each paired with its own decoded label.
        List<Task> arrayList = new ArrayList<>();
        String str = "";
        // Cleans every scanned junk group, then waits briefly
        final class CleanStep extends SuspendLambda implements Function1<Object, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 243));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Each group's size is subtracted after its clean call, so cleaning a group of
                    // 15 from a total of 25 leaves 10; the list itself is not emptied.
                    for (JunkGroup junkGroup : WechatCacheScene.this.mJunkList) {
                        WechatCacheScene.this.getMWechatCacheTask().clean(junkGroup);
                        WechatCacheScene wechatCacheScene = WechatCacheScene.this;
                        wechatCacheScene.mJunkSize = wechatCacheScene.mJunkSize - junkGroup.getJunkSize();
                    }
                    // The label is set before delay so the resumption only rethrows a failure and
                    // returns true.
                    this.label = 1;
                    if (DelayKt.delay(700L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Boxing.boxBoolean(true);
            }

            public CleanStep(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new CleanStep(continuation);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((CleanStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The instances with a null completion serve as templates: invoke calls create, which
        // builds a new instance bound to the caller's continuation.
        Task task = new Task(TextDecoder.decode(new byte[]{}, 15), new CleanStep(null));
        arrayList.add(task);
        Task task2 = new Task(TextDecoder.decode(new byte[]{}, 174), new DelayJob(null));
        arrayList.add(task2);
        Task task3 = new Task(StringDecoder.decode(new byte[]{}, 46), new WaitJob(null));
        arrayList.add(task3);
        return new TaskGroup(StringDecoder.decode(new byte[]{}, 170), str, arrayList);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The public constructor taking the marker lets the static Companion field be created
         * despite the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
