/*
 * A record of one junk file; only its path and size have getters here.
 */
package app.cleaner.junk.model;

import app.junk.media.model.MediaItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One junk file of a group. */
public final class JunkItem {
    private String packageName;
    private int level;
    private int type;
    private String title;
    private String desc;
    private long time;
    private long size;
    private String path;
    private MediaItem media;
    private int state;
    private Object icon;
    private Object extra;

    public JunkItem(String packageName, int level, int type, String title, String desc, long time, long size,
                    String path, MediaItem media, int state, Object icon, Object extra) {
        this.packageName = packageName;
        this.level = level;
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.time = time;
        this.size = size;
        this.path = path;
        this.media = media;
        this.state = state;
        this.icon = icon;
        this.extra = extra;
    }

    /**
     * Kotlin default-argument bridge: set mask bits reset packageName (1), level (2), time (32),
     * media (256), state (512), icon (1024) and extra (2048). Type, title, desc, size and path are
     * always taken as passed. For example, mask 33 (1|32) gives a null package and time 0.
     */
    public JunkItem(String packageName, int level, int type, String title, String desc, long time, long size,
                    String path, MediaItem media, int state, Object icon, Object extra, int mask,
                    DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : packageName, (mask & 2) != 0 ? 0 : level, type, title, desc,
                (mask & 32) != 0 ? 0L : time, size, path, (mask & 256) != 0 ? null : media,
                (mask & 512) != 0 ? 0 : state, (mask & 1024) != 0 ? null : icon, (mask & 2048) != 0 ? null : extra);
    }

    public final String getPath() {
        return this.path;
    }

    public final long getSize() {
        return this.size;
    }
}
