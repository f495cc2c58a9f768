/*
 * Describes one power scene: its finish and warning icons, a guide item and a group of three task
 * steps. getTaskData builds the steps in a fixed order: kill background processes, then two plain
 * pauses. Each step is a suspend lambda created with a null completion. initData builds the
 * SceneGuideItem and then sets its scene type and break description.
 */
package app.apk.cleanup;

import app.common.text.codec.strings.SecondaryStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import java.util.ArrayList;

public final class TaskWarningScene extends PowerScene {
  @Override
  public int getFinishIconResId() {
    return ResourceIds.news_icon_scenes_network_speed_f;
  }
  
  @Override
  public TaskGroup getTaskData() {
    // Steps are appended in run order, and TaskGroup receives the list in that order.
    ArrayList<Task> arrayList = new ArrayList();
    String str3 = StringDecoder.decode(new byte[] {}, 120);
    // The continuation is null here. A runnable instance is made later when the step is invoked
    // with a real continuation through create.
    arrayList.add(new Task(str3, new KillProcessDelayContinuation(null)));
    str3 = StringDecoder.decode(new byte[] {}, 68);
    arrayList.add(new Task(str3, new PauseDelayContinuation(null)));
    str3 = StringDecoder.decode(new byte[] {}, 141);
    arrayList.add(new Task(str3, new DelayContinuation(null)));
    String str2 = StringDecoder.decode(new byte[] {}, 21);
    // The group's second text is empty.
    return new TaskGroup(str2, "", arrayList);
  }
  
  @Override
  public int getWarningIconResId() {
    return ResourceIds.news_tp_pop_wifi;
  }
  
  @Override
  public SceneGuideItem initData() {
    SceneGuideItem sceneGuideItem = new SceneGuideItem(2, SecondaryStringDecoder.decode(new byte[] {}, 60), SecondaryStringDecoder.decode(new byte[] {}, 92), "", StringDecoder.decode(new byte[] {}, 206), StringDecoder.decode(new byte[] {}, 167), StringDecoder.decode(new byte[] {}, 39), SecondaryStringDecoder.decode(new byte[] {}, 12), SecondaryStringDecoder.decode(new byte[] {}, 127), true);
    // The scene type is applied after construction through a setter, together with the break
    // description.
    int scenesType = 15;
    String breakDesc = StringDecoder.decode(new byte[] {}, 89);
    sceneGuideItem.setScenesType(scenesType);
    sceneGuideItem.setBreakDesc(breakDesc);
    return sceneGuideItem;
  }
}
