package com.pay.vivo;

import java.util.concurrent.ScheduledFuture;

/** Polled until it is paused (a login step came): then it stops and tells its callback once. */
public class PollTask implements Runnable {
    public interface PollCallback {
        void onComplete();
    }

    public volatile boolean paused;
    public ScheduledFuture<?> future;
    public PollCallback callback;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setFuture(ScheduledFuture<?> future) {
        this.future = future;
    }

    public void setCallback(PollCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!paused || callback == null) {
            return;
        }
        if (future != null) {
            future.cancel(false);
        }
        PollCallback done = callback;
        callback = null;
        done.onComplete();
    }
}
