/*
 * Turns a string provider into a delay. Each call invokes the provider, and any long it parses is
 * floored at 1, so "-20" gives 1 and "90" gives 90. Null, empty, unparsable or past-long-range
 * input gives null.
 */
package ads.config;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class ProviderMinDelayCallable<V> implements Callable<Long> {

    public final Function0<String> $vp;

    @Override
    public final Long call() {
        String strInvoke = $vp.invoke();
        Long delay = null;
        if (strInvoke == null || strInvoke.length() == 0) {
            strInvoke = null;
        }
        if (strInvoke != null) {
            Long parsed = StringsKt.toLongOrNull(strInvoke);
            if (parsed != null) {
                delay = Math.max(parsed.longValue(), 1L);
            }
        }
        return delay;
    }

    public ProviderMinDelayCallable(Function0<String> function0) {
        $vp = function0;
    }
}
