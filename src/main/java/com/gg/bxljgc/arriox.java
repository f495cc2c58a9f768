package com.gg.bxljgc;

import androidx.room.RoomDatabase;

import app.worklog.db.WorkDao;

/**
 * The work log database (its Room implementation is arriox_Impl).
 */
public abstract class arriox extends RoomDatabase {
    public abstract WorkDao workDao();
}
