/*
 * Holds string keys shared across the web module and two helpers that use them: getSrv resolves a
 * key through ARouter and returns the built object, and joinPath concatenates path pieces. Every
 * constant is decoded once, when the class is initialised, and the values stay fixed after that.
 */
package app.web.core.binding;

import app.common.core.text.codec.ByteStringDecoder;
import app.common.core.text.codec.StringDecoder;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Web模块间一些公共常量
 */

public final class AdCore {
  public static final AdCore INSTANCE  = new AdCore();
  public static final String SEPARATOR  = StringDecoder.decode(new byte[]{}, 185);

  public static final String SRV_WEBVIEW_INTERRUPT = StringDecoder.decode(new byte[]{}, 14);
  public static final String SRV_H5PLAY = ByteStringDecoder.decode(new byte[]{}, 201);
  public static final String SRV_TOUTIAO_NEWS = ByteStringDecoder.decode(new byte[]{}, 43);
  public static final String SRV_GDT_NOVEL = StringDecoder.decode(new byte[]{}, 48);
  public static final String SRV_KUAISHOU = ByteStringDecoder.decode(new byte[]{}, 45);
  public static final String SRV_LOCKSCREEN = StringDecoder.decode(new byte[]{}, 35);
  public static final String SRV_WEB_DIALOG_FRAGMENT = ByteStringDecoder.decode(new byte[]{}, 58);
  public static final String SRV_ANALYSE_SDK = ByteStringDecoder.decode(new byte[]{}, 37);
  public static final String SRV_DOWNLOADER = ByteStringDecoder.decode(new byte[]{}, 126);
  public static final String SRV_AD_OBS = StringDecoder.decode(new byte[]{}, 118);
  public static final String SRV_WEB_SCROLL = StringDecoder.decode(new byte[]{}, 100);
  public static final String EXPORT_SDK_AD = ByteStringDecoder.decode(new byte[]{}, 154);
  public static final String EXPORT_SDK_D = StringDecoder.decode(new byte[]{}, 147);
  public static final String SRV_WEATHER_D = StringDecoder.decode(new byte[]{}, 15);

  public static final String PAGE_CONTAINER = StringDecoder.decode(new byte[]{}, 110);
  public static final String PAGE_FULLSCREEN_CONTAINER = ByteStringDecoder.decode(new byte[]{}, 244);
  public static final String PAGE_WEB = StringDecoder.decode(new byte[]{}, 25);
  public static final String PAGE_NOVEL = ByteStringDecoder.decode(new byte[]{}, 147);

  private AdCore(){}

  /**
   * 通过路由获取key对应的对象
   */
  public final <T> T getSrv(String key) {
    // A null key is rejected here with a NullPointerException before ARouter is reached.
    Intrinsics.checkNotNullParameter(key, ByteStringDecoder.decode(new byte[]{}, 171));
    // ARouter builds a postcard for the key, and navigation() resolves it. The result is cast to T
    // without a check, so a caller who expects the wrong type gets a ClassCastException where the
    // value is used, not inside this method.
    Object any = ARouter.getInstance().build(key).navigation();
    // instanceof Object is false only for null, so a null navigation result falls through to
    // return null.
    if (any instanceof Object) {
      return (T) any;
    }
    return null;
  }

  public final String joinPath(String... vararg) {
    Intrinsics.checkNotNullParameter(vararg, StringDecoder.decode(new byte[]{}, 161));
    if (!(vararg.length == 0)) {
      StringBuilder joinPath = new StringBuilder();
      for (String item : vararg) {
        // Null or empty items are skipped without leaving a gap, and no separator is inserted
        // between items. For example, ("a", null, "b") gives "ab" when neither item ends with the
        // suffix tested below.
        if (!(item == null || item.length() == 0)) {
          // An item that ends with the decoded suffix loses exactly one trailing character. A
          // one-character item is kept whole even if it matches, so no item is reduced to nothing.
          if (StringsKt.endsWith(item, ByteStringDecoder.decode(new byte[]{}, 194), false) && item.length() > 1) {
            joinPath.append(item.subSequence(0, item.length() - 1));
          } else {
            joinPath.append(item);
          }
        }
      }
      String appendPath = joinPath.toString();
      Intrinsics.checkNotNullExpressionValue(appendPath, StringDecoder.decode(new byte[]{}, 26));
      return appendPath;
    } else {
      // An empty argument list yields the empty string rather than null.
      return "";
    }
  }
}
