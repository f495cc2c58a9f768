/*
 * Models a battery-recharge power scene. The constructor captures the formatted remaining-use time
 * once, and initData folds it into a highlighted guide description. getTaskData returns two tasks
 * whose suspend bodies each pause 700 ms and report true. The first task also writes the landing
 * title on the scene's shared data object before it pauses. The icon getters return fixed resource
 * ids.
 */
package app.apk.cleanup;

import android.graphics.Color;

import app.ad.awake.BatteryMonitor;
import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.files.AdCore;
import app.util.text.crypto.strings.ByteStringDecoder;
import app.util.text.crypto.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电
 */
public final class BatteryRechargeTask extends PowerScene {
    /**
     * Computed only once in the constructor, so later battery changes do not alter the guide text
     * built from this instance.
     */
    private final String batUseRemainTime;

    public BatteryRechargeTask() {
        BatteryMonitor monitor = BatteryMonitor.INSTANCE;
        // Converts the monitor's remaining-use value into display text, which initData both embeds
        // in the description and passes as the part to highlight.
        batUseRemainTime = monitor.formatTimeRemain(monitor.getUseRemain());
    }

    @Override
    public TaskGroup getTaskData() {
        List<Task> list = new ArrayList<>();

        // Sets the landing title, then waits 700 ms before reporting success.
        final class FirstRechargeContinuation extends SuspendLambda implements Function1<Object, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Coroutine state is 0 on first entry and 1 when resumed after the delay.
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        // Any state other than 0 or 1 is invalid and throws IllegalStateException.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 108));
                    }
                    // On resumption, a failed delay result, such as cancellation, is rethrown here
                    // instead of reporting success.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    BatteryRechargeTask.this.getData()
                            .setLandingTitle(StringDecoder.decode(new byte[]{}, 160));
                    // Set before calling delay so that a resumed call takes the label 1 branch and
                    // does not set the title twice.
                    this.label = 1;
                    // If delay suspends, the marker is returned and invokeSuspend is called again
                    // later; if it completes at once, control falls through to return true.
                    if (DelayKt.delay(700L, this) == suspended) {
                        return suspended;
                    }
                }
                return Boxing.boxBoolean(true);
            }

            public FirstRechargeContinuation(Continuation continuation) {
                // Arity 1 matches Function1, whose single argument is the completion continuation.
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation,
                        ByteStringDecoder.decode(new byte[]{}, 28));
                return (Continuation<Unit>) (Continuation) new FirstRechargeContinuation(continuation);
            }

            @Override
            public final Object invoke(Object obj) {
                // Each invoke builds a fresh instance from the completion, so every run starts at
                // label 0 rather than reusing this object's state.
                return ((FirstRechargeContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Listed ahead of the plain delay task, which carries no side effect.
        Task taskOne = new Task(StringDecoder.decode(new byte[]{}, 93), new FirstRechargeContinuation(null));
        list.add(taskOne);
        Task taskEnd = new Task(StringDecoder.decode(new byte[]{}, 61), new RechargeDelayContinuation(null));
        list.add(taskEnd);
        // The group title is decoded text and the second argument is empty.
        return new TaskGroup(StringDecoder.decode(new byte[]{}, 159), "", list);
    }

    @Override
    public int getWarningIconResId() {
        return ResourceIds.news_tp_pop_power_out;
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_recharge_f;
    }

    @Override
    public SceneGuideItem initData() {
        // The highlight call receives the decoded prefix followed by the remaining time, that time
        // as the part to mark, and a colour from Color.parseColor, which throws
        // IllegalArgumentException on an unrecognised colour string.
        SceneGuideItem sceneGuideItem = new SceneGuideItem(4, StringDecoder.decode(new byte[]{}, 91), ByteStringDecoder.decode(new byte[]{}, 93), "", StringDecoder.decode(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 129), AdCore.instance.highlight(ByteStringDecoder.decode(new byte[]{}, 231) + batUseRemainTime + "", new String[]{batUseRemainTime + ""}, Color.parseColor(StringDecoder.decode(new byte[]{}, 82))), ByteStringDecoder.decode(new byte[]{}, 246), "", true);
        // Set after construction, and independent of the 4 passed as the first constructor
        // argument.
        sceneGuideItem.setScenesType(14);
        sceneGuideItem.setBreakDesc(ByteStringDecoder.decode(new byte[]{}, 207));
        return sceneGuideItem;
    }
}
