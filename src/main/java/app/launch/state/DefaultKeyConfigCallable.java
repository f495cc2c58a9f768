/*
 * Specializes ConfigValueCallable to one fixed key, so callers supply only the context and the
 * fallback value, which defaults to an empty string.
 */
package app.launch.state;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.text.codec.strings.StringDecoder;
import app.common.text.codec.strings.StringDecoder2;

public final class DefaultKeyConfigCallable extends ConfigValueCallable {
    public DefaultKeyConfigCallable(Context context, String str, int i, DefaultConstructorMarker constructorMarker) {
        // Mask bit 2 replaces the fallback with an empty string; the context is always taken as
        // passed.
        this(context, (i & 2) != 0 ? "" : str);
    }

    public DefaultKeyConfigCallable(Context context, String str) {
        super(context, StringDecoder2.decode(new byte[]{}, 67), str);
        // These checks run after super(), whose own checks on the same two values fire first.
        Intrinsics.checkNotNullParameter((Object) context, StringDecoder2.decode(new byte[]{}, 54));
        Intrinsics.checkNotNullParameter((Object) str, StringDecoder.decode(new byte[]{}, 6));
    }
}
