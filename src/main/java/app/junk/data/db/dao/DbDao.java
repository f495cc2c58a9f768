/*
 * Queries junk entries whose package is, or is not, in a given list of package names.
 */
package app.junk.data.db.dao;

import app.cleaner.junk.db.entry.JunkEntry;

import java.util.List;

/** DAO of the junk database (com.gg.data.AppDatabase). */
public interface DbDao {
    List<JunkEntry> getListByPackageNames(List<String> packageNames);

    List<JunkEntry> getListByExcludePackageNames(List<String> packageNames);
}
