package app.task.executor;

/**
 * Asynchronous task for thread executor
 */
public abstract class Task implements Runnable
{
    /**
     * Numeric value attached to the task
     */
    public int result = 0;
    /**
     * Start/stop listener
     */
    public TaskCallback listener;

    /**
     * Do the task routine
     */
    public abstract void doWork();

    // ------------------------------------------------------------------------
    // function declarations
    // ------------------------------------------------------------------------

    /**
     * Set task result
     */
    public void setResult(int value)
    {
        result = value;
    }

    /**
     * Get task result
     */
    public int getResult()
    {
        return result;
    }

    /**
     * Execute task
     */
    public void run()
    {
        if (listener != null) listener.onStart(this);
        this.doWork();
        if (listener != null) listener.onFinish(this);
    }
}
