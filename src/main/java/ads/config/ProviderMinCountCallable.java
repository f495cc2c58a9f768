/*
 * Turns a string provider into a count. Each call invokes the provider, and any int it parses is
 * floored at 1, so "0" gives 1 and "8" gives 8. Null, empty, unparsable or past-int-range input
 * gives null.
 */
package ads.config;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class ProviderMinCountCallable<V> implements Callable<Integer> {

    public final Function0<String> $vp;

    @Override
    public final Integer call() {
        String value = $vp.invoke();
        Integer count = null;
        if (value == null || value.length() == 0) {
            value = null;
        }
        if (value != null) {
            Integer parsed = StringsKt.toIntOrNull(value);
            if (parsed != null) {
                count = Math.max(parsed.intValue(), 1);
            }
        }
        return count;
    }

    public ProviderMinCountCallable(Function0<String> function0) {
        $vp = function0;
    }
}
