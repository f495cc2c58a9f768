/*
 * Zero-argument Kotlin function used as the Lazy initializer; each invoke creates a new AppLogger,
 * so there is one instance only because Lazy calls it once.
 */
package app.ad.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 用于延迟创建 AppLogger 单例。
 */
public final class AppLoggerFactory extends Lambda<AppLogger> implements Function0<AppLogger> {
   public static final AppLoggerFactory INSTANCE = new AppLoggerFactory();

   public AppLoggerFactory() {
      super(0);
   }

   @Override
   public final AppLogger invoke() {
      return new AppLogger();
   }
}
