/*
 * Builds startup tasks from the class names in TASKS, sorts them by priority, then runs
 * attachContext and initSdk on each, on the calling thread. start is synchronized and guarded by
 * started, so later calls return at once, even if the first call found no tasks.
 */
package core.task.startup.runner;

import android.app.Application;

import com.gg.launch.task.BaseStartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.cache.migrate.Logger;
import app.core.AppContext;

/** The startup task list (AdBootstrap starts it): the project's tasks, sorted by priority, each run once. */
public final class StartupManager {
    // the project's startup tasks; a class that is not built yet is skipped until its part comes in
    public static final String[] TASKS = {"com.gg.startup.AppStartupTask", "app.lock.LockStartupTask", "app.config.ConfigStartupTask"};
    public static final StartupManager instance = new StartupManager();
    public final List<BaseStartupTask> tasks = new ArrayList<>();
    public boolean started;

    public static StartupManager getInstance() {
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        // Set before any task loads, so another call cannot start a second pass even if this one
        // throws.
        started = true;
        for (String name : TASKS) {
            try {
                // Each class needs a no-arg constructor. A missing class or constructor is logged
                // and skipped, so the list may stay empty.
                tasks.add((BaseStartupTask) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.info("startup task not built: " + name);
            }
        }
        Collections.sort(tasks, new Comparator<BaseStartupTask>() {
            @Override
            public int compare(BaseStartupTask a, BaseStartupTask b) {
                // Ascending order: priority 1 runs before priority 5. Equal priorities keep the
                // TASKS order, because Collections.sort is stable.
                return Integer.compare(a.getPriority(), b.getPriority());
            }
        });
        Application application = AppContext.getApplication();
        for (BaseStartupTask task : tasks) {
            Logger.info("startup task " + task.getClass().getName() + " priority " + task.getPriority());
            // Each task gets both calls before the next task starts. The context passed is the
            // application's base context.
            task.attachContext(application, application.getBaseContext());
            task.initSdk(application);
        }
    }
}
