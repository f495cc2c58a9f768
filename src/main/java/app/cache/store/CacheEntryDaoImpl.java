/*
 * Implements CacheStore on a Room database. insert and update each run one prebuilt adapter inside
 * their own transaction, findByKey runs a one-argument query and maps the first row back to a
 * CacheEntry, and store wraps the base class's find-then-write sequence in one outer transaction.
 * Each statement's SQL and each column name comes from a decode call; adapters bind parameters by
 * position, so their bind order must match the placeholders in that SQL.
 */
package app.cache.store;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder;
import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder2;

import java.util.Collections;
import java.util.List;

public final class CacheEntryDaoImpl extends CacheStore {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfCacheEntry;
    public final EntityDeletionOrUpdateAdapter<CacheEntry> __updateAdapterOfCacheEntry;

    public CacheEntryDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds all six fields in constructor order to parameters 1 to 6; a null key or value is
        // bound as SQL NULL, and status and timestamps are bound as longs.
        this.__insertionAdapterOfCacheEntry = new EntityInsertionAdapter<CacheEntry>(database) {
            @Override
            public String createQuery() {
                return StringDecoder2.decode(new byte[]{}, 221);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheEntry value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
                statement.bindLong(3, value.getStatus());
                statement.bindLong(4, value.getCreatedAt());
                statement.bindLong(5, value.getUpdatedAt());
                statement.bindLong(6, value.getExpiresAt());
            }
        };
        // Key-only adapter; built but not kept.
        new EntityDeletionOrUpdateAdapter<CacheEntry>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 172);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheEntry value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
            }
        };
        // Binds the six fields to parameters 1 to 6 and then the key again at 7, so the
        // statement's last parameter receives the same key as the first.
        this.__updateAdapterOfCacheEntry = new EntityDeletionOrUpdateAdapter<CacheEntry>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 51);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheEntry value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
                statement.bindLong(3, value.getStatus());
                statement.bindLong(4, value.getCreatedAt());
                statement.bindLong(5, value.getUpdatedAt());
                statement.bindLong(6, value.getExpiresAt());
                if (value.getKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getKey());
                }
            }
        };
    }

    @Override
    public void insert(final CacheEntry cacheEntry) {
        // Throws if called inside a suspending Room transaction, before this blocking write opens
        // its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCacheEntry.insert(cacheEntry);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final CacheEntry cacheEntry) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows affected, which is ignored here, so an update that
            // matches no row finishes without error.
            this.__updateAdapterOfCacheEntry.handle(cacheEntry);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public CacheEntry findByKey(String key) {
        // Decoded but unused.
        StringDecoder2.decode(new byte[]{}, 241);
        final String sql = StringDecoder2.decode(new byte[]{}, 218);
        // Borrows a pooled query with room for one argument; the finally block releases it after
        // the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the read with no cancellation signal and without copying the cursor.
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Column positions are looked up by name once before reading; a missing column throws
            // instead of reading the wrong index.
            final int indexKey = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 88));
            final int indexValue = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 207));
            final int indexStatus = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 75));
            final int indexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 235));
            final int indexUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 109));
            final int indexExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[]{}, 130));
            final CacheEntry result;
            // Only the first row is read, and no rows yields null, which CacheStore.store uses to
            // choose insert over update.
            if (cursor.moveToFirst()) {
                final String localKey;
                if (cursor.isNull(indexKey)) {
                    localKey = null;
                } else {
                    localKey = cursor.getString(indexKey);
                }
                final String localValue;
                if (cursor.isNull(indexValue)) {
                    localValue = null;
                } else {
                    localValue = cursor.getString(indexValue);
                }
                final int localStatus = cursor.getInt(indexStatus);
                final long localCreatedAt = cursor.getLong(indexCreatedAt);
                final long localUpdatedAt = cursor.getLong(indexUpdatedAt);
                final long localExpiresAt = cursor.getLong(indexExpiresAt);
                result = new CacheEntry(localKey, localValue, localStatus, localCreatedAt, localUpdatedAt, localExpiresAt);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public CacheEntry store(CacheEntry cacheEntry) {
        // Opens an outer transaction around the base lookup and write; the transactions begun by
        // insert or update nest inside it, so the lookup and the write commit or roll back
        // together.
        this.__db.beginTransaction();
        try {
            final CacheEntry _result = super.store(cacheEntry);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list, so this DAO declares no extra dependency classes.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
