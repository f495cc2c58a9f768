package app.task.executor;

public interface TaskCallback
{
    /**
     * Task start handler
     *
     * @param task Current task
     */
    void onStart(Task task);

    /**
     * Task finish handler
     *
     * @param task Current task
     */
    void onFinish(Task task);
}
