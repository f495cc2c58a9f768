/*
 * Walks one folder below the storage root, named by a StringDecoder.decode call, and recurses into
 * subfolders. Every plain file goes into a single category-3 JunkGroup whose size is the sum of
 * their lengths. clean deletes the items of the group it is given, and stop has nothing to
 * interrupt.
 */
package app.junk.scan.scanners;

import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.crypto.FileDeleter;
import app.protect.strings.codec.impl.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** QQ's shallow clean: the files of QQ's cache folder on the shared storage, as one group. */
public final class QqCacheScanner extends JunkScanner {

    public final File getCacheDir() {
        return new File(FileDeleter.INSTANCE.getSDPath(), StringDecoder.decode(new byte[]{}, 137));
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 138);
    }

    @Override
    public boolean scan(Consumer<JunkGroup> callback) throws Throwable {
        List<JunkItem> junks = new ArrayList<>();
        long size = collect(getCacheDir(), junks);
        // The group is sent even when nothing was found, as an empty list with size 0, for
        // instance when the folder is missing.
        callback.accept(new JunkGroup(3, getName(), null, null, size, null, junks, 0));
        return true;
    }

    private long collect(File dir, List<JunkItem> junks) {
        long size = 0L;
        File[] files = dir.listFiles();
        // null means the path is missing, is not a folder or can't be read, and it counts as 0
        // bytes.
        if (files == null) {
            return 0L;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                size += collect(file, junks);
            } else {
                junks.add(new JunkItem(null, 0, 3, file.getName(), "", file.lastModified(), file.length(),
                        file.getAbsolutePath(), null, 0, null, null));
                size += file.length();
            }
        }
        return size;
    }

    @Override
    public boolean clean(JunkGroup group) {
        boolean deleted = true;
        if (group.getJunks() != null) {
            for (JunkItem junk : group.getJunks()) {
                // &= keeps going after a failure, so every file is tried. The result is true only
                // if all deletes succeeded, and a null list counts as success.
                deleted &= new File(junk.getPath()).delete();
            }
        }
        return deleted;
    }

    @Override
    public void stop() {
    }
}
