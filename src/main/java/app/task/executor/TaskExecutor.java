package app.task.executor;

import app.util.common.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.text.codec.decoder.impl.StringDecoder;

public class TaskExecutor
{
    // Fixed thread pool object
    public ExecutorService fixedPool = null;
    public ExecutorService cachedPool = null;
    public ExecutorService singlePool = null;

    /**
     * Creates the thread pools
     * 任务执行服务，线程池
     */
    public TaskExecutor()
    {
        // 最大运行线程数为2，它的初始化值为2 。如果2 个线程都在运行并且又有新的任务需要执行 ,则执行程序将任务置入队列 。
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        // Single thread pool object, runs queued tasks one at a time
        singlePool = Executors.newSingleThreadExecutor();
    }

    /**
     * Get thread executor task instance
     * 获取 任务执行服务 实例对象
     */
    public static TaskExecutor getInstance()
    {
        return TaskExecutor.Holder.getInstance();
    }

    /**
     * Put a task in the cached pool without delay
     * 默认添加 线程任务
     */
    public void execute(Runnable r)
    {
        executeDelayed(r, 0);
    }

    /**
     * Put a task in thread pool
     * 向线程池 添加 任务
     *
     * @param task   Task to run
     * @param pool   Pool selector, other values are ignored
     *               <p/>
     *               1 - single thread
     *               2 - cached
     *               3 - fixed
     */
    public void executeInPool(Task task, int pool)
    {
        ExecutorService threadPool = null;
        switch (pool)
        {
            case 1:
            {
                threadPool = singlePool;
                break;
            }
            case 2:
            {
                threadPool = cachedPool;
                break;
            }
            case 3:
            {
                threadPool = fixedPool;
                break;
            }
            default:
                return;
        }
        threadPool.execute(task);
    }

    /**
     * Run a task in the cached thread pool
     * 执行 在相应的线程池中执行 相应的任务
     */
    public void executeCached(Task task)
    {
        executeInPool(task, 2);
    }

    /**
     * Put a task in the cached pool, running it after the given delay
     * 根据 延迟与否添加线程任务
     */
    public void executeDelayed(final Runnable runnable, final long delay)
    {
        if (runnable == null) return;
        final Task task = new Task()
        {
            @Override
            public void doWork()
            {
                try
                {
                    Thread.sleep(delay);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                String message = StringDecoder.decode(new byte[]{}, 1) + this.getResult();
                Logger.log(StringDecoder.decode(new byte[]{}, 183), message);
                runnable.run();
            }
        };
        task.setResult((int) (System.currentTimeMillis() / 1000));
        executeCached(task);
    }

    public static final class Holder
    {
        public static final TaskExecutor INSTANCE = new TaskExecutor();

        public static TaskExecutor getInstance()
        {
            return INSTANCE;
        }
    }
}
