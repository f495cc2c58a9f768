package app.latch;

import java.util.concurrent.CountDownLatch;

public class CountDownGate extends CountDownLatch {
    public CountDownGate(int count) {
        super(count);
    }

    // Counts down until every waiting thread is released.
    public void drain() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
