/*
 * Looks for video-like files inside per-user folders under a fixed directory on the SD path and
 * reports them as one JunkGroup. getWechatUserDir lists the children of that directory whose names
 * fully match the isMd5 pattern. getVideo searches one specifically named subfolder in each of
 * them and keeps the files that pass a suffix and substring filter. scan converts each resulting
 * ScanFile into a JunkItem carrying a new MediaItem, and nothing is cached, so every scan re-reads
 * the file system.
 */
package app.junk.scan.scanners;

import app.junk.media.model.MediaItem;
import app.cleaner.junk.model.ItemDescription;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;
import app.cleaner.junk.model.ScanFile;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.crypto.FileDeleter;
import app.protect.strings.codec.impl.ByteStringDecoder;
import app.protect.strings.codec.impl.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class WechatVideoScanner
extends JunkScanner {
    /**
     * Returns an empty list when no user folders are found, so callers never see null; only
     * regular files directly inside the named subfolder are examined, not deeper levels.
     */
    private final List<ScanFile> getVideo() {
        ArrayList<ScanFile> arrayList = new ArrayList<ScanFile>();
        List<String> wechatUserDir = this.getWechatUserDir();
        if (wechatUserDir == null) return arrayList;
        for (String userDir : wechatUserDir) {
            File file = new File(userDir);
            // Missing, unreadable or non-directory entries are skipped silently rather than
            // failing the whole scan.
            if (!file.exists()) continue;
            if (!file.canRead()) continue;
            if (!file.isDirectory()) continue;
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, which is treated the same as an empty
            // folder.
            if (files == null) continue;
            for (File file2 : files) {
                Intrinsics.checkNotNullExpressionValue(file2, ByteStringDecoder.decode(new byte[]{}, 56));
                if (!file2.isDirectory()) continue;
                // Only the child folder whose name equals this decoded string exactly, with case
                // counted, is searched.
                if (!Intrinsics.areEqual(file2.getName(), StringDecoder.decode(new byte[]{}, 240))) continue;
                File[] children = file2.listFiles();
                if (children == null) continue;
                for (File child : children) {
                    Intrinsics.checkNotNullExpressionValue(child, ByteStringDecoder.decode(new byte[]{}, 148));
                    if (!child.isFile()) continue;
                    String absolutePath = child.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[]{}, 139));
                    // A file ending with this suffix is accepted at once, and any other file must
                    // pass the alternative test below; all comparisons are case-sensitive because
                    // ignoreCase is false.
                    if (!StringsKt.endsWith(absolutePath, StringDecoder.decode(new byte[]{}, 123), false)) {
                        String path = child.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(path, StringDecoder.decode(new byte[]{}, 174));
                        // Skip files that match none of the accepted path patterns
                        if (!StringsKt.endsWith(path, ByteStringDecoder.decode(new byte[]{}, 7), false)
                                && !StringsKt.contains(child.getAbsolutePath(), StringDecoder.decode(new byte[]{}, 172), false)
                                && !StringsKt.contains(child.getAbsolutePath(), ByteStringDecoder.decode(new byte[]{}, 194), false)
                                && !StringsKt.contains(child.getAbsolutePath(), ByteStringDecoder.decode(new byte[]{}, 47), false)
                                && !StringsKt.contains(child.getAbsolutePath(), StringDecoder.decode(new byte[]{}, 112), false)
                                && !StringsKt.contains(child.getAbsolutePath(), ByteStringDecoder.decode(new byte[]{}, 79), false)) {
                            continue;
                        }
                    }
                    // The timestamp, path and size are read from the file at scan time, so later
                    // changes to the file are not reflected.
                    long lastModified = child.lastModified();
                    String filePath = child.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(filePath, ByteStringDecoder.decode(new byte[]{}, 31));
                    long length = child.length();
                    arrayList.add(new ScanFile(lastModified, filePath, length, null, null, null, 56, null));
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns null when the base folder does not exist but an empty list when it exists and cannot
     * be listed; getVideo handles both cases the same way.
     */
    private final List<String> getWechatUserDir() {
        ArrayList<String> arrayList = new ArrayList<String>();
        // The decoded suffix is appended directly to the SD path, with no separator added here.
        String string2 = FileDeleter.INSTANCE.getSDPath() + StringDecoder.decode(new byte[]{}, 136);
        File file = new File(string2);
        if (!file.exists()) return null;
        File[] files = file.listFiles();
        if (files == null) return arrayList;
        for (File child : files) {
            Intrinsics.checkNotNullExpressionValue(child, StringDecoder.decode(new byte[]{}, 9));
            String name = child.getName();
            Intrinsics.checkNotNullExpressionValue(name, ByteStringDecoder.decode(new byte[]{}, 175));
            // A child counts only if its full name matches the isMd5 pattern and it is an existing
            // directory.
            if (this.isMd5(name) && child.exists() && child.isDirectory()) {
                arrayList.add(string2 + "/" + child.getName());
            }
        }
        return arrayList;
    }

    /**
     * LongRange is inclusive, so the id is drawn from 1 through Long.MAX_VALUE and is never zero
     * or negative.
     */
    private final long getRandomId() {
        return RangesKt.random(new LongRange(1L, Long.MAX_VALUE), Random.Default);
    }

    private final boolean isMd5(String name) {
        String string3 = StringDecoder.decode(new byte[]{}, 188);
        // Pattern.matches compiles the pattern on every call and requires the whole name, not just
        // a substring, to match.
        return Pattern.matches(string3, name);
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 239);
    }

    @Override
    public boolean scan(Consumer<JunkGroup> callback) throws Throwable {
        Intrinsics.checkNotNullParameter(callback, ByteStringDecoder.decode(new byte[]{}, 136));
        JunkGroup junkGroup = new JunkGroup(Integer.valueOf(3),
                StringDecoder.decode(new byte[]{}, 2),
                ByteStringDecoder.decode(new byte[]{}, 11), null, 0L,
                new ItemDescription(StringDecoder.decode(new byte[]{}, 234),
                        ByteStringDecoder.decode(new byte[]{}, 113)), null, 0, 208, null);
        // All file-system work happens here before any item is built, so the callback is not
        // reached until the full search has finished.
        List<ScanFile> list = this.getVideo();
        ArrayList<JunkItem> arrayList = new ArrayList<JunkItem>();
        long junkSize = 0L;
        for (ScanFile scanFile : list) {
            // The file's path is used both as the JunkItem path and as the MediaItem path, and
            // each MediaItem gets a fresh id from getRandomId.
            arrayList.add(new JunkItem(null, 0, 3,
                    StringDecoder.decode(new byte[]{}, 191),
                    StringDecoder.decode(new byte[]{}, 84),
                    scanFile.getLastModify(), scanFile.getLength(), scanFile.getPath(),
                    new MediaItem(Long.valueOf(this.getRandomId()), null, scanFile.getPath(), null,
                            StringDecoder.decode(new byte[]{}, 31), 0L, null, null, null, null, 1002, null),
                    0, null, null, 3585, null));
            // Sum of file lengths; for example, files of 1000 and 24 bytes give a junk size of
            // 1024.
            junkSize += scanFile.getLength();
        }
        junkGroup.setJunkSize(junkSize);
        junkGroup.setJunks(arrayList);
        // The callback receives exactly one group per scan, even when no files were found, and
        // scan then returns true.
        callback.accept(junkGroup);
        return true;
    }

    @Override
    public boolean clean(JunkGroup junkGroup) {
        Intrinsics.checkNotNullParameter(junkGroup, ByteStringDecoder.decode(new byte[]{}, 21));
        return true;
    }

    @Override
    public void stop() {
    }
}
