package app.cleaner.main.lockscreen.scenes.core.scene.power;

import java.util.ArrayList;
import java.util.List;

import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.warning.scene.ui.WarningSceneFragment;
import app.base.util.function.JunkConsumer;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AdLogger extends PowerScene {

    private int type = 1;

    public final int getType() {
        return this.type;
    }

    public final void setType(final int type) {
        this.type = type;
    }

    private final List<Task> getSmartTasks() {
        final List<Task> list = new ArrayList<Task>();
        String title = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 211);
        List<Task> tasks = list;
        Task element = new Task(title, new KillProcessesContinuation((Continuation)null));
        tasks.add(element);
        tasks = list;
        title = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 195);
        element = new Task(title, new DelayContinuation((Continuation)null));
        tasks.add(element);
        return list;
    }

    @Override
    public Fragment getPreFragment(final JunkConsumer<Fragment, Boolean, Boolean> junkConsumer) {
        Intrinsics.checkNotNullParameter((Object)junkConsumer, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 18));
        final WarningSceneFragment.Companion companion = WarningSceneFragment.Companion;
        final JunkConsumer<Fragment, Boolean, Integer> junkConsumer2 = new JunkConsumer<Fragment, Boolean, Integer>() {
            @Override
            public final void accept(final Fragment fragment, final Boolean b, final Integer n) {
                final AdLogger scene = AdLogger.this;
                Intrinsics.checkNotNullExpressionValue((Object)n, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 238));
                scene.setType((int)n);
                junkConsumer.accept(fragment, b, Boolean.FALSE);
            }
        };
        return companion.newInstance(junkConsumer2);
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_power_reminder_f;
    }

    @Override
    public int getWarningIconResId() {
        return ResourceIds.news_tp__pop_danliangxj;
    }

    @Override
    public SceneGuideItem initData() {
        final SceneGuideItem sceneGuideItem = new SceneGuideItem(5,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 159),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 58), "",
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 184),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 15),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 213),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 89),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 241), false, 512, null);
        sceneGuideItem.setScenesType(17);
        sceneGuideItem.setSecondText("");
        sceneGuideItem.setBreakDesc(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 209));
    return sceneGuideItem;
    }

    @Override
    public TaskGroup getTaskData() {
        final List<Task> list = new ArrayList<Task>();
        if (this.type == 2) {
            list.addAll(this.getSmartTasks());
        } else {
            list.addAll(this.getSmartTasks());
        }
        return new TaskGroup(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 188), "", (List)list);
    }
}
