package engine.core.runtime.task.periodic;

import java.util.ArrayList;
import java.util.List;

/** The tasks JobSchedulerService runs every period: prepare() takes the registered tasks, execute() runs them. */
public final class PeriodicTasks {
    public static final String TAG = "PeriodicTasks";
    private static final List<Runnable> tasks = new ArrayList<>();
    private static final List<Runnable> prepared = new ArrayList<>();

    private PeriodicTasks() {
    }

    public static synchronized void register(Runnable task) {
        tasks.add(task);
    }

    public static synchronized void prepare() {
        prepared.clear();
        prepared.addAll(tasks);
    }

    public static void execute() {
        List<Runnable> run;
        synchronized (PeriodicTasks.class) {
            run = new ArrayList<>(prepared);
        }
        for (Runnable task : run) {
            task.run();
        }
    }
}
