/*
 * Declares a Room database that exposes one DAO for battery-scene records and is reached through a
 * single lazily built instance held in a static field. Callers go through Companion.getInstance,
 * which builds the database on first use with a migration from schema version 1 to 2 registered,
 * then returns the same object on every later call.
 */
package com.gg.battery;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.lockscreen.scenes.db.SceneBatteryDao;
import app.text.codec.core.impl.StringDecoder;
import app.text.codec.core.impl.StringDecoder2;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    private static AppDatabase instance;
    /**
     * Room runs this when upgrading a stored database from version 1 to 2; its three statements
     * execute in the order written.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder2.decode(new byte[]{}, 76));
            database.execSQL(StringDecoder2.decode(new byte[]{}, 67));
            database.execSQL(StringDecoder.decode(new byte[]{}, 86));
        }
    };
    private static final String DB_NAME = StringDecoder.decode(new byte[]{}, 206);

    public static final class Companion {
        private Companion() {
        }

        private final AppDatabase createDb(Context context) {
            AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, StringDecoder.decode(new byte[]{}, 144)).addMigrations(getMIGRATION_1_2()).build();
            return database;
        }

        public final Migration getMIGRATION_1_2() {
            return AppDatabase.MIGRATION_1_2;
        }

        /**
         * Synchronized so two threads calling at once cannot each build a database; only the
         * context from the first call is used, later ones are ignored.
         */
        public final synchronized AppDatabase getInstance(Context context) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance = createDb(context);
            }
            AppDatabase database = AppDatabase.instance;
            return database;
        }
    }

    public abstract SceneBatteryDao batteryDao();
}
