/*
 * Runs as the completion listener of a unique-work lookup and enqueues a fresh AliveWorker job
 * unless the first listed job is still unfinished.
 */
package app.alive;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import app.databinding.ui.SdkManager;

import com.strings.text.encoded.decoder.StringDecoder;
import com.strings.text.encoded.decoder.StringDecoder2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ReportCheckTask implements Runnable {
   public final ListenableFuture $workInfosForUniqueWork;
   public final long $delaySec;
   public final WorkManager $wm;

   public ReportCheckTask(ListenableFuture workInfosForUniqueWork, long delaySec, WorkManager wm) {
      this.$workInfosForUniqueWork = workInfosForUniqueWork;
      this.$delaySec = delaySec;
      this.$wm = wm;
   }

   @Override
   public void run() {
      WorkInfo info = null;
      try {
         // Runs after the future completes, so get does not block; a failed lookup leaves info
         // null and falls through to enqueueing.
         List list = (List) this.$workInfosForUniqueWork.get();
         if (list != null) {
            // Only the first WorkInfo is inspected; an empty list also leaves info null.
            info = (WorkInfo) CollectionsKt.firstOrNull(list);
         }
      } catch (Throwable e) {
         // no work info available, the work is scheduled anew
      }

      if (info != null) {
         WorkInfo.State state = info.getState();
         // Enqueued, blocked or running jobs are left alone with a warning; succeeded, failed or
         // cancelled ones are replaced.
         if (!state.isFinished()) {
            SdkManager.INSTANCE.getLog$proxy_release().warn(AliveWorker.Companion.getTAG() + StringDecoder2.decode(new byte[]{}, 42));
            return;
         }
      }

      // the network constraint set by fillDelayWorkBuilder is replaced by no constraints
      OneTimeWorkRequest request = AliveReportScheduler.INSTANCE.fillDelayWorkBuilder(new OneTimeWorkRequest.Builder(AliveWorker.class), this.$delaySec).setConstraints(Constraints.NONE).build();
      // REPLACE keys on the same tag as startDailyAliveReport, so a job from either path
      // supersedes the other's.
      this.$wm.enqueueUniqueWork(AliveWorker.Companion.getTAG(), ExistingWorkPolicy.REPLACE, request);
      SdkManager.INSTANCE.getLog$proxy_release().info(StringDecoder.decode(new byte[]{}, 151) + this.$delaySec + StringDecoder.decode(new byte[]{}, 249));
   }
}
