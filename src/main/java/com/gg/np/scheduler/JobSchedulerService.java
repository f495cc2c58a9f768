/*
 * Schedules and runs a persisted job that drives PeriodicTasks. scheduleJob checks the job policy
 * and a scheduling guard, then registers job id 1000 against this service. Before Android N the
 * job repeats every five seconds. From N on it is a one-shot job with a five-second minimum delay,
 * and onStartJob schedules it again on each run. Each run prepares and then executes the periodic
 * tasks.
 */
package com.gg.np.scheduler;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.job.core.check.SchedulingGuard;
import app.job.core.config.JobPolicy;
import app.job.core.config.JobPolicyManager;

import engine.core.runtime.task.periodic.PeriodicTasks;

import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {
    public static final long PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);

    public static void scheduleJob(Context context) {
        // Reading the field initialises PeriodicTasks.
        String tag = PeriodicTasks.TAG;
        JobPolicy policy = JobPolicyManager.getInstance().getJobPolicy();
        // Only an explicit disallow stops scheduling; a null policy lets it go ahead.
        if (policy != null && !policy.isJobAllowed()) {
            return;
        }

        if (SchedulingGuard.isSchedulingBlocked(context)) {
            return;
        }

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        if (jobScheduler == null) {
            return;
        }
        // Scheduling under the fixed id 1000 replaces any job already held under that id instead
        // of adding a second one.
        JobInfo.Builder builder = new JobInfo.Builder(1000, new ComponentName(context, JobSchedulerService.class))
                .setPersisted(true);
        // From N on, the five-second cadence comes from chaining one-shot jobs, each queued again
        // in onStartJob.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setPeriodic(PERIOD_MILLIS);
        } else {
            builder.setMinimumLatency(PERIOD_MILLIS);
        }
        // Any exception from schedule is swallowed, so callers get no sign of whether the job was
        // registered.
        try {
            jobScheduler.schedule(builder.build());
        } catch (Throwable t) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Only the one-shot jobs used from N on need to queue their successor here; earlier
        // periodic jobs repeat by themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            scheduleJob(getApplicationContext());
        }
        PeriodicTasks.prepare();
        PeriodicTasks.execute();
        // Returning false reports the work as finished, so the scheduler holds no wakelock for
        // this run.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
