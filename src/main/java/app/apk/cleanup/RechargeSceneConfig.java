/*
 * Defines the recharge scene: its guide item, its warning and finish icons, and its task group.
 * getTaskData builds three tasks in list order. The first and third tasks only pause for 700
 * milliseconds. The middle one, a local class bound to this scene, first writes landing title and
 * description onto the object returned by getData and then pauses for the same time. Every step
 * reports true once its delay has finished.
 */
package app.apk.cleanup;

import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RechargeSceneConfig extends PowerScene {

    @Override
    public SceneGuideItem initData() {
        // Built with the TYPE_RECHARGE_IN constant; two of the fields are passed as empty strings.
        SceneGuideItem item = new SceneGuideItem(SceneGuideItem.TYPE_RECHARGE_IN,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 124),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 32),
                "",
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 201),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 114),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 186),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 211), "", true);
        item.setScenesType(13);
        // The second text is left empty, while the break description below receives a value.
        item.setSecondText("");
        item.setBreakDesc(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 206));
        return item;
    }

    @Override
    public int getWarningIconResId() {
        return ResourceIds.news_tp_pop_power_in;
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_recharge_f;
    }

    @Override
    public TaskGroup getTaskData() {
        List<Task> tasks = new ArrayList<>();
        // The step is stored with a null continuation; its invoke calls create, which builds a
        // separate instance bound to the caller's continuation before any work runs.
        tasks.add(new Task(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 124), new DelayedStepOne(null)));

        // Sets the landing texts on the scene data, then waits before reporting success
        final class LandingStep extends SuspendLambda implements Function1<Object, Object> {
            /**
             * Tracks whether the landing texts have been written and the delay started (1) or not
             * yet (0).
             */
            public int label;

            public LandingStep(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        // As a local class inside an instance method, LandingStep reaches the
                        // enclosing scene's data through RechargeSceneConfig.this; the calls below
                        // assume getData returns a non-null item.
                        SceneGuideItem data = RechargeSceneConfig.this.getData();
                        data.setLandingTitle(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 126));
                        data.setLandingDesc(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 97));
                        // The texts are set before the label moves to 1, so they are written once
                        // even if the coroutine suspends and resumes.
                        this.label = 1;
                        // If the delay finishes without suspending, true is returned directly and
                        // case 1 is never entered.
                        return DelayKt.delay(700, (Continuation) this) == coroutine_suspended ? coroutine_suspended : Boxing.boxBoolean(true);
                    case 1:
                        // The path taken after the delay resumes; a failed result is rethrown
                        // instead of reporting true.
                        ResultKt.throwOnFailure(obj);
                        return Boxing.boxBoolean(true);
                    default:
                        throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 226));
                }
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 16));
                // The new instance is bound to the same enclosing scene as the one that created
                // it.
                return (Continuation<Unit>) (Continuation) new LandingStep(completion);
            }

            @Override
            public final Object invoke(Object continuation) {
                return ((LandingStep) (Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The landing step sits between the two plain delays in the list.
        tasks.add(new Task(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 21), new LandingStep(null)));
        tasks.add(new Task(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 233), new DelayedStepTwo(null)));
        // The group is given an empty string as its second argument, along with the three tasks in
        // the order they were added.
        return new TaskGroup(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 168), "", tasks);
    }
}
