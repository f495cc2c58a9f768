/*
 * Singleton that reports named analytics events through EventDispatcher. Each no-argument method
 * sends one fixed decoded event name. stNavTabClick instead sends an event with a one-entry map
 * holding the tapped tab's name. The methods share no state and can be called in any order.
 */
package app.stat.event;

import android.content.Context;

import app.databinding.ui.EventDispatcher;
import app.encoding.StringDecoder;
import app.encoding.StringDecoder2;

import app.base.core.common.context.ApplicationHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {

    public final static EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    private final Context getContext() {
        return ApplicationHolder.getInstance().getApplication();
    }

    /**
     * Event names are decoded on every call, not cached.
     */
    public final void stAAllocationAdGet() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 93));
    }

    public final void stAAllocationReg() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 212));
    }

    public final void stAAllocationStart() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 90));
    }

    public final void stAAllocationXyxGet() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 139));
    }

    public final void stAAppFirstStart() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(
                new byte[]{}, 250));
    }

    public final void stAAppFirstTime() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 195));
    }

    public final void stAInitToutiaotj() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(
                new byte[]{}, 51));
    }

    public final void stAInitYoumeng() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 247));
    }

    public final void stAInitZytj() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 241));
    }

    public final void stAIntReyun() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(
                new byte[]{}, 176));
    }

    /**
     * Uses StringDecoder with 51, whereas the init event above pairs 51 with StringDecoder2; keep
     * the decoder and the number together when editing.
     */
    public final void stAWallpaperSettingShow() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(
                new byte[]{}, 51));
    }

    public final void stAWallpaperSettingSuccess() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(
                new byte[]{}, 70));
    }

    /**
     * A null name throws here, before any event is sent.
     */
    public final void stNavTabClick( String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(
                new byte[]{}, 111));
        // ArrayMap keeps this small map compact; it holds the tab name under one decoded key.
        androidx.collection.ArrayMap<String, String> eventMap = new androidx.collection.ArrayMap<>();
        eventMap.put(StringDecoder.decode(
                new byte[]{}, 78), name);
        EventDispatcher.INSTANCE.sendEventMap(StringDecoder2.decode(
                new byte[]{}, 207), eventMap);
        // Clearing after sendEventMap returns empties the same map the dispatcher received, so a
        // dispatcher that reads it later would find it empty.
        eventMap.clear();
    }
}
