/*
 * Forwards analytics events, with or without a tag map, to EventDispatcher after null-checking the
 * arguments. It also exposes a named logger that LoggerFactory creates on the first getLog call
 * and that later calls reuse.
 */
package app.apk;

import app.cache.migrate.Logger;
import app.databinding.ui.EventDispatcher;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EventTracker {//本app打点事件跟踪器
    public static final EventTracker INSTANCE = new EventTracker();
    private static final Lazy log$delegate = LazyKt.lazy(LoggerFactory.INSTANCE);

    private EventTracker() {
    }

    public final void sendEvent(String key, Map<String, String> tags) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 204));
        Intrinsics.checkNotNullParameter(tags, StringDecoder.decode(new byte[]{}, 141));
        EventDispatcher.sendEvent(key, tags);
    }

    public final void sendEvent(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 203));
        EventDispatcher.INSTANCE.sendEvent(key);
    }

    public final Logger.TagLogger getLog() {
        return (Logger.TagLogger) log$delegate.getValue();
    }
}
