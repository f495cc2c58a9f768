package com.gg.np.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import engine.core.runtime.task.periodic.PeriodicTasks;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerServiceTest {

    @Test
    public void runsPeriodicTasksAndSchedulesTheNextRun() {
        AtomicInteger runs = new AtomicInteger();
        PeriodicTasks.register(runs::incrementAndGet);
        JobSchedulerService service = Robolectric.setupService(JobSchedulerService.class);

        assertFalse(service.onStartJob(null));
        assertEquals(1, runs.get());
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(1000);
        assertEquals(JobSchedulerService.PERIOD_MILLIS, job.getMinLatencyMillis());
    }
}
