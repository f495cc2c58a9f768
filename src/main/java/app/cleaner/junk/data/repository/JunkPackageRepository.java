/*
 * Reads junk entries from a Room database file named junk.db, which is built lazily against the
 * application context on the first query. The single repository comes from Companion.getInstance.
 * Both queries go through the DAO, and on any exception they log it and return null instead of
 * throwing, so callers must handle null as well as an empty list.
 */
package app.cleaner.junk.data.repository;

import android.util.Log;

import androidx.room.Room;

import app.cleaner.junk.db.entry.JunkEntry;
import app.core.AppContext;
import com.gg.data.AppDatabase;

import java.util.List;

/** Junk entries of packages, read from the junk database; null when the database can't answer. */
public final class JunkPackageRepository {
    public static final Companion Companion = new Companion();
    private static JunkPackageRepository instance;
    private AppDatabase db;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized on the Companion, so concurrent first calls still create only one
         * repository.
         */
        public final synchronized JunkPackageRepository getInstance() {
            if (JunkPackageRepository.instance == null) {
                JunkPackageRepository.instance = new JunkPackageRepository();
            }
            return JunkPackageRepository.instance;
        }
    }

    /**
     * Synchronized per instance, so the database is built at most once and later calls return the
     * same AppDatabase.
     */
    private synchronized AppDatabase getDb() {
        if (this.db == null) {
            this.db = Room.databaseBuilder(AppContext.getApplication(), AppDatabase.class, "junk.db").build();
        }
        return this.db;
    }

    public final List<JunkEntry> getListByPackageNames(List<String> packageNames) {
        try {
            return getDb().junkDbDao().getListByPackageNames(packageNames);
        } catch (Exception e) {
            Log.e("JunkPackageRepository", "junk db", e);
            return null;
        }
    }

    public final List<JunkEntry> getListByExcludePackageNames(List<String> packageNames) {
        try {
            return getDb().junkDbDao().getListByExcludePackageNames(packageNames);
        } catch (Exception e) {
            Log.e("JunkPackageRepository", "junk db", e);
            return null;
        }
    }
}
