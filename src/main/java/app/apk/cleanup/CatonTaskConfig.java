/*
 * Describes the lag scene: it builds the guide item with its texts, names the warning and finish
 * icons, and assembles the ordered task group. The first task kills background processes. It then
 * writes a landing description from the kill count and a random figure. That is why its step is an
 * inner class holding the enclosing scene. The two later tasks only wait. All user-facing text
 * comes from decode calls keyed by number.
 */
package app.apk.cleanup;

import app.crash.ForegroundChecker;
import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.protect.strings.codec.impl.StringDecoder;
import app.protect.strings.codec.impl.StringDecryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.DelayKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡顿场景：提供图标、场景数据与任务列表
 */
public final class CatonTaskConfig extends PowerScene {

    @Override
    public SceneGuideItem initData() {
        // A new item is built on each call, so changes a caller makes to one returned item do not
        // carry over to the next call.
        SceneGuideItem sceneGuideItem = new SceneGuideItem(
                SceneGuideItem.TYPE_FUNC,
                StringDecoder.decode(new byte[0], 225),
                StringDecoder.decode(new byte[0], 253),
                "",
                StringDecryptor.decode(new byte[0], 107),
                StringDecoder.decode(new byte[0], 147),
                StringDecryptor.decode(new byte[0], 177),
                StringDecoder.decode(new byte[0], 66),
                "",
                true
        );
        // The scenes type and break description are set after construction rather than passed to
        // the constructor.
        sceneGuideItem.setScenesType(2);
        sceneGuideItem.setBreakDesc(StringDecryptor.decode(new byte[0], 224));
        return sceneGuideItem;
    }


    @Override
    public int getWarningIconResId() {
        return ResourceIds.news_tp_pop_yxsdbm; //警告图标
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_caton_f; // 结束图标
    }


    /**
     * 获取卡顿场景中的所有任务
     */
    @Override
    public TaskGroup getTaskData() {
        // Insertion order is task order in the group: the killing step first, then the two waiting
        // steps.
        List<Task> tasks = new ArrayList<>();

        /**
         * 结束后台进程，写入落地页文案，然后等待 700 毫秒
         */
        final class KillProcessesTaskStep extends SuspendLambda implements Function1<Object, Object> {
            /**
             * Resume point of the coroutine state machine. 0 means not started and 1 means the 700
             * ms delay has been entered. Any other value hits the default branch and throws.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        // Runs before the delay, so the landing text always reflects the count
                        // from this run.
                        int killedCount = ForegroundChecker.INSTANCE.killBackgroundProcesses();
                        // Text is prefix + count + middle + random + suffix. IntRange(15, 25) is
                        // inclusive, so with 4 processes killed and a draw of 18 it reads prefix,
                        // 4, middle, 18, suffix.
                        CatonTaskConfig.this.getData()
                                .setLandingDesc(StringDecryptor.decode(new byte[0], 122) + killedCount
                                        + StringDecoder.decode(new byte[0], 219)
                                        + RangesKt.random(new IntRange(15, 25), Random.Default)
                                        + StringDecryptor.decode(new byte[0], 78));
                        // The label must be set before calling delay. On resume this method then
                        // enters case 1 instead of killing processes and rewriting the text again.
                        this.label = 1;
                        if (DelayKt.delay(700L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        // Rethrows a failure delivered on resume, such as cancellation of the
                        // delay, instead of reporting success.
                        ResultKt.throwOnFailure(obj);
                        break;
                    default:
                        throw new IllegalStateException(StringDecryptor.decode(new byte[0], 108));
                }
                return Boxing.boxBoolean(true);
            }

            public KillProcessesTaskStep(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                Intrinsics.checkParameterIsNotNull(continuation, StringDecryptor.decode(new byte[0], 20));
                // Each create returns a new step bound to the given continuation, starting again
                // at label 0.
                return (Continuation<Unit>) (Continuation) new KillProcessesTaskStep(continuation);
            }

            @Override
            public final Object invoke(Object obj) {
                // A fresh instance runs on every invoke. The object handed to Task acts as a
                // template whose own label stays 0.
                return ((KillProcessesTaskStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Steps are built with a null continuation. create rejects null, so a real continuation
        // must be supplied when a step is run.
        tasks.add(new Task(StringDecoder.decode(new byte[0], 55), new KillProcessesTaskStep(null)));
        tasks.add(new Task(StringDecryptor.decode(new byte[0], 20), new PendingTaskStep(null)));
        tasks.add(new Task(StringDecryptor.decode(new byte[0], 48), new DelayedTaskStep(null)));
        TaskGroup taskGroup = new TaskGroup(StringDecoder.decode(new byte[0], 245), "", tasks);
        return taskGroup;
    }

}
