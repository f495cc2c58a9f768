/*
 * Buckets entries by package name in a LinkedHashMap, so packages come out in the order they first
 * occur in entries and each list keeps its entries' order; an empty entries list gives an empty
 * map.
 */
package app.junk.scan;

import app.cleaner.junk.db.entry.JunkEntry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Groups junk entries by their package, keeping the order of the package list. */
public final class AppMapper {
    public static final AppMapper INSTANCE = new AppMapper();

    private AppMapper() {
    }

    public final Map<String, List<JunkEntry>> getAppMap(List<String> packageNames, List<JunkEntry> entries) {
        LinkedHashMap<String, List<JunkEntry>> map = new LinkedHashMap<>();
        for (JunkEntry entry : entries) {
            // A null package name is an allowed key here, so all such entries share one bucket.
            List<JunkEntry> list = map.get(entry.getPackageName());
            if (list == null) {
                list = new java.util.ArrayList<JunkEntry>();
                map.put(entry.getPackageName(), list);
            }
            list.add(entry);
        }
        return map;
    }
}
