/*
 * Formats a lock-screen style item as its style and per values joined by a colon.
 */
package app.console;

import ads.config.LockScreenConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StylePerFormatterA extends Lambda<CharSequence> implements Function1<LockScreenConfig.StyleItem, CharSequence> {
    public static final StylePerFormatterA INSTANCE;

    public StylePerFormatterA() {
        super(1);
    }

    static {
        INSTANCE = new StylePerFormatterA();
    }

    @Override
    public final CharSequence invoke(LockScreenConfig.StyleItem item) {
        // Null values become "null" through string concatenation, e.g. style "a" with per null
        // gives "a:null".
        return item.getStyle() + ":" + item.getPer();
    }
}
