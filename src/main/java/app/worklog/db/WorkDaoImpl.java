/*
 * Implements the log DAO on Room: inserts go through an insertion adapter inside an explicit
 * transaction, and both reads run a prepared query, map cursor rows into ConfigRecord objects by
 * looking up three columns by name, then close the cursor and release the statement. All three
 * methods run on the calling thread and assert that no suspending transaction is active, which is
 * why the repository moves them onto the IO dispatcher.
 */
package app.worklog.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.StringCipher;
import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkDaoImpl implements WorkDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ConfigRecord> __insertionAdapterOfWorkLogEntity;

    public WorkDaoImpl( RoomDatabase __db) {
        this.__db = __db;
        // The adapter is built once per DAO and holds the insert statement; bind fills it for each
        // record.
        this.__insertionAdapterOfWorkLogEntity = new EntityInsertionAdapter<ConfigRecord>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[0], 123);
            }
            @Override
            public void bind(SupportSQLiteStatement statement, ConfigRecord value) {
                // Positions 1 to 3 must follow the placeholder order of the insert query; wid is
                // an int widened to long, while a null name or time is bound as SQL NULL rather
                // than skipped.
                statement.bindLong(1, value.getWid());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTime());
                }
            }
        };

    }

    /**
     * No type converters are needed because every column maps to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertData(final ConfigRecord data) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back; otherwise it commits.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkLogEntity.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ConfigRecord getLastData() {
        final String _sql = StringDecoder.decode(new byte[0], 25);
        // Acquired with zero arguments because this query has no placeholders; the statement comes
        // from Room's shared pool and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[0], 11), 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, and a missing one throws IllegalArgumentException before
            // any row is read.
            final int _cursorIndexOfWid = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[0], 92));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[0], 238));
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[0], 219));
            final ConfigRecord _result;
            // Only the first row is used; an empty result yields null, so callers must handle a
            // missing record.
            if (_cursor.moveToFirst()) {
                final int _tmpWid;
                _tmpWid = _cursor.getInt(_cursorIndexOfWid);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                _result = new ConfigRecord(_tmpWid,_tmpName,_tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen even when mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ConfigRecord> getLogDataForPage(final int offset) {
        final String _sql = StringDecoder.decode(new byte[0], 208);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[0], 122), 1);
        int _argIndex = 1;
        // The offset fills the single placeholder at index 1; how many rows come back is set by
        // the query itself.
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfWid = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[0], 17));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[0], 219));
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[0], 201));
            // Presized to the row count; no rows gives an empty list, never null.
            final List<ConfigRecord> _result = new ArrayList<ConfigRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConfigRecord _item;
                final int _tmpWid;
                _tmpWid = _cursor.getInt(_cursorIndexOfWid);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                _item = new ConfigRecord(_tmpWid,_tmpName,_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
