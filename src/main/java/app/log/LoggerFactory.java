/*
 * Creates the named TagLogger for LogPrinter's lazy delegate. As a no-argument function it is
 * called by Kotlin lazy when the logger is first needed.
 */
package app.log;

import app.cache.migrate.Logger;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoggerFactory extends Lambda<Logger.TagLogger> implements Function0<Logger.TagLogger> {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
        super(0);
    }

    @Override
    public final Logger.TagLogger invoke() {
        return Logger.getLoggerByName(StringDecoder.decode(new byte[]{}, 227));
    }
}
