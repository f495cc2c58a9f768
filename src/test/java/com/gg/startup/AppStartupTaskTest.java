/*
 * Checks that the startup task has priority 107 and that running its SDK init with the application
 * gives the site tracker that same instance.
 */
package com.gg.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.common.device.analytics.site.SiteTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTaskTest {

    @Test
    public void mainProcessTaskGivesTheSiteTrackerTheApplication() {
        Application application = RuntimeEnvironment.getApplication();
        AppStartupTask task = new AppStartupTask();
        assertEquals(107, task.getPriority());
        task.initSdk(application);
        // assertSame checks identity, so the tracker must hold this very application object, not
        // an equal one.
        assertSame(application, SiteTracker.getInstance().application);
    }
}
