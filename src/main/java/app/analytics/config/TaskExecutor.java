package app.analytics.config;

import app.strings.decoder.StringDecoder;
import app.strings.decoder.StringDecoder2;
import app.util.common.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    public static TaskExecutor instance;
    public static ExecutorService executor;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT;
    public static final int MAX_POOL_SIZE = CORE_POOL_SIZE * 2;
    public static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<Runnable>(CORE_POOL_SIZE);
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, StringDecoder.decode(new byte[]{}, 178) + threadNumber.getAndIncrement());
        }
    };

    // Rejected tasks are only logged and then dropped.
    public static class RejectedTaskHandler
            implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable task, ThreadPoolExecutor pool) {
            Logger.d(StringDecoder2.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 181));
        }
    }

    public TaskExecutor() {
        createExecutor();
    }

    public final void createExecutor() {
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 60L,
                TimeUnit.SECONDS, WORK_QUEUE, THREAD_FACTORY, new RejectedTaskHandler()) {
            @Override
            public void execute(Runnable command) {
                super.execute(command);
            }

        };
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(final Runnable task) {
        executor.execute(task);
    }



}
