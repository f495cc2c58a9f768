/*
 * Checks the ad setup that the app's start leaves behind under Robolectric. The ad bootstrap
 * module must come before the lifecycle hook in the ad manager delegate's module list, and the
 * startup manager must have started. The ad runtime's interrupt listeners must include the audit
 * filter. Each remote-block predicate and the audit filter is then applied to a splash descriptor,
 * and none of them may interrupt it.
 */
package com.gg.app.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ad.cache.AdManager2;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.AdInterruptListener;
import app.framework.core.module.api.lifecycle.AppModule;
import com.gg.lifecycle.AppLifecycleHook;
import com.gg.lifecycle.AuditInterruptFilter;
import core.task.startup.runner.StartupManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBootstrapTest {

    @Test
    public void delegatesRunByPriorityAndStartTheTasksAndAdFilters() {
        List<AppModule> modules = ((app.boot.AdManager2) app.boot.AdManager.getInstance().delegate).modules;
        // The value -1 means the module was not found. The loop keeps the last index of each type,
        // so the assert fails if either module is missing or the hook comes before the bootstrap.
        int bootstrap = -1;
        int hook = -1;
        for (int i = 0; i < modules.size(); i++) {
            bootstrap = modules.get(i) instanceof AdBootstrap ? i : bootstrap;
            hook = modules.get(i) instanceof AppLifecycleHook ? i : hook;
        }
        assertTrue(bootstrap >= 0 && hook > bootstrap);
        assertTrue(StartupManager.getInstance().started);
        List<AdInterruptListener<StrategyDescriptor, Boolean>> filters = AdManager2.getInstance().getAdInterruptListeners();
        assertTrue(filters.contains(AuditInterruptFilter.INSTANCE));
        // no block rule and no audit: an ad is not interrupted
        StrategyDescriptor descriptor = new StrategyDescriptor("splash", "type", "strategy");
        int blockers = 0;
        for (AdInterruptListener<StrategyDescriptor, Boolean> filter : filters) {
            if (filter instanceof AdBootstrap.RemoteBlockPredicate || filter == AuditInterruptFilter.INSTANCE) {
                assertFalse(filter.apply(descriptor));
                blockers++;
            }
        }
        // At least two filters must match and be checked, so the test fails if the loop finds
        // fewer instead of passing with nothing checked.
        assertTrue(blockers >= 2);
    }
}
