/*
 * An immutable description of a file a scanner found. Modification time, path and length have
 * getters; name, package and description are stored without one.
 */
package app.cleaner.junk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A file found by a scanner. */
public final class ScanFile {
    private final long lastModify;
    private final String path;
    private final long length;
    private final String name;
    private final String packageName;
    private final String desc;

    public ScanFile(long lastModify, String path, long length, String name, String packageName, String desc) {
        this.lastModify = lastModify;
        this.path = path;
        this.length = length;
        this.name = name;
        this.packageName = packageName;
        this.desc = desc;
    }

    /**
     * Kotlin default-argument bridge: mask bit 8 nulls name, 16 nulls packageName and 32 nulls
     * desc. Time, path and length always come from the caller, so mask 56 keeps just those three.
     */
    public ScanFile(long lastModify, String path, long length, String name, String packageName, String desc,
                    int mask, DefaultConstructorMarker marker) {
        this(lastModify, path, length, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : packageName,
                (mask & 32) != 0 ? null : desc);
    }

    public final long getLastModify() {
        return this.lastModify;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getLength() {
        return this.length;
    }
}
