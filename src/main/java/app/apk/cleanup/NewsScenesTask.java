/*
 * Defines a cleanup scene that supplies its warning and finish icons, builds its guide item in
 * initData, and returns a task group of three steps, each a one-shot suspend lambda. The first
 * step kills background processes and writes the count into the landing text of the item returned
 * by getData. The other two steps only wait. Every step ends with a 700 ms delay and reports a
 * boxed true.
 */
package app.apk.cleanup;

import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.crash.ForegroundChecker;
import app.util.text.codec.internal.StringCipher;
import app.util.text.codec.internal.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

import java.util.ArrayList;
import java.util.List;

public final class NewsScenesTask extends PowerScene {
    @Override
    public int getWarningIconResId() {
        return ResourceIds.news_tp_pop_sjncbz;
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_ram_f;
    }

    @Override
    public SceneGuideItem initData() {
        SceneGuideItem sceneData = new SceneGuideItem(
                SceneGuideItem.TYPE_FUNC,
                StringDecoder.decode(new byte[]{}, 150),
                StringDecoder.decode(new byte[]{}, 112),
                "",
                StringDecoder.decode(new byte[]{}, 64),
                StringCipher.decode(new byte[]{}, 154),
                StringCipher.decode(new byte[]{}, 124),
                StringDecoder.decode(new byte[]{}, 189),
                StringDecoder.decode(new byte[]{}, 183),
                true
        );
        // Scene type and break description are set after construction because the constructor does
        // not take them.
        sceneData.setScenesType(5);
        sceneData.setBreakDesc(StringDecoder.decode(new byte[]{}, 98));
        return sceneData;
    }

    @Override
    public TaskGroup getTaskData() {
        // The list keeps insertion order, so the landing-text step comes first, followed by the
        // two delay steps.
        List<Task> mList = new ArrayList<>();

        // Kills background processes, reports the count in the landing text, then waits 700 ms.
        final class LandingDescCoroutine extends SuspendLambda implements Function1<Object, Object> {
            /**
             * This is the resume point of the state machine. It is 0 on the first run and 1 after
             * the delay has suspended; any other value throws.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // delay returns this marker when it really suspends. Handing it back ends this
                // call until the coroutine resumes with label 1.
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // The count is read before the text is built. For example, 3 killed
                        // processes give the decoded prefix, then 3, then the decoded suffix.
                        int num = ForegroundChecker.INSTANCE.killBackgroundProcesses();
                        NewsScenesTask.this.getData().setLandingDesc(StringDecoder.decode(new byte[]{}, 200) + num
                                + StringDecoder.decode(new byte[]{}, 19));
                        // The label is set before delaying so that resuming enters case 1 and does
                        // not kill processes or rewrite the text a second time.
                        this.label = 1;
                        if (DelayKt.delay(700L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // The delay completed without suspending, so execution falls straight
                        // through to the result.
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 217));
                }
                // Both paths end here, so the step reports true whatever the count was, including
                // zero.
                return Boxing.boxBoolean(true);
            }

            public LandingDescCoroutine(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                Continuation<Unit> coroutine = (Continuation<Unit>) (Continuation) new LandingDescCoroutine(continuation);
                return coroutine;
            }

            @Override
            public final Object invoke(Object obj) {
                // Each invoke creates a fresh instance bound to the caller's continuation, so
                // every run starts at label 0.
                return ((LandingDescCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Each instance is built with a null completion; the instance that actually runs comes
        // from invoke through create.
        mList.add(new Task(StringDecoder.decode(new byte[]{}, 235), new LandingDescCoroutine(null)));
        mList.add(new Task(StringCipher.decode(new byte[]{}, 96), new ToastDelayCoroutine(null)));
        mList.add(new Task(StringDecoder.decode(new byte[]{}, 144), new PopupDelayCoroutine(null)));

        return new TaskGroup(StringDecoder.decode(new byte[]{}, 146), "", mList);
    }
}
