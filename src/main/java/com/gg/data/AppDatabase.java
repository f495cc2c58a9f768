package com.gg.data;

import androidx.room.RoomDatabase;

import app.junk.data.db.dao.DbDao;
import app.junk.data.db.dao.VersionDao;

/** The junk database (AppDatabase_Impl is Room's generated code for it). */
public abstract class AppDatabase extends RoomDatabase {
    public abstract DbDao junkDbDao();

    public abstract VersionDao junkVersionDao();
}
