package app.cleaner.junk.db.entry;

/** One row of the junk database: a junk path (under the storage root) left by a package. */
public final class JunkEntry {
    private String packageName;
    private String appName;
    private String path;

    public JunkEntry(String packageName, String appName, String path) {
        this.packageName = packageName;
        this.appName = appName;
        this.path = path;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getPath() {
        return this.path;
    }
}
