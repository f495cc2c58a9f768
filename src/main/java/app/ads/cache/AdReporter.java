/*
 * Sends a single ad event by putting five caller-supplied values into a map under runtime-decoded
 * keys and passing it to the shared event dispatcher under a decoded event name. One instance is
 * shared through INSTANCE.
 */
package app.ads.cache;

import android.content.Context;

import app.databinding.ui.EventDispatcher;
import app.core.AppContext;
import app.util.text.crypto.strings.ByteStringDecoder;
import app.util.text.crypto.strings.StringDecoder;
import java.util.HashMap;

public final class AdReporter {
    public static final AdReporter INSTANCE = new AdReporter();

    private AdReporter() {
    }

    private final Context getContext() {
        return AppContext.getContext();
    }

    /**
     * Each argument is stored under its own decoded key; a null argument is kept as a null value,
     * which HashMap permits.
     */
    public final void stIfAd(String adName, String adSpace, String id, String EVENT, String chsNav) {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put(ByteStringDecoder.decode(new byte[]{}, 77), adName);
        mHashMap.put(ByteStringDecoder.decode(new byte[]{}, 197), adSpace);
        mHashMap.put(ByteStringDecoder.decode(new byte[]{}, 168), id);
        mHashMap.put(StringDecoder.decode(new byte[]{}, 104), EVENT);
        mHashMap.put(StringDecoder.decode(new byte[]{}, 123), chsNav);
        EventDispatcher.INSTANCE.sendEventMap(ByteStringDecoder.decode(new byte[]{}, 55), mHashMap);
        // Empties the map once sendEventMap returns, so anything still holding this map afterwards
        // sees it empty.
        mHashMap.clear();
    }
}
