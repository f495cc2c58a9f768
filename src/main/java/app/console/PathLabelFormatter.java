/*
 * Renders a lock-screen style item as a readable label from its style, per and close values, with
 * the path list appended when it has entries. Items without a path end in "]", and items with a
 * path end in ")".
 */
package app.console;

import app.base.util.text.decode.StringDecoder;
import app.base.util.text.decode.TextDecoder;
import ads.config.LockScreenConfig;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class PathLabelFormatter extends Lambda<CharSequence> implements Function1<LockScreenConfig.StyleItem, CharSequence> {
    public static final PathLabelFormatter INSTANCE;

    public PathLabelFormatter() {
        super(1);
    }

    static {
        INSTANCE = new PathLabelFormatter();
    }

    @Override
    public final CharSequence invoke(LockScreenConfig.StyleItem item) {
        Collection path = item.getPath();
        String label;
        // Null and empty paths are treated alike and take the short form.
        if (path == null || path.isEmpty()) {
            label = item.getStyle() + ":" + item.getPer() + StringDecoder.decode(new byte[]{}, 202) + item.getClose() + "]";
        } else {
            String style = item.getStyle();
            String per = item.getPer();
            String beforeClose = TextDecoder.decode(new byte[]{}, 170);
            String close = item.getClose();
            String beforePath = StringDecoder.decode(new byte[]{}, 199);
            // The path is read a second time, and checkNotNull throws NullPointerException if this
            // second read returns null.
            List pathItems = item.getPath();
            Intrinsics.checkNotNull(pathItems);
            // A limit of -1 joins every element with no truncation, so "..." is never added; each
            // element goes through StringNullCheck unchanged.
            label = style + ":" + per + beforeClose + close + beforePath + CollectionsKt.joinToString(pathItems, TextDecoder.decode(new byte[]{}, 254), "", "", -1, "...", StringNullCheck.INSTANCE) + ")";
        }
        return label;
    }
}
