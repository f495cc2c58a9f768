/*
 * Reports analytics events when content of a given type starts loading or fails to load.
 * triggerTryCatch is the entry point: it logs, sends the load event, runs the caller's action and,
 * if that throws, turns the exception into an error code, logs it and passes it to
 * sendLoadErrorEvent. Both senders read a list of allowed types from remote config on every call
 * and pick one event per type. The TA type is left out of both sends inside triggerTryCatch.
 */
package app.news.loader;

import app.base.lib.system.screen.BlockMessages;
import app.cache.migrate.Logger;
import app.feature.content.news.type.NewsType;
import app.apk.EventTracker;
import app.lockscreen.keys.RemoteConfig2;
import app.web.binding.CheckException;
import app.popup.log.PopupLogger;
import app.util.text.codec.decode.ByteStringDecoder;
import app.util.text.codec.decode.StringDecoder;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NewsLoaderKt {
    public static final void sendLoadErrorEvent(String type, String errorCode) {
        // The remote list is read on every call; when it is present, a type absent from it sends
        // nothing, so a list holding only the NEWS type silences BAT errors entirely.
        List<String> typeArray = RemoteConfig2.INSTANCE.getList(StringDecoder.decode(new byte[]{}, 100));
        if (typeArray == null) {
            // Without a configured list only news errors are reported.
            if (Intrinsics.areEqual(type, NewsType.NEWS.getType())) {
                EventTracker.INSTANCE.sendEvent(ByteStringDecoder.decode(new byte[]{}, 73),
                        MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 202), errorCode)));
            }
        } else if (typeArray.contains(type)) {
            if (Intrinsics.areEqual(type, NewsType.NEWS.getType())) {
                EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 235),
                        MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 167), errorCode)));
            } else if (Intrinsics.areEqual(type, NewsType.TA.getType())) {
                EventTracker.INSTANCE.sendEvent(ByteStringDecoder.decode(new byte[]{}, 147),
                        MapsKt.mapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 223), errorCode)));
            } else if (Intrinsics.areEqual(type, NewsType.BAT.getType())) {
                EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 138),
                        MapsKt.mapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 10), errorCode)));
            } else {
                // Any listed type other than NEWS, TA and BAT falls into this shared event.
                EventTracker.INSTANCE.sendEvent(ByteStringDecoder.decode(new byte[]{}, 250),
                        MapsKt.mapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 228), errorCode)));
            }
        }
    }

    public static final void sendLoadEvent(String type) {
        // Same gating as sendLoadErrorEvent, but with its own config key and with events that
        // carry no parameters.
        List<String> typeArray = RemoteConfig2.INSTANCE.getList(ByteStringDecoder.decode(new byte[]{}, 182));
        if (typeArray == null) {
            // Without a configured list only news loads are reported.
            if (Intrinsics.areEqual(type, NewsType.NEWS.getType())) {
                EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 61));
            }
        } else if (typeArray.contains(type)) {
            if (Intrinsics.areEqual(type, NewsType.NEWS.getType())) {
                EventTracker.INSTANCE.sendEvent(ByteStringDecoder.decode(new byte[]{}, 125));
            } else if (Intrinsics.areEqual(type, NewsType.TA.getType())) {
                EventTracker.INSTANCE.sendEvent(ByteStringDecoder.decode(new byte[]{}, 119));
            } else if (Intrinsics.areEqual(type, NewsType.BAT.getType())) {
                EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 239));
            } else {
                EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 199));
            }
        }
    }

    public static final void triggerTryCatch(String type, Function0<Unit> action) {
        try {
            Logger.tag(PopupLogger.INSTANCE.getTAG() + ":" + type)
                    .info(type + StringDecoder.decode(new byte[]{}, 194));
            // The load event is sent before the action runs, so it is recorded even when the
            // action then throws.
            if (!Intrinsics.areEqual(type, NewsType.TA.getType())) {
                sendLoadEvent(type);
            }
            action.invoke();
        } catch (Exception e) {
            // Only Exception is caught, so Errors propagate. For example, a CheckException
            // carrying code 404 reports "404", and any other exception, such as an
            // IllegalStateException, reports "-1".
            int errorCode = e instanceof CheckException ? ((CheckException) e).getCode() : -1;
            Logger.tag(PopupLogger.INSTANCE.getTAG() + ":" + type)
                    .error(BlockMessages.INSTANCE.getLogPrefix()
                            + StringDecoder.decode(new byte[]{}, 77), e.getMessage(), errorCode);
            // TA failures are only logged, matching the skipped load event above.
            if (Intrinsics.areEqual(type, NewsType.TA.getType())) {
                return;
            }
            sendLoadErrorEvent(type, String.valueOf(errorCode));
        }
    }
}
