/*
 * Supplies the parsed value for LockScreenConfig's fbDT delegate. The local string starts empty,
 * so the blank check sets it to null and call always returns null without parsing.
 */
package ads.config;

import app.security.text.runtime.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class BlankDelayFirstCallable<V> implements Callable<Long> {

    @Override
    public final Long call() {
        String value = "";
        if (value.length() == 0
                || Intrinsics.areEqual(value, StringDecoder.decode(new byte[]{-79}, 129))) {
            value = null;
        }
        return value != null ? StringsKt.toLongOrNull(value) : null;
    }
}
