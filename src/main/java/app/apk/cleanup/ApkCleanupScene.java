package app.apk.cleanup;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.files.AdCore;
import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.security.strings.codec.runtime.StringDecoder;
import app.security.strings.codec.runtime.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ApkCleanupScene extends PowerScene {
    @Override
    public TaskGroup getTaskData() {
        List<Task> arrayList = new ArrayList<>();
        arrayList.add(new Task(StringDecoder.decode(new byte[]{}, 35), new KillBackgroundProcessesTask(null)));
        arrayList.add(new Task(TextDecoder.decode(new byte[]{}, 56), new TaskContinuation(null)));
        arrayList.add(new Task(StringDecoder.decode(new byte[]{}, 51), new DelayTask(null)));
        return new TaskGroup(TextDecoder.decode(new byte[]{}, 216), "", arrayList);
    }

    @Override
    public int getWarningIconResId() {
        return ResourceIds.nf_img_pop_uninstall;
    }

    @Override
    public SceneGuideItem initData() {
        SceneGuideItem scene = new SceneGuideItem(7, TextDecoder.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 45), "", StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 26), TextDecoder.decode(new byte[]{}, 102), TextDecoder.decode(new byte[]{}, 223), TextDecoder.decode(new byte[]{}, 182), true);
        scene.setScenesType(21);
        scene.setSecondText("");
        scene.setBreakDesc(TextDecoder.decode(new byte[]{}, 73));
        return scene;
    }

    @Override
    public Object checkScenes(Object data, Continuation<? super Boolean> completion) {
        boolean isEmpty = false;
        if (!(data instanceof String)) {
            data = null;
        }
        String packageName = (String) data;
        if (packageName == null || packageName.length() == 0) {
            isEmpty = true;
        }
        // Only a non-empty string lets the scene show
        if (isEmpty) {
            return Boxing.boxBoolean(false);
        }
        return findApk(packageName, completion);
    }

    public final Object findApk(String packageName, Continuation<? super Boolean> continuation) {
        final class FindApkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public FindApkContinuation(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                FindApkContinuation findApkContinuation = new FindApkContinuation(continuation);
                return (Continuation<Unit>) (Continuation) findApkContinuation;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((FindApkContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    String count = String.valueOf(RangesKt.random(new IntRange(1, 10), Random.Default));
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, 122));
                    sb.append(count);
                    sb.append(StringDecoder.decode(new byte[]{}, 235));
                    String warningDesc = sb.toString();
                    // The random count is shown highlighted inside the warning text
                    ApkCleanupScene.this.getData().setWarningDesc(AdCore.instance.highlight(warningDesc, new String[]{count}, Color.parseColor(StringDecoder.decode(new byte[]{}, 240))));
                    return Boxing.boxBoolean(true);
                }
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 70));
            }
        }

        return BuildersKt.withContext(Dispatchers.getIO(), new FindApkContinuation(null), continuation);
    }

    final class TaskContinuation extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public TaskContinuation(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            TaskContinuation taskContinuation = new TaskContinuation(continuation);
            return (Continuation<Unit>) (Continuation) taskContinuation;
        }

        @Override
        public final Object invoke(Object completion) {
            return ((TaskContinuation) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ApkCleanupScene scene = ApkCleanupScene.this;
                    this.label = 1;
                    if (scene.cleanApk(this) != coroutine_suspended) {
                        break;
                    } else {
                        return coroutine_suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Boxing.boxBoolean(true);
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 41));
            }
            this.label = 2;
            if (kotlinx.coroutines.DelayKt.delay(700, this) != coroutine_suspended) {
                return Boxing.boxBoolean(true);
            }
            return coroutine_suspended;
        }
    }

    public final Object cleanApk(Continuation<? super Unit> continuation) {
        final class CleanApkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public CleanApkContinuation(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                CleanApkContinuation cleanApkContinuation = new CleanApkContinuation(continuation);
                return (Continuation<Unit>) (Continuation) cleanApkContinuation;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((CleanApkContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    String landingTitle = StringDecoder.decode(new byte[]{}, 23);
                    ApkCleanupScene.this.getData().setLandingTitle(landingTitle);
                    StringBuilder sb = new StringBuilder();
                    sb.append(RangesKt.random(new IntRange(1, 10), Random.Default));
                    sb.append(TextDecoder.decode(new byte[]{}, 94));
                    String highlighted = sb.toString();
                    StringBuilder descBuilder = new StringBuilder();
                    descBuilder.append(TextDecoder.decode(new byte[]{}, 53));
                    descBuilder.append(highlighted);
                    descBuilder.append(StringDecoder.decode(new byte[]{}, 29));
                    String landingDesc = descBuilder.toString();
                    ApkCleanupScene.this.getData().setLandingDesc(AdCore.instance.highlight(landingDesc, new String[]{highlighted}, Color.parseColor(TextDecoder.decode(new byte[]{}, 85))));
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 119));
            }
        }

        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new CleanApkContinuation(null), continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
