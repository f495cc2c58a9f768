/*
 * Identity function from String to CharSequence, shared through a single INSTANCE.
 */
package app.console;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringNullCheckB extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final StringNullCheckB INSTANCE;

    public StringNullCheckB() {
        super(1);
    }

    static {
        INSTANCE = new StringNullCheckB();
    }

    @Override
    public final CharSequence invoke(String value) {
        // No conversion is done; the same object comes back.
        return value;
    }
}
