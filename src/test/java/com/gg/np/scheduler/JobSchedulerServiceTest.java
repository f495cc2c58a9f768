/*
 * Sets up the job service and runs one job. The job must return false and leave job 1000 pending,
 * with a minimum latency equal to the service's period, so that each run books the next one.
 */
package com.gg.np.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerServiceTest {

    @Test
    public void aRunSchedulesTheNextRun() {
        JobSchedulerService service = Robolectric.setupService(JobSchedulerService.class);

        // Null stands for the job parameters. Returning false from onStartJob means all the work
        // finished inside the call.
        assertFalse(service.onStartJob(null));
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // If no job 1000 is pending, getPendingJob returns null and the next line fails with a
        // NullPointerException.
        JobInfo job = scheduler.getPendingJob(1000);
        assertEquals(JobSchedulerService.PERIOD_MILLIS, job.getMinLatencyMillis());
    }
}
