/*
 * Adapts Android log priorities to a tagged Logger. Each priority selects the matching logger
 * level, and the message is prefixed with the tag and a decoded separator. An error that carries a
 * throwable goes to logStackTrace instead. Priorities outside VERBOSE to ERROR, such as ASSERT,
 * are logged at info level. The logger is created lazily on the first print.
 */
package app.log;

import android.util.Log;

import app.ad.logging.LogSink;
import app.cache.migrate.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LogPrinter implements LogSink {

    /**
     * LoggerFactory runs once, on the first getValue, and the logger is cached afterwards.
     */
    private final Lazy log$delegate = LazyKt.lazy(LoggerFactory.INSTANCE);

    @Override
    public void print(int priority, String tag, String message, Throwable throwable) {
        switch (priority) {
            case Log.VERBOSE:
                getLog().verbose(tag + StringDecoder2.decode(new byte[]{}, 251) + message);
                break;
            case Log.DEBUG:
                getLog().debug(tag + StringDecoder.decode(new byte[]{}, 149) + message);
                break;
            case Log.INFO:
                getLog().info(tag + StringDecoder2.decode(new byte[]{}, 110) + message);
                break;
            case Log.WARN:
                getLog().warn(tag + StringDecoder.decode(new byte[]{}, 29) + message);
                break;
            case Log.ERROR:
                if (throwable == null) {
                    getLog().error(tag + StringDecoder.decode(new byte[]{}, 109) + message);
                    // Both error branches break, so an error is never also logged by the default
                    // case.
                    break;
                } else {
                    getLog().logStackTrace(throwable, StringDecoder.decode(new byte[]{}, 182), tag, message);
                    break;
                }
            default:
                getLog().info(tag + StringDecoder2.decode(new byte[]{}, 194) + message);
                break;
        }
    }

    private final Logger.TagLogger getLog() {
        return (Logger.TagLogger) this.log$delegate.getValue();
    }
}
