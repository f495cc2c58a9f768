package ads.config;

import java.util.concurrent.Callable;

public final class ConstantIntCallable<V> implements Callable<Integer> {
    public final int $defV;

    @Override
    public final Integer call() {
        return $defV;
    }

    public ConstantIntCallable(int defaultValue) {
        $defV = defaultValue;
    }
}
