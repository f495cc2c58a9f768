/*
 * Implements AdEventListener by writing every game and ad event as a debug line to a logger looked
 * up by a decoded name. Each message is a decoded prefix followed by the event's arguments. Object
 * parameters are first checked through Kotlin's Intrinsics, which throws on null before anything
 * is logged.
 */
package app.listener;

import app.cache.migrate.Logger;
import app.web.binding.AdEventListener;

import app.encoding.StringDecoder;
import app.encoding.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AnalyticsLogger implements AdEventListener {

    /**
     * Looks the logger up again on every call instead of caching it.
     */
    private final Logger.TagLogger getLog() {
        return Logger.getLoggerByName(StringDecoder.decode(
                new byte[]{}, 193));
    }

    @Override
    public void gameFail(int times) {
        // The count is appended right after the prefix, so times 3 yields the prefix followed by
        // 3.
        getLog().debug(StringDecoder.decode(
                new byte[]{}, 119) + times);
    }

    @Override
    public void gameFinish(int times) {
        getLog().debug(StringDecoder2.decode(new byte[]{}, 67) + times);
    }

    @Override
    public void gameStart(int times) {
        getLog().debug(StringDecoder2.decode(new byte[]{}, 146) + times);
    }

    @Override
    public void onAdShown(String adId, String adPos, String adProvider) {
        Intrinsics.checkNotNullParameter(adId, StringDecoder2.decode(
                new byte[]{}, 107));
        Intrinsics.checkNotNullParameter(adPos, StringDecoder.decode(
                new byte[]{}, 72));
        Intrinsics.checkNotNullParameter(adProvider, StringDecoder.decode(
                new byte[]{},115));
        // Joins the values in the order adId, adPos, adProvider, with a separate decoded piece
        // before each one.
        getLog().debug(StringDecoder2.decode(
                new byte[]{}, 112) + adId + StringDecoder.decode(
                new byte[]{}, 85) + adPos + StringDecoder2.decode(
                new byte[]{}, 65) + adProvider);
    }

    @Override
    public void sendEvent(String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(
                new byte[]{}, 216));
        getLog().debug(StringDecoder2.decode(new byte[]{}, 36) + name);
    }

    @Override
    public void sendEventMap(String name, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(
                new byte[]{}, 79));
        Intrinsics.checkNotNullParameter(map, StringDecoder2.decode(
                new byte[]{}, 147));
        // The map is appended through its toString, followed by a closing bracket.
        getLog().debug(StringDecoder.decode(new byte[]{}, 98)
                + name + StringDecoder2.decode(
                new byte[]{}, 127)
                + map + "]");
    }
}
