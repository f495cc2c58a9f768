/*
 * Gives popup code its logger from one shared instance, looked up under one fixed tag.
 */
package app.popup.log;

import app.cache.migrate.Logger;
import sdk.util.text.codec.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class PopupLogger {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, 33);

    public static final PopupLogger INSTANCE = new PopupLogger();

    private PopupLogger() {}

    /**
     * Logger.getLogger is called again on every call rather than cached. The non-null check throws
     * if that call returns null.
     */
    public final Logger.TagLogger getLog() {
        Logger.TagLogger tagLogger = Logger.getLogger(TAG);
        Intrinsics.checkNotNullExpressionValue(tagLogger, StringDecoder2.decode(new byte[]{}, 188));
        return tagLogger;
    }

    /**
     * Returns exactly what getLog returns.
     */
    public final Logger.TagLogger getUnLog() {
        return getLog();
    }

    public final String getTAG() {
        return TAG;
    }
}
