/*
 * Declares a Room database whose only DAO is a CacheStore.
 */
package com.gg.database;

import app.cache.store.CacheStore;
import androidx.room.RoomDatabase;

public abstract class KvDatabase extends RoomDatabase {

    public abstract CacheStore kvDao();
}
