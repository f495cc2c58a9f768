package ads.config;

import java.util.concurrent.Callable;

public final class ConstantLongCallable<V> implements Callable<Long> {
    public final long $defV;

    @Override
    public final Long call() {
        return $defV;
    }

    public ConstantLongCallable(long j) {
        $defV = j;
    }
}
