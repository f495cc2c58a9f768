package app.junk.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class DbDao_Impl implements DbDao {
  private final RoomDatabase __db;

  public DbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
