/*
 * Kotlin function that hands a string back unchanged as a CharSequence, used as the element
 * transform when joining path entries.
 */
package app.console;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringNullCheck extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final StringNullCheck INSTANCE;

    public StringNullCheck() {
        super(1);
    }

    static {
        INSTANCE = new StringNullCheck();
    }

    @Override
    public final CharSequence invoke(String value) {
        // Returns its argument as is, including null.
        return value;
    }
}
