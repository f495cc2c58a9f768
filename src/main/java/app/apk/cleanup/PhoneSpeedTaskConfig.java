/*
 * Describes one power scene: the resource ids of two icons, a guide item built from decoded texts,
 * and a group of three tasks. The first task kills background processes, then writes the returned
 * count into the landing description of the scene's data, and finally waits 700 ms. The other two
 * tasks are the shared wait-only steps. Every getter builds new objects on each call, so callers
 * do not share task or guide instances.
 */
package app.apk.cleanup;

import app.common.util.strings.decoder.EncodedStringDecoder;

import app.common.util.strings.decoder.StringDecoder;

import app.crash.ForegroundChecker;

import app.databinding.mapper.ResourceIds;

import app.lockscreen.scenes.db.SceneGuideItem;

import app.lockscreen.scenes.db.Task;

import app.lockscreen.scenes.db.TaskGroup;

import app.power.scene.PowerScene;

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
 * Supplies its content to PowerScene only through the overridden hooks below.
 */
public final class PhoneSpeedTaskConfig extends PowerScene {
    @Override
    public int getFinishIconResId() {
        // Fixed resource id, identical on every call.
        return ResourceIds.news_icon_scenes_phone_speed_f;
    }

    @Override
    public TaskGroup getTaskData() {
        // A new list per call, so each returned TaskGroup owns its own step instances.
        List<Task> arrayList = new ArrayList<>();
        // Kills background processes, puts the count into the landing text, then waits 700 ms.
        final class LandingDescContinuation extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            /**
             * Resume point: 0 before the kill and the delay, 1 after the delay resumes.
             */
            public int label;

            public LandingDescContinuation(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                // Rejects a null completion with an exception.
                Intrinsics.checkNotNullParameter(continuation, EncodedStringDecoder.decode(new byte[]{}, 152));
                return (Continuation<Unit>) (Continuation) new LandingDescContinuation(continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                // Runs on a copy made by create, so the instance built with null is never driven
                // here.
                return ((LandingDescContinuation) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            // label 0: first run; label 1: resumed after the delay.
            @Override
            public final Object invokeSuspend(Object result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Runs only on the first pass, so processes are killed once per run even
                        // though invokeSuspend is entered again after resuming. For example, if
                        // the call returns 5, the landing description becomes the first decoded
                        // text, then 5, then the second decoded text.
                        int killedCount = ForegroundChecker.INSTANCE.killBackgroundProcesses();
                        PhoneSpeedTaskConfig.this.getData().setLandingDesc(StringDecoder.decode(new byte[]{}, 120) + killedCount + EncodedStringDecoder.decode(new byte[]{}, 81));
                        this.label = 1;
                        // On real suspension, control returns to the caller and comes back later
                        // with label 1.
                        if (DelayKt.delay(700, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        // Any other label is a state this machine never sets.
                        throw new IllegalStateException(EncodedStringDecoder.decode(new byte[]{}, 229));
                }
                return Boxing.boxBoolean(true);
            }
        }
        // Each task pairs a decoded title with a step built with a null completion; invoke later
        // makes a bound copy of that step.
        arrayList.add(new Task(EncodedStringDecoder.decode(new byte[]{}, 139), new LandingDescContinuation(null)));
        arrayList.add(new Task(EncodedStringDecoder.decode(new byte[]{}, 96), new DelayItemContinuation(null)));
        arrayList.add(new Task(StringDecoder.decode(new byte[]{}, 196), new DelayTaskContinuation(null)));
        // The group takes a decoded title, an empty second text, and the three tasks in the order
        // they were added.
        return new TaskGroup(StringDecoder.decode(new byte[]{}, 146), "", arrayList);
    }

    @Override
    public int getWarningIconResId() {
        // Another fixed resource id.
        return ResourceIds.news_tp_pop_yxsdbm;
    }

    @Override
    public SceneGuideItem initData() {
        // Built fresh on each call from decoded texts, one empty text, the leading 1 and the
        // trailing true; the scene type and break text are set afterwards, before the item is
        // returned.
        SceneGuideItem sceneGuideItem = new SceneGuideItem(1, EncodedStringDecoder.decode(new byte[]{}, 76), EncodedStringDecoder.decode(new byte[]{}, 173), "", StringDecoder.decode(new byte[]{}, 194), EncodedStringDecoder.decode(new byte[]{}, 92), EncodedStringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 162), EncodedStringDecoder.decode(new byte[]{}, 120), true);
        sceneGuideItem.setScenesType(7);
        sceneGuideItem.setBreakDesc(StringDecoder.decode(new byte[]{}, 215));
        return sceneGuideItem;
    }
}
