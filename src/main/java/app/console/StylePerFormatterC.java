/*
 * Singleton function that turns a style item into a "style:per" label.
 */
package app.console;

import ads.config.LockScreenConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StylePerFormatterC extends Lambda<CharSequence> implements Function1<LockScreenConfig.StyleItem, CharSequence> {
    public static final StylePerFormatterC INSTANCE;

    public StylePerFormatterC() {
        super(1);
    }

    static {
        INSTANCE = new StylePerFormatterC();
    }

    @Override
    public final CharSequence invoke(LockScreenConfig.StyleItem item) {
        // Both getters are called once, and their results are joined by string concatenation.
        return item.getStyle() + ":" + item.getPer();
    }
}
