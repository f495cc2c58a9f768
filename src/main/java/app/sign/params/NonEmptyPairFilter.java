/*
 * A Kotlin function object used as a predicate that keeps a string pair only when both its key and
 * its value are non-empty; RequestSigner.toQuery passes the shared INSTANCE to a sequence filter.
 */
package app.sign.params;

import app.security.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class NonEmptyPairFilter extends Lambda implements Function1 {
    public static final NonEmptyPairFilter INSTANCE = new NonEmptyPairFilter();

    public NonEmptyPairFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry point casts its argument to Pair, so any other argument type
        // throws ClassCastException.
        return invoke((Pair) o);
    }

    public final boolean invoke(Pair<String, String> configPair) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configPair, StringDecoder.decode(new byte[]{}, 235));
        // An empty key or value, for example ("oaid", ""), returns false, and the pair is left
        // out.
        return configPair.getFirst().length() > 0 && configPair.getSecond().length() > 0;
    }
}
