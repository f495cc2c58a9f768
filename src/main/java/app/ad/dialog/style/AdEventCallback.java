/*
 * Forwards ad status changes to analytics. The show, click and close overrides each run the base
 * handling first, then send one event named by the config's sense with a single fixed key and
 * value. Errors only get the base handling.
 */
package app.ad.dialog.style;

import app.apk.EventTracker;
import app.ad.config.AdConfig;
import app.ad.container.state.StatusObserver;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 回调事件
 */
public final class AdEventCallback extends StatusObserver {
    /**
     * Supplies the event name for every tracked event; it is set once in the constructor.
     */
    public final AdConfig config;

    public AdEventCallback(AdConfig adConfig) {
        this.config = adConfig;
    }

    @Override
    public void onShowSuccess() {
        super.onShowSuccess();
        // Each tracked event uses its own fixed key and value, so show, click and close can be
        // told apart under the same event name.
        EventTracker.INSTANCE.sendEvent(config.getSense(), MapsKt.mapOf(TuplesKt.to(app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 1), app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 159))));
    }

    @Override
    public void onClicked() {
        super.onClicked();
        EventTracker.INSTANCE.sendEvent(config.getSense(), MapsKt.mapOf(TuplesKt.to(app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 188), app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 241))));
    }

    @Override
    public void onClosed() {
        super.onClosed();
        EventTracker.INSTANCE.sendEvent(config.getSense(), MapsKt.mapOf(TuplesKt.to(app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 237), app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 18))));

    }

    @Override
    public void onError() {
        super.onError();
    }
}
