/*
 * Schedules a one-off AliveWorker job through WorkManager as unique work keyed by the worker's
 * tag, but only outside a sub-process. ensureProcess sets the shared static isRemote flag, which
 * both start methods check. startDailyAliveReport replaces any existing job outright, while
 * tryStartAliveReport looks up the current job and leaves the decision to ReportCheckTask on the
 * RxJava io scheduler. Both build their request through fillDelayWorkBuilder, and static helpers
 * turn times into strings.
 */
package app.alive;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import app.core.AppContext;
import app.files.ProcessNames;
import app.databinding.ui.SdkManager;

import com.proxy.sdk.util.ExecutorWrapper;

import com.strings.text.encoded.decoder.StringDecoder2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AliveReportScheduler {
   public static final AliveReportScheduler INSTANCE = new AliveReportScheduler();
   public static final long INTERVAL_CHECK = 3600L;
   public static final long INTERVAL_RETRY = 15L;
   /**
    * Static and false until ensureProcess runs, so a start method called before it enqueues work
    * in any process; true means the current process name is a sub-process name.
    */
   private static boolean isRemote;

   private AliveReportScheduler() {
   }

   // Requires a network connection, retries linearly and applies the initial delay when positive.
   final OneTimeWorkRequest.Builder fillDelayWorkBuilder(OneTimeWorkRequest.Builder builder, long delaySec) {
      Constraints constraints = (new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).build();
      builder = builder.setConstraints(constraints);
      BackoffPolicy policy = BackoffPolicy.LINEAR;
      TimeUnit unit = TimeUnit.SECONDS;
      // The retry delay grows linearly from 15 seconds, the same value as INTERVAL_RETRY.
      OneTimeWorkRequest.Builder backoffBuilder = builder.setBackoffCriteria(policy, 15L, unit);
      OneTimeWorkRequest.Builder result = backoffBuilder;
      if (delaySec > 0L) {
         result = backoffBuilder.setInitialDelay(delaySec, unit);
      }

      return result;
   }

   public static final int fixSeconds(int seconds) {
      // Distance between the requested second and the current clock second: 30 at second 45 gives
      // 15, while 30 at second 30 gives 0, so the original 30 is returned instead.
      int diff = Math.abs(seconds - Calendar.getInstance().get(Calendar.SECOND));
      if (diff <= 0) {
         diff = seconds;
      }

      return diff;
   }

   public static final String formatCalendar(Calendar calendar) {
      // MONTH is zero-based, hence the +1; no field is zero-padded.
      return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
   }

   public static final String formatElapse(long millis) {
      long seconds = millis / 1000L;
      long minutes = seconds / 60L;
      long hours = minutes / 60L;
      // Leftover minutes and seconds, unpadded: 3725000 ms gives 1:2:5.
      return hours + ":" + (minutes - 60L * hours) + ":" + (seconds - 60L * minutes);
   }

   private final Context getContext() {
      return AppContext.instance.getApplication();
   }

   public final void ensureProcess() {
      ProcessNames processNames = ProcessNames.INSTANCE;
      isRemote = processNames.isSubProcessName(processNames.getCurrentProcessName());
   }

   public final void startDailyAliveReport(long delaySec) {
      if (!isRemote) {
         WorkManager workManager = WorkManager.getInstance(this.getContext());
         OneTimeWorkRequest.Builder builder = fillDelayWorkBuilder(new OneTimeWorkRequest.Builder(AliveWorker.class), delaySec);
         OneTimeWorkRequest request = builder.build();
         // REPLACE cancels any pending or running job under the same tag, so each call restarts
         // the delay.
         workManager.enqueueUniqueWork(AliveWorker.Companion.getTAG(), ExistingWorkPolicy.REPLACE, request);
         SdkManager.INSTANCE.getLog$proxy_release().info(StringDecoder2.decode(new byte[]{}, 228) + delaySec + StringDecoder2.decode(new byte[]{}, 24));
      }
   }

   public final void tryStartAliveReport(long delaySec) {
      if (!isRemote) {
         WorkManager workManager = WorkManager.getInstance(this.getContext());
         ListenableFuture<List<WorkInfo>> workInfos = workManager.getWorkInfosForUniqueWork(AliveWorker.Companion.getTAG());
         ReportCheckTask task = new ReportCheckTask(workInfos, delaySec, workManager);
         Scheduler scheduler = Schedulers.io();
         // The check runs once the lookup future completes, on an io thread, so this method
         // returns without waiting.
         workInfos.addListener(task, new ExecutorWrapper(scheduler));
      }
   }
}
