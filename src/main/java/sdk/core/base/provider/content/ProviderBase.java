/*
 * A ContentProvider that holds no data. onCreate reports success, query, getType and insert return
 * null, and delete and update report zero rows, so every caller gets an empty answer.
 */
package sdk.core.base.provider.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** A ContentProvider that holds no data: it is there to be queried (which starts the app's process). */
public class ProviderBase extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Returning true tells Android that the provider loaded; nothing is set up.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
