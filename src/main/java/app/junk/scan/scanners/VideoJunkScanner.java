/*
 * Looks one directory level below a folder built from the SD path, keeps files whose names end
 * with a decoded suffix, and reports them as one JunkGroup through the callback. Each match
 * becomes a JunkItem that wraps a new MediaItem with a random positive id. The file lengths are
 * summed into the group size. clean reports success without doing anything, and stop does nothing.
 */
package app.junk.scan.scanners;

import app.common.util.text.codec.ByteStringDecoder;
import app.common.util.text.codec.StringDecoder;
import app.junk.media.model.MediaItem;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.cleaner.junk.model.ItemDescription;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;
import app.cleaner.junk.model.ScanFile;
import app.crypto.FileDeleter;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoJunkScanner extends JunkScanner {

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 89);
    }

    @Override
    public boolean scan(Consumer<JunkGroup> callback) {
        try {
            JunkGroup junkGroup = new JunkGroup(3, StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 87), null, 0L, new ItemDescription(StringDecoder.decode(new byte[]{}, 90), ByteStringDecoder.decode(new byte[]{}, 201)), null, 0, 208, null);
            List<ScanFile> videoList = getVideoList();
            // Despite its name, this list holds the items; the byte total is kept in
            // totalJunkSize2.
            List<JunkItem> totalJunkSize = new ArrayList();
            long totalJunkSize2 = 0;
            if (videoList != null) {
                for (ScanFile scanFile : videoList) {
                    // The file path goes into both the JunkItem and the wrapped MediaItem. The id
                    // comes from getRandomId, so two items share an id only by chance.
                    totalJunkSize.add(new JunkItem(null, 0, 3, StringDecoder.decode(new byte[]{}, 245), ByteStringDecoder.decode(new byte[]{}, 82), scanFile.getLastModify(), scanFile.getLength(), scanFile.getPath(), new MediaItem(Long.valueOf(getRandomId()), null, scanFile.getPath(), null, StringDecoder.decode(new byte[]{}, 135), 0L, null, null, null, null, 1002, null), 0, null, null, 3585, null));
                    totalJunkSize2 += scanFile.getLength();
                }
            }
            junkGroup.setJunkSize(totalJunkSize2);
            junkGroup.setJunks(totalJunkSize);
            callback.accept(junkGroup);
            return true;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private long getRandomId() {
        // LongRange is inclusive, so the id lies between 1 and Long.MAX_VALUE and is never zero or
        // negative.
        return RangesKt.random(new LongRange(1, Long.MAX_VALUE), Random.Default);
    }

    // Collects files with the matching suffix from the subdirectories of the scan directory.
    private List<ScanFile> getVideoList() {
        List<ScanFile> videos = new ArrayList();
        // The two strings are joined with no separator added, so any separator has to come from
        // one of them.
        File video = new File(FileDeleter.INSTANCE.getSDPath() + StringDecoder.decode(new byte[]{}, 126));
        // A missing folder, or one that is not a directory, yields an empty list rather than null.
        if (video.exists() && video.isDirectory()) {
            File[] listFiles = video.listFiles();
            // listFiles returns null when the directory cannot be read, and that level is then
            // skipped.
            if (listFiles != null) {
                for (File dir : listFiles) {
                    // Only direct child directories are searched. For example, root/a/x is
                    // checked, while root/x and root/a/b/x are not.
                    if (dir.isDirectory()) {
                        File[] listFiles2 = dir.listFiles();
                        if (listFiles2 != null) {
                            for (File file : listFiles2) {
                                if (file.isFile()) {
                                    String name = file.getName();
                                    // Passing false makes the suffix match case-sensitive.
                                    if (StringsKt.endsWith(name, StringDecoder.decode(new byte[]{}, 189), false)) {
                                        // Only the modification time, absolute path and length
                                        // come from the file.
                                        videos.add(new ScanFile(file.lastModified(), file.getAbsolutePath(), file.length(), null, null, null, 56, null));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return videos;
    }

    @Override
    public boolean clean(JunkGroup junkInfo) {
        return true;
    }

    @Override
    public void stop() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does not check the type at run time, so the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
