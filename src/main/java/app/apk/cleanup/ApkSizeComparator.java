/*
 * Sorts AppInfo entries by descending size, comparing b's size against a's. Elements that are not
 * AppInfo throw ClassCastException.
 */
package app.apk.cleanup;

import kotlin.comparisons.ComparisonsKt;

import app.lockscreen.scenes.db.AppInfo;

import java.util.Comparator;

// Orders APKs by size, largest first.
public final class ApkSizeComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {


        // The arguments are swapped to get descending order: with a of size 5 and b of size 10,
        // compareValues(10, 5) is positive, so a sorts after b.
        return ComparisonsKt.compareValues(((AppInfo)b).getSize(), ((AppInfo)a).getSize());

    }
}
