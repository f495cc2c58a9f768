/*
 * Queries the media store for files, turns each row with a positive size and readable archive
 * package info into a junk group holding one item, and hands each group to the caller's consumer
 * as soon as it is built. scan drives the cursor loop and calls getApkFileEntity once per row.
 * Each item keeps the file path, which clean later passes to FileDeleter for every item of a
 * group. stop does nothing, so a scan always runs until the cursor is exhausted or an exception
 * ends it.
 */
package app.clean.scanner;

import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;

import app.crypto.FileDeleter;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.core.AppContext;
import app.files.PackageUtils;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.StringDecoder2;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * APK文件扫描器实现
 *
 * 扫描设备存储中的APK安装包文件
 */
public final class ApkScanner extends JunkScanner {

    // ========== 静态常量 ==========
    public static final Companion Companion = new Companion();
    public static final String TAG = StringDecoder2.decode(new byte[]{}, 161);

    /**
     * 执行扫描操作
     * 检查设备存储中的APK文件
     */
    @Override
    public boolean scan(Consumer<JunkGroup> callback) throws Throwable {
        // Declared outside the try so the finally block can close it on every exit path.
        Cursor cursor = null;

        try {
            // 通过MediaStore查询文件
            Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, 214));
            cursor = AppContext.instance.getApplication().getContentResolver().query(
                contentUri,
                new String[]{},
                StringDecoder.decode(new byte[]{}, 5),
                new String[]{},
                null
            );

            // A null cursor is the only case that makes scan return false; the finally block still
            // runs but has nothing to close.
            if (cursor == null) {
                Log.i(StringDecoder2.decode(new byte[]{}, 44), StringDecoder2.decode(new byte[]{}, 79));
                return false;
            }

            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, which
            // the catch below absorbs, so the scan then ends with true and no groups.
            int idxName = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 134));
            int idxPath = cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, 239));
            int idxSize = cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, 235));

            // Rows are handled one at a time, so the consumer receives each group before the next
            // row is read rather than a batch at the end.
            while (cursor.moveToNext()) {
                String name = cursor.getString(idxName);
                String path = cursor.getString(idxPath);
                long size = cursor.getLong(idxSize);

                Log.i(StringDecoder2.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 45) + name + StringDecoder2.decode(new byte[]{}, 24) + path + StringDecoder.decode(new byte[]{}, 152) + size);

                // A null result means the row was skipped for a non-positive size or an unreadable
                // archive.
                JunkGroup junkGroup = getApkFileEntity(name, size, path);

                if (junkGroup != null) {
                    callback.accept(junkGroup);
                }
            }

            return true;
        } catch (Exception e) {
            // Exceptions from the query, the column lookups or the consumer are only printed, and
            // the method still returns true below; Errors are not caught and propagate.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return true;
    }

    /**
     * 停止扫描操作
     */
    @Override
    public void stop() {}

    /**
     * 获取扫描器名称
     */
    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 104);
    }

    /**
     * 清除指定的垃圾组
     */
    @Override
    public boolean clean(JunkGroup group) {
        // Stays false only when an exception escapes the loop, which also stops deletion of any
        // remaining items.
        boolean result = false;

        try {
            List<JunkItem> junks = group.getJunks();
            // A group with a null item list counts as cleaned successfully.
            if (junks != null) {
                for (JunkItem item : junks) {
                    FileDeleter.INSTANCE.delete(item.getPath());
                }
            }

            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 创建APK文件实体
     */
    private JunkGroup getApkFileEntity(String name, long size, String path) {
        // Rows reporting zero or negative size are dropped before the archive is parsed.
        if (size <= 0) {
            Log.d(StringDecoder.decode(new byte[]{}, 214), StringDecoder2.decode(new byte[]{}, 18));
            return null;
        }

        // Extract package info
        PackageUtils packageUtils = PackageUtils.INSTANCE;
        AppContext appContext = AppContext.instance;
        PackageInfo apkInfo = packageUtils.getArchiveInfo(appContext.getApplication(), path);

        // A null PackageInfo means the file could not be read as a package archive, so no group is
        // produced.
        if (apkInfo == null) {
            Log.d(StringDecoder.decode(new byte[]{}, 173), StringDecoder2.decode(new byte[]{}, 153));
            return null;
        }

        // For versionName "1.2" this gives "v1.2 " followed by one of two decoded labels, chosen
        // by whether a package with that name is enabled on the device.
        String desc = "v" + apkInfo.versionName + " " + (packageUtils.isPackageEnabled(
            appContext.getApplication(),
            apkInfo.packageName
        ) ? StringDecoder2.decode(new byte[]{}, 18) : StringDecoder.decode(new byte[]{}, 226));

        List<JunkItem> junkItems = new ArrayList<JunkItem>();
        // The single item carries the package name and the file path; the path is what clean
        // deletes.
        junkItems.add(new JunkItem(apkInfo.packageName, 5, 6, StringDecoder.decode(new byte[]{}, 165), desc, 0L, size, path, null, 0, null, null, 3872, null));

        // The group's size is the file's size and its item list is the one item built above.
        JunkGroup junkGroup = new JunkGroup(
            8,
            name,
            apkInfo.packageName,
            packageUtils.getIcon(appContext.getApplication(), apkInfo),
            size,
            null,
            junkItems,
            0,
            160,
            null
        );

        return junkGroup;
    }

    // ========== 伴生对象 ==========
    public static final class Companion {
        private Companion() {}
    }
}
