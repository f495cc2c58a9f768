/*
 * Receives the CacheEntry emitted when GpsCityUpdater stores an Address through putObject. It only
 * checks that the entry is non-null and otherwise does nothing with it.
 */
package app.feed.store;

import app.cache.store.CacheEntry;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument and forwards it to the typed overload.
        invoke((CacheEntry) obj);
        return Unit.INSTANCE;
    }

    public ErrorLogger() {
        super(1);
    }

    public final void invoke(CacheEntry entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoder.decode(new byte[]{}, 129));
    }
}
