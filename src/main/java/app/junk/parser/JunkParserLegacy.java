/*
 * Resolves each package's entries against the storage root from FileDeleter, adds up the files
 * that exist and sends at most one JunkGroup per package to the callback, in the map's iteration
 * order. It runs on the calling thread, while stop() may come from any thread through a volatile
 * flag. Subclasses narrow the paths that are looked at by overriding readable.
 */
package app.junk.parser;

import app.cleaner.junk.db.entry.JunkEntry;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;
import app.crypto.FileDeleter;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Finds the files of the junk entries under the storage root; one group per package with junk. */
public class JunkParserLegacy implements JunkParser {
    /**
     * Cleared at the start of parseJunk, so a stop() issued before the call has no effect.
     */
    private volatile boolean stopped;

    @Override
    public void parseJunk(Map<String, ? extends List<JunkEntry>> data, Consumer<JunkGroup> callback, int category) {
        this.stopped = false;
        String root = FileDeleter.INSTANCE.getSDPath();
        for (Map.Entry<String, ? extends List<JunkEntry>> app : data.entrySet()) {
            // Checked once per package, so a package already in progress is finished and may still
            // be delivered.
            if (this.stopped) {
                return;
            }
            List<JunkItem> items = new ArrayList<>();
            long total = 0L;
            String title = app.getKey();
            for (JunkEntry entry : app.getValue()) {
                // The last entry with a non-null app name sets the title; with none, the package
                // name stays.
                if (entry.getAppName() != null) {
                    title = entry.getAppName();
                }
                if (entry.getPath() == null || !readable(entry.getPath())) {
                    continue;
                }
                File file = new File(root, entry.getPath());
                if (file.exists()) {
                    long size = sizeOf(file);
                    total += size;
                    items.add(new JunkItem(app.getKey(), 1, category, file.getName(), entry.getPath(), file.lastModified(), size, file.getAbsolutePath(), null, 0, null, null));
                }
            }
            if (!items.isEmpty()) {
                try {
                    callback.accept(new JunkGroup(category, title, app.getKey(), null, total, null, items, 0));
                } catch (Throwable e) {
                    // A throwing callback ends the whole parse, and later packages are not
                    // visited.
                    return;
                }
            }
        }
    }

    // paths this parser may read
    protected boolean readable(String path) {
        return true;
    }

    private static long sizeOf(File file) {
        // listFiles is null for a plain file, so its own length is used; a folder holding 10- and
        // 20-byte files and a subfolder with a 5-byte file gives 35.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0L;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    @Override
    public void stop() {
        this.stopped = true;
    }
}
