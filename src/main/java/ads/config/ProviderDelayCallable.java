/*
 * Turns a Kotlin string provider into a Callable<Long> for delays. Each call invokes the provider
 * again and maps null, empty or one decoded constant to null. Otherwise it returns the unclamped
 * toLongOrNull result, so "-5" stays -5 and "abc" gives null.
 */
package ads.config;

import app.security.text.runtime.codec.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class ProviderDelayCallable<V> implements Callable<Long> {
    public final Function0<String> $vp;

    @Override
    public final Long call() {
        String value = $vp.invoke();
        if (value == null || value.length() == 0
                || Intrinsics.areEqual(value, StringDecoder.decode(new byte[]{121}, 73))) {
            value = null;
        }
        return value != null ? StringsKt.toLongOrNull(value) : null;
    }

    public ProviderDelayCallable(Function0<String> provider) {
        $vp = provider;
    }
}
