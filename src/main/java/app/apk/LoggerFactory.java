/*
 * Zero-argument Kotlin function object whose invoke looks up a TagLogger by a fixed decoded name;
 * EventTracker passes the shared instance to lazy as its initializer.
 */
package app.apk;

import app.cache.migrate.Logger;
import app.strings.StringDecrypter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoggerFactory extends Lambda<Logger.TagLogger> implements Function0<Logger.TagLogger> {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
        super(0);
    }

    @Override
    public final Logger.TagLogger invoke() {
        return Logger.getLoggerByName(StringDecrypter.decrypt(new byte[]{}, 68));
    }
}
