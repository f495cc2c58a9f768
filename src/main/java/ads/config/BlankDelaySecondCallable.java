/*
 * Supplies the parsed value for LockScreenConfig's fwDT delegate. The local string starts empty,
 * so the blank check nulls it and call always returns null without parsing.
 */
package ads.config;

import app.security.text.runtime.codec.StringCipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class BlankDelaySecondCallable<V> implements Callable<Long> {

    @Override
    public final Long call() {
        String value = "";
        if (value.length() == 0
                || Intrinsics.areEqual(value, StringCipher.decode(new byte[]{}, 89))) {
            value = null;
        }
        return value != null ? StringsKt.toLongOrNull(value) : null;
    }
}
