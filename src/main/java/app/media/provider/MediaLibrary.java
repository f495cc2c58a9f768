/*
 * Queries the external MediaStore Files table for rows whose bucket display name and media type
 * both match. It maps at most limit of them, in the provider's default order, to MediaItem
 * objects.
 */
package app.media.provider;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.junk.media.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** Reads the media store: the files of one bucket (folder name) and media type. */
public final class MediaLibrary {

    public final List<MediaItem> getMediaListByName(Context context, String bucketName, int mediaType, int limit) {
        List<MediaItem> list = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_ADDED};
        // Both values are bound as selection arguments, so a bucket name containing quotes is
        // matched literally. The media type is passed as text.
        String selection = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + "=? AND "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, new String[]{bucketName, String.valueOf(mediaType)}, null);
        // A null cursor gives an empty list rather than an exception.
        if (cursor == null) {
            return list;
        }
        try {
            // moveToNext runs before the size test, so the cursor steps one row past the last one
            // kept. A limit of 0 or less yields an empty list.
            while (cursor.moveToNext() && list.size() < limit) {
                // Column indexes follow the projection order. DATE_ADDED is in seconds, so it is
                // multiplied by 1000 to give milliseconds; for example, 1500 becomes 1500000.
                list.add(new MediaItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2), bucketName,
                        cursor.getString(3), cursor.getLong(4), cursor.getLong(5) * 1000L, null, null, null));
            }
        } finally {
            // Runs even when a row read throws, so the cursor is always released.
            cursor.close();
        }
        return list;
    }
}
