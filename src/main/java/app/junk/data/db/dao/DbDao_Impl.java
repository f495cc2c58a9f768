/*
 * Room-style implementation of DbDao. Both queries share one builder that appends an IN or NOT IN
 * list with one placeholder per package name and binds the names in order. Each row becomes a
 * JunkEntry of package, app name and path, and the cursor and statement are released whatever
 * happens.
 */
package app.junk.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.cleaner.junk.db.entry.JunkEntry;
import app.util.text.codec.impl.ByteStringDecoder;
import app.util.text.codec.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DbDao_Impl implements DbDao {
  // table and column names as AppDatabase_Impl hides them
  private static final String TABLE = StringDecoder.decode(new byte[]{}, 183);
  /**
   * Column names are read by name from the cursor, so they must match the table's real columns.
   */
  private static final String PACKAGE = StringDecoder.decode(new byte[]{}, 26);
  private static final String APP_NAME = ByteStringDecoder.decode(new byte[]{}, 55);
  private static final String PATH = StringDecoder.decode(new byte[]{}, 248);

  private final RoomDatabase __db;

  public DbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<JunkEntry> getListByPackageNames(List<String> packageNames) {
    return query(" IN (", packageNames);
  }

  @Override
  public List<JunkEntry> getListByExcludePackageNames(List<String> packageNames) {
    return query(" NOT IN (", packageNames);
  }

  /**
   * For ["a","b"] with " IN (" the SQL is SELECT * FROM `table` WHERE `package` IN (?,?), with "a"
   * bound to 1 and "b" to 2.
   */
  private List<JunkEntry> query(String in, List<String> packageNames) {
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("SELECT * FROM `").append(TABLE).append("` WHERE `").append(PACKAGE).append("`").append(in);
    StringUtil.appendPlaceholders(_sql, packageNames.size());
    _sql.append(")");
    // The argument count given to acquire must match the number of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), packageNames.size());
    int _argIndex = 1;
    for (String _item : packageNames) {
      _statement.bindString(_argIndex++, _item);
    }
    // Room's check that this blocking query is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read as it is, not copied first; no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, so the failure does not turn into wrong
      // data.
      final int _cursorIndexOfPackage = CursorUtil.getColumnIndexOrThrow(_cursor, PACKAGE);
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, APP_NAME);
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, PATH);
      // Sized to the row count so the list does not grow while it is filled.
      final List<JunkEntry> _result = new ArrayList<JunkEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new JunkEntry(_cursor.getString(_cursorIndexOfPackage), _cursor.getString(_cursorIndexOfAppName), _cursor.getString(_cursorIndexOfPath)));
      }
      return _result;
    } finally {
      // Closing and releasing in finally returns the pooled statement even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
