/*
 * Defines a monitor scene with no task list. Its work happens in checkScenes, which reads a count
 * from the input, subtracts one and writes a warning title with that number highlighted into the
 * item returned by getData.
 */
package app.apk.cleanup;

import android.graphics.Color;

import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.files.AdCore;
import app.util.text.codec.internal.StringCipher;
import app.util.text.codec.internal.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.text.StringsKt;

/**
 * <p>Input is read as a string; if it is missing or cannot be parsed it defaults to 4,
 * and one less than that value is used to build a highlighted warning title.</p>
 */
public final class Preconditions extends PowerScene {

    @Override
    public int getWarningIconResId() {
        return ResourceIds.img_pop_phone_screen;
    }

    @Override
    public int getFinishIconResId() {
        return ResourceIds.news_icon_scenes_network_speed_f;
    }

    @Override
    public SceneGuideItem initData() {
        SceneGuideItem sceneData = new SceneGuideItem(
                SceneGuideItem.TYPE_USED_MONITOR,
                StringCipher.decode(new byte[]{}, 140),
                "",
                "",
                StringCipher.decode(new byte[]{}, 168),
                StringCipher.decode(new byte[]{}, 119),
                StringDecoder.decode(new byte[]{}, 58),
                "",
                "",
                false
        );
        sceneData.setScenesType(25);
        sceneData.setBreakDesc(StringCipher.decode(new byte[]{}, 66));
        return sceneData;
    }

    @Override
    public TaskGroup getTaskData() {
        // Returning null means this scene has no task steps to run.
        return null;
    }

    @Override
    public Object checkScenes(Object input, Continuation<? super Boolean> continuation) {
        String str = input instanceof String ? (String) input : null;
        Integer parsed;
        // Any input that is not a String, or a string toIntOrNull rejects, falls back to 4. For
        // example, "7" gives 7, while null or "abc" gives 4.
        int defaultNum = str != null && (parsed = StringsKt.toIntOrNull(str)) != null ? parsed : 4;

        // Java evaluates this left to right, so the subtraction happens first: 7 gives "6"
        // followed by the decoded suffix.
        String str1 = defaultNum - 1 + StringCipher.decode(new byte[]{}, 0);
        SceneGuideItem sceneData = getData();

        // Only str1 (the number plus its suffix) is highlighted inside the title. Color.parseColor
        // throws IllegalArgumentException if the decoded color string is not a recognised format.
        sceneData.setWarningTitle(AdCore.instance.highlightAll(StringCipher.decode(new byte[]{}, 165) + str1 + "", new String[]{String.valueOf(str1)}, Color.parseColor(StringDecoder.decode(new byte[]{}, 162)), true));
        // The check always reports true once the title is set, whatever the input was.
        return Boxing.boxBoolean(true);
    }

}
