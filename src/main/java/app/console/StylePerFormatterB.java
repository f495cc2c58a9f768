/*
 * Stateless formatter that labels a style item as style, a colon, then per.
 */
package app.console;

import ads.config.LockScreenConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StylePerFormatterB extends Lambda<CharSequence> implements Function1<LockScreenConfig.StyleItem, CharSequence> {
    public static final StylePerFormatterB INSTANCE;

    public StylePerFormatterB() {
        super(1);
    }

    static {
        INSTANCE = new StylePerFormatterB();
    }

    @Override
    public final CharSequence invoke(LockScreenConfig.StyleItem item) {
        // With style "x" and per "2", this gives "x:2".
        return item.getStyle() + ":" + item.getPer();
    }
}
