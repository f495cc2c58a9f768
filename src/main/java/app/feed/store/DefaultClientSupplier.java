/*
 * Factory passed to LazyKt.lazy in LocationStore. The first LocationStore.getClient call runs it
 * to get a tagged logger from Logger.getOrCreateLogger, and later calls reuse that logger.
 */
package app.feed.store;

import app.cache.migrate.Logger;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultClientSupplier extends Lambda<Logger.TagLogger> implements Function0<Logger.TagLogger> {
    public static final DefaultClientSupplier instance = new DefaultClientSupplier();

    @Override
    public final Logger.TagLogger invoke() {
        return Logger.getOrCreateLogger(StringDecoder.decode(new byte[]{}, 73));
    }

    public DefaultClientSupplier() {
        super(0);
    }
}
