/*
 * Runs as the default uncaught-exception handler installed by CrashReporter.init. It uses the
 * shared CrashReporter.defaultCrashHandler, and every failure inside it is caught so the process
 * is still ended.
 */
package app.crash;

import android.os.Process;

import app.cache.migrate.Logger;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {
   public static final DefaultExceptionHandler INSTANCE = new DefaultExceptionHandler();

   // Records the crash, passes it on to the previous handler, then ends the process.
   @Override
   public final void uncaughtException(Thread t, Throwable e) {
      try {
         CrashReporter reporter = CrashReporter.INSTANCE;
         // A null thread or throwable throws here before anything is written. The outer catch
         // prints it, and the process is still killed.
         Intrinsics.checkNotNull(t, StringDecoder2.decode(new byte[]{}, 46));
         Intrinsics.checkNotNull(e, StringDecoder.decode(new byte[]{}, 219));
         // An IOException from closing the report skips logging and forwarding and goes straight
         // to the outer catch.
         reporter.writeToFile(t, e);

         try {
            // Logging failures are swallowed so they can't stop the forward to the previous
            // handler.
            Logger.logException(e, StringDecoder2.decode(new byte[]{}, 10));
         } catch (Exception ignored) {
         }

         if (CrashReporter.defaultCrashHandler != null) {
            CrashReporter.defaultCrashHandler.uncaughtException(t, e);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // Runs after success and after any caught failure alike, unless the previous handler already
      // ended the process.
      Process.killProcess(Process.myPid());
      System.exit(1);
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 214));
   }
}
