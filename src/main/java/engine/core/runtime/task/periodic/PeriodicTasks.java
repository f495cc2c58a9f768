package engine.core.runtime.task.periodic;

/**
 * The tasks JobSchedulerService runs every period: prepare() takes them, execute() runs them. The first commit
 * names no periodic task (nothing registers one), so there is nothing to take or run.
 */
public final class PeriodicTasks {
    public static final String TAG = "PeriodicTasks";

    private PeriodicTasks() {
    }

    public static void prepare() {
    }

    public static void execute() {
    }
}
