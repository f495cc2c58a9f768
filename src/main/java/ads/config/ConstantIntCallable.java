/*
 * Returns the int fixed at construction, boxed, on every call. LockScreenConfig passes it to
 * LazyValue as the first callable, holding 50.
 */
package ads.config;

import java.util.concurrent.Callable;

public final class ConstantIntCallable<V> implements Callable<Integer> {
    public final int defaultValue;

    @Override
    public final Integer call() {
        return defaultValue;
    }

    public ConstantIntCallable(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
