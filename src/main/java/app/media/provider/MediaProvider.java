/*
 * Contract for a media source read through cursor queries. getProjection names the columns a query
 * reads, and parse turns one cursor row into a T. getMediaList pages through one bucket's items of
 * a given media type.
 */
package app.media.provider;

import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.junk.media.model.MediaItem;
import app.media.item.Status;

import java.util.List;

public interface MediaProvider<T> {
    public List<Object> getBuckets(Context context);

    public String[] getProjection();

    public List<MediaItem> getMediaList(Context context, String buckId, int mediaType, int page);

    public T parse(Context context, Cursor cursor);

    boolean insertMedia(Context context, String value);

    /**
     * Callers must handle IntentSender.SendIntentException; besides the int result, a Status
     * reaches the callback.
     */
    int deleteMedia(Context context, MediaItem item, Function1<? super Status, Unit> callback) throws IntentSender.SendIntentException;
}
