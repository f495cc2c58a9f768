/*
 * Records ad shows and ad events as per-id counters and flags in PrefStore, and reports matching
 * results to one registered listener through a lazily created shared instance. setListener chooses
 * the current id and listener, and setShownIds supplies the list of tracked ids. markShown stores
 * show state for tracked ids, while handleResult only acts on one decoded result value with a
 * non-null map, bumping the show counter and then the event counter. Both call the listener only
 * when the ad id equals currentId.
 */
package app.analytics.tracking;

import android.text.TextUtils;

import app.core.text.codec.decode.StringDecoder;
import app.core.text.codec.decode.StringUnmasker;
import app.impression.callback.Callbacks;
import app.util.common.AdEventReporter;
import app.util.common.PrefStore;

import java.util.ArrayList;
import java.util.HashMap;

public class ImpressionManager {


    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    public static ImpressionManager instance;

    public Callbacks.Listener listener;
    /**
     * Stays null until setShownIds gets a non-empty list; the caller's list object is kept by
     * reference.
     */
    public ArrayList<String> shownIds;

    /**
     * Empty until setListener succeeds, so no listener is called before then.
     */
    public String currentId = "";

    public static ImpressionManager getInstance() {
        if (instance == null) {
            instance = new ImpressionManager();
        }

        return instance;
    }

    /**
     * The counter is read with default 0 and then incremented, so the first counted event stores
     * 1; a missing id gives a key ending in null.
     */
    public final void countEvent(HashMap<String, String> trackInfo) {
        AdEventReporter.log(StringUnmasker.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 29) + trackInfo);
        String adId = trackInfo.get(StringDecoder.decode(new byte[]{}, 61));
        String eve = trackInfo.get(StringDecoder.decode(new byte[]{}, 209));
        // Empty or absent event values and one decoded value are not counted.
        if (!TextUtils.isEmpty(eve) && !StringDecoder.decode(new byte[]{}, 78).equals(eve)) {
            int count = PrefStore.getInt(StringUnmasker.decode(new byte[]{}, 96) + adId, 0);
            ++count;
            PrefStore.putInt(StringUnmasker.decode(new byte[]{}, 96) + adId, count);
        }
    }

    public void markShown(String adId, HashMap<String, String> extra) {
        AdEventReporter.log(StringUnmasker.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 142) + adId);
        if (!TextUtils.isEmpty(adId)) {
            // Only ids from the tracked list get their show flag and time stored
            if (shownIds != null && shownIds.contains(adId)) {
                long time = System.currentTimeMillis();
                PrefStore.putBoolean(StringDecoder.decode(new byte[]{}, 62) + adId, true);
                PrefStore.putLong(StringDecoder.decode(new byte[]{}, 63) + adId, time);
            } else {
                AdEventReporter.log(StringUnmasker.decode(new byte[]{}, 25), StringUnmasker.decode(new byte[]{}, 34));
            }

            // The ad id is passed as the result argument here, whereas handleResult passes its
            // result string.
            if (!TextUtils.isEmpty(currentId) && currentId.equals(adId)) {
                if (listener != null) {
                    listener.onResult(adId, extra);
                }
            }
        }
    }

    /**
     * Counts every call without checking the event, for example 0 becomes 1 on the first show.
     */
    public final void countShow(HashMap<String, String> trackInfo) {
        AdEventReporter.log(StringUnmasker.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 248) + trackInfo);
        String adId = trackInfo.get(StringDecoder.decode(new byte[]{}, 139));
        int count = PrefStore.getInt(StringUnmasker.decode(new byte[]{}, 165) + adId, 0);
        ++count;
        PrefStore.putInt(StringUnmasker.decode(new byte[]{}, 165) + adId, count);
    }

    public void handleResult(String result, HashMap<String, String> trackInfo) {
        AdEventReporter.log(StringUnmasker.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 146) + result + StringDecoder.decode(new byte[]{}, 198) + trackInfo);
        if (!StringUnmasker.decode(new byte[]{}, 49).equals(result)) {
            return;
        }

        if (trackInfo == null) {
            return;
        }

        // The show counter is always bumped, while countEvent may skip depending on the event
        // value.
        countShow(trackInfo);
        countEvent(trackInfo);

        // Reads the id with the same decoded key that countShow uses.
        if (!TextUtils.isEmpty(currentId) && currentId.equals(trackInfo.get(StringDecoder.decode(new byte[]{}, 139)))) {
            if (listener != null) {
                listener.onResult(result, trackInfo);
            }
        }

    }

    public void setShownIds(ArrayList<String> shownIds) {
        AdEventReporter.log(StringDecoder.decode(new byte[]{}, 94), StringUnmasker.decode(new byte[]{}, 15) + shownIds);
        // Null or empty lists are ignored, so the previously stored list stays in place.
        if (shownIds == null) {
            return;
        }

        if (shownIds.size() <= 0) {
            return;
        }

        this.shownIds = shownIds;
    }

    public void setListener(String adId, Callbacks.Listener listener) {
        AdEventReporter.log(StringDecoder.decode(new byte[]{}, 241), StringUnmasker.decode(new byte[]{}, 65) + adId);
        // The id and listener are only replaced together, so a rejected call keeps the old pair.
        if (TextUtils.isEmpty(adId)) {
            return;
        }

        if (listener == null) {
            return;
        }

        this.currentId = adId;
        this.listener = listener;
    }
}
