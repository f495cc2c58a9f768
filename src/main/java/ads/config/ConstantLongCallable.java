/*
 * Returns the long fixed at construction, boxed, on every call. LockScreenConfig passes it to
 * LazyValue as the first callable, holding 120.
 */
package ads.config;

import java.util.concurrent.Callable;

public final class ConstantLongCallable<V> implements Callable<Long> {
    public final long defaultValue;

    @Override
    public final Long call() {
        return defaultValue;
    }

    public ConstantLongCallable(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
