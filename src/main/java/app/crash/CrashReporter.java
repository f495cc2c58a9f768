/*
 * Installs a process-wide handler for uncaught exceptions and lets that handler write a text
 * report of device details, app version and the stack trace. init saves whatever default handler
 * existed and puts DefaultExceptionHandler in its place. On a crash, DefaultExceptionHandler calls
 * writeToFile and then forwards the crash to the saved handler in defaultCrashHandler, which is
 * the state both classes share. No report is written for crashes that happen before init runs.
 */
package app.crash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import app.cache.migrate.Logger;
import app.core.AppContext;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashReporter {
   public static final CrashReporter INSTANCE;
   /**
    * Makes init run once. A second run would save DefaultExceptionHandler itself as the previous
    * handler, so forwarding would call the same handler again.
    */
   private static boolean inited;
   /**
    * Package-private so DefaultExceptionHandler can forward to it. It is null when no default
    * handler existed before init.
    */
   static Thread.UncaughtExceptionHandler defaultCrashHandler;
   private static final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
   private static final String TAG = StringDecoder2.decode(new byte[]{}, 230);

   private CrashReporter() {
   }

   private final String getPhoneInfo() throws PackageManager.NameNotFoundException {
      AppContext context = AppContext.instance;
      // Looks up this app's own package. Only versionCode and versionName are read from the
      // result, and an unknown package throws NameNotFoundException.
      PackageInfo pInfo = context.getApplication().getPackageManager().getPackageInfo(context.getApplication().getPackageName(), 1);
      String info = StringDecoder.decode(new byte[]{}, 13);
      String model = Build.MODEL;
      // Joins model, manufacturer, OS release, SDK level, version code and name, and the current
      // time into one string, with decoded text between them.
      info = info + model + StringDecoder2.decode(new byte[]{}, 1) + StringDecoder2.decode(new byte[]{}, 49) + Build.MANUFACTURER + StringDecoder2.decode(new byte[]{}, 206) + StringDecoder2.decode(new byte[]{}, 116) + Build.VERSION.RELEASE + StringDecoder.decode(new byte[]{}, 251) + Build.VERSION.SDK_INT + StringDecoder2.decode(new byte[]{}, 107) + StringDecoder.decode(new byte[]{}, 211) + pInfo.versionCode + StringDecoder.decode(new byte[]{}, 64) + StringDecoder2.decode(new byte[]{}, 145) + pInfo.versionName + StringDecoder2.decode(new byte[]{}, 57) + StringDecoder.decode(new byte[]{}, 0) + DateUtil.INSTANCE.getDateText(new Date(), StringDecoder2.decode(new byte[]{}, 41)) + StringDecoder2.decode(new byte[]{}, 112);
      Intrinsics.checkNotNull(info, StringDecoder.decode(new byte[]{}, 147));
      return info;
   }

   /**
    * Returns false if opening the file, building the header or writing fails, and true otherwise.
    * An IOException thrown while closing in finally still reaches the caller.
    */
   final boolean writeToFile(Thread t, Throwable e) throws IOException {
      File phoneFile;
      // Internal storage when external storage is removable and not in the expected state, else the app's external files directory.
      if (!Intrinsics.areEqual(StringDecoder2.decode(new byte[]{}, 164), Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
         phoneFile = new File(AppContext.instance.getApplication().getFilesDir(), StringDecoder.decode(new byte[]{}, 173));
      } else {
         phoneFile = new File(AppContext.instance.getApplication().getExternalFilesDir(""), StringDecoder.decode(new byte[]{}, 189));
      }

      BufferedWriter fwriter = null;
      PrintWriter printWriter = null;

      try {
         // If the directories can't be made, opening the writer below throws and the method
         // returns false.
         if (!phoneFile.exists()) {
            phoneFile.mkdirs();
         }

         String date = (new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 6), Locale.getDefault())).format(new Date());
         File crashfile = new File(phoneFile, StringDecoder.decode(new byte[]{}, 66) + date + StringDecoder2.decode(new byte[]{}, 64));
         Logger.INSTANCE.i(StringDecoder2.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 181) + crashfile);

         try {
            // The file name holds the formatted time, and append mode is on. Two crashes that
            // format to the same time therefore end up in one file.
            fwriter = new BufferedWriter(new FileWriter(crashfile, true));
            printWriter = new PrintWriter(fwriter);
            printWriter.print(this.getPhoneInfo());
            e.printStackTrace(printWriter);
            printWriter.write(StringDecoder2.decode(new byte[]{}, 49));
         } catch (Exception ex) {
            ex.printStackTrace();
            return false;
         }

         return true;
      } finally {
         // Closing happens in finally, so the file is released on both the true and the false
         // return.
         if (fwriter != null) {
            fwriter.close();
         }

         if (printWriter != null) {
            printWriter.close();
         }

      }
   }

   public final void init() {
      if (!inited) {
         inited = true;
         defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
         Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
      }

   }

   static {
      // The handler installed by init is this singleton, not a new object per call.
      INSTANCE = new CrashReporter();
      uncaughtExceptionHandler = DefaultExceptionHandler.INSTANCE;
   }
}
