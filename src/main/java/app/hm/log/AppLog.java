package app.hm.log;

import app.cache.migrate.Logger;
import i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi;
import kotlin.jvm.internal.Intrinsics;

public final class AppLog {

    public static final AppLog INSTANCE = new AppLog();

    private static final Logger.TagLogger log = Logger.getLoggerByName(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 58));

    private AppLog() {
    }

    public final void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(msg, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 153));
        log.info(tag + ' ' + msg);
    }

    public final void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, i1IiiIi.Ii11iI(new byte[]{}, 127));
        Intrinsics.checkNotNullParameter(msg, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 59));
        log.error(tag + ' ' + msg);
    }

    public final void w(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 109));
        Intrinsics.checkNotNullParameter(msg, i1IiiIi.Ii11iI(new byte[]{}, 120));
        log.warn(tag + ' ' + msg);
    }

    public final void d(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, i1IiiIi.Ii11iI(new byte[]{}, 2));
        Intrinsics.checkNotNullParameter(msg, i1IiiIi.Ii11iI(new byte[]{}, 167));
        log.debug(tag + ' ' + msg);
    }

    public final Logger.TagLogger getLog() {
        return log;
    }
}
