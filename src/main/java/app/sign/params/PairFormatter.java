/*
 * A Kotlin function object that renders a string pair as "key=value"; RequestSigner.toQuery uses
 * it to transform each element it joins.
 */
package app.sign.params;

import app.security.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }

    public final CharSequence invoke(Pair<String, String> configPair) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configPair, StringDecoder.decode(new byte[]{}, 171));
        // No escaping is applied, so a key or value that contains "=" or the join separator passes
        // through unchanged; ("ch", "gp") gives "ch=gp".
        return configPair.getFirst() + "=" + configPair.getSecond();
    }
}
