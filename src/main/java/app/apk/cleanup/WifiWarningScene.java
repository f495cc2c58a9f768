/*
 * Defines a power scene with a warning guide whose description is partly coloured, plus its finish
 * and warning icons. Before the scene proper it shows PreCleanFragment. The caller's consumer is
 * wrapped in a ConsumerWrapper, so every callback from that fragment reaches the caller with both
 * flags set to false. isScenesEnable accepts any argument.
 */
package app.apk.cleanup;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import androidx.fragment.app.Fragment;
import app.base.util.function.JunkConsumer;
import app.common.text.codec.strings.SecondaryStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import app.databinding.mapper.ResourceIds;
import app.preclean.ui.scene.PreCleanFragment;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.power.scene.PowerScene;
import kotlin.jvm.internal.Intrinsics;

public final class WifiWarningScene extends PowerScene {
  // Warning text whose second part is drawn in a highlight colour.
  private final CharSequence getWarningDesc() {
    String str2 = StringDecoder.decode(new byte[] {}, 200);
    String str1 = SecondaryStringDecoder.decode(new byte[] {}, 182);
    // The two parts are joined so that the span offsets below can be taken from the first part's
    // length.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(str2);
    stringBuilder.append(str1);
    SpannableString spannableString = new SpannableString(stringBuilder.toString());
    // The span covers exactly the second part. With a 10-character first part and a 5-character
    // second part, it covers indices 10 up to 15. The flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
    // Color.parseColor throws IllegalArgumentException on an unparsable colour string.
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[] {}, 64))), str2.length(), str2.length() + str1.length(), 17);
    return spannableString;
  }
  
  @Override
  public int getFinishIconResId() {
    return ResourceIds.news_icon_scenes_network_speed_f;
  }
  
  @Override
  public Fragment getPreFragment(JunkConsumer<Fragment, Boolean, Boolean> paramJunkConsumer) {
    // A null consumer fails here with an exception before any fragment is created.
    Intrinsics.checkNotNullParameter(paramJunkConsumer, SecondaryStringDecoder.decode(new byte[] {}, 119));
    PreCleanFragment.Companion companion = PreCleanFragment.Companion;
    // The wrapper passes the fragment through but replaces both booleans with false, whatever
    // PreCleanFragment sends.
    return companion.newInstance(new ConsumerWrapper<Fragment, Boolean, Boolean>(paramJunkConsumer));
  }
  
  @Override
  public int getWarningIconResId() {
    return ResourceIds.news_tp_pop_wifi_disconnect;
  }
  
  @Override
  public SceneGuideItem initData() {
    // The description slot receives the coloured CharSequence from getWarningDesc, so the span
    // styling reaches the guide item. The two text slots after it are empty.
    SceneGuideItem sceneGuideItem = new SceneGuideItem(2, StringDecoder.decode(new byte[] {}, 12), StringDecoder.decode(new byte[] {}, 110), "", StringDecoder.decode(new byte[] {}, 150), StringDecoder.decode(new byte[] {}, 69), getWarningDesc(), "", "", true);
    int scenesType = 26;
    String breakDesc = StringDecoder.decode(new byte[] {}, 167);
    sceneGuideItem.setScenesType(scenesType);
    sceneGuideItem.setBreakDesc(breakDesc);
    return sceneGuideItem;
  }
  
  @Override
  public boolean isScenesEnable(Object paramObject) {
    // Always enabled, regardless of the argument, null included.
    return true;
  }
}
