/*
 * Adapts an RxJava Scheduler to java.util.concurrent.Executor, so code taking an Executor runs on
 * that scheduler.
 */
package com.proxy.sdk.util;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Runs each task on an Rx scheduler.
 */
public final class ExecutorWrapper implements Executor {
    private final Scheduler scheduler;

    public ExecutorWrapper(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        // The Disposable from scheduleDirect is dropped, so this class cannot cancel a task.
        scheduler.scheduleDirect(command);
    }
}
