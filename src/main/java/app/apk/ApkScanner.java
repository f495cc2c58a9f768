/*
 * Finds matching files on shared storage and turns each into an AppInfo record, by two independent
 * routes. getAllApkFiles walks the directory tree from the external storage root with scanFile and
 * a SuffixFilter, then builds each record from the File itself. getAllApkList instead asks
 * MediaStore for file rows and builds records from the path, size and date in each row, dropping
 * rows whose path is not a regular file. Both routes read label, icon and package name through
 * AppInfoLoader with the application context, and delete hands a path to FileDeleter.
 */
package app.apk;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.AppContext;
import app.hm.log.AppLog;
import app.crypto.FileDeleter;
import app.files.AppInfoLoader;
import app.files.FileUtils;
import app.lockscreen.scenes.db.AppInfo;
import app.strings.StringDecoder;
import app.strings.StringDecrypter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApkScanner {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 56);

    /**
     * Sole instance; the constructor is private, and the recursive and per-file calls go through
     * it.
     */
    public static final ApkScanner INSTANCE = new ApkScanner();

    private ApkScanner() {
    }

    /**
     * Builds a record from a file found by the directory walk: label, icon and package name come
     * from AppInfoLoader using the path, while size, compact size text and date come from the
     * File, so the date is File.lastModified in milliseconds.
     */
    private final AppInfo getApkDetail(File file) {
        String path = file.getPath();
        AppInfoLoader appInfoLoader = AppInfoLoader.INSTANCE;
        AppContext appContext = AppContext.INSTANCE;
        Application application = appContext.getApplication();
        Intrinsics.checkNotNullExpressionValue(path, StringDecoder.decode(new byte[]{}, 137));
        String archiveAppLabel = appInfoLoader.getArchiveAppLabel(application, path);
        Drawable archiveIcon = appInfoLoader.getArchiveIcon(appContext.getApplication(), path);
        String packageName = appInfoLoader.getArchivePackageName(appContext.getApplication(), path);
        long length = file.length();
        String sizeText = String.valueOf(FileUtils.INSTANCE.formatSizeCompact(file.length()));

        return new AppInfo(archiveAppLabel, packageName, path, file.lastModified(), archiveIcon,length,sizeText);
    }

    /**
     * Depth-first walk that appends every regular file it reaches to list; it descends into
     * directories using only the children the filter accepts, so with SuffixFilter it enters every
     * subdirectory and keeps only files with the suffix.
     */
    private final void scanFile(List<File> list, File file, FileFilter fileFilter) {
        // A missing start path contributes nothing instead of failing.
        if (file == null || !file.exists()) {
            return;
        }
        // The start path itself is not filtered, so a file passed in directly is added whatever
        // its name.
        if (file.isFile()) {
            list.add(file);
            return;
        }
        // listFiles yields null when the path cannot be listed, for example without read access,
        // and such directories are skipped.
        File[] listFiles = file.listFiles(fileFilter);
        if (listFiles != null) {
            for (File file2 : listFiles) {
                INSTANCE.scanFile(list, file2, fileFilter);
            }
        }
    }


    /**
     * Walks the whole external storage tree first, then converts the collected files in walk
     * order; an empty tree gives an empty list, never null.
     */
    public final List<AppInfo> getAllApkFiles() {
        List arrayList = new ArrayList();
        FileUtils fileUtils = FileUtils.INSTANCE;
        String externalStoragePath = fileUtils.getExternalStoragePath();
        ApkScanner.INSTANCE.scanFile(arrayList, new File(externalStoragePath), new SuffixFilter(StringDecrypter.decrypt(new byte[]{}, 48)));

        // Sized to the number of files found, since collectionSizeOrDefault returns a collection's
        // own size.
        List<AppInfo> apkInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Iterator it = arrayList.iterator(); it.hasNext(); ) {
            File file = (File) it.next();
            AppLog.INSTANCE.i(StringDecoder.decode(new byte[]{}, 125), StringDecrypter.decrypt(new byte[]{}, 221) + file.getPath());
            apkInfos.add(INSTANCE.getApkDetail(file));
        }
        return apkInfos;
    }

    /**
     * Returns null when the query yields no cursor, and otherwise a list that may be partial: an
     * exception stops the loop and whatever was built so far is returned, or null if it happens
     * before the list exists.
     */
    public final List<AppInfo> getAllApkList() {
        Cursor query = null;
        List<AppInfo> arrayList = null;

        try {
            try {
                Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, 57));
                String[] strArr = {};
                String str5 = StringDecoder.decode(new byte[]{}, 220);
                ContentResolver contentResolver = AppContext.INSTANCE.getApplication().getContentResolver();
                String[] strArr2 = {};
                query = contentResolver.query(contentUri, strArr, str5, strArr2, null);
                if (query == null) {
                    return null;
                }
                AppLog.INSTANCE.i(StringDecoder.decode(new byte[]{}, 81), StringDecrypter.decrypt(new byte[]{}, 158) + query.getCount());
                arrayList = new ArrayList<>();
                // A column lookup throws when the column is absent from the cursor, which lands in
                // the catch and returns the still-empty list.
                int columnIndexOrThrow = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 145));
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 149));
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 67));
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 39));
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    String string2 = query.getString(columnIndexOrThrow2);
                    // A null path throws here, ending the scan at this row and keeping the rows
                    // read before it.
                    Intrinsics.checkNotNullExpressionValue(string2, StringDecrypter.decrypt(new byte[]{}, 144));
                    long j = query.getLong(columnIndexOrThrow3);
                    long j2 = query.getLong(columnIndexOrThrow4);
                    AppLog.INSTANCE.i(StringDecrypter.decrypt(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 116) + string + StringDecoder.decode(new byte[]{}, 129) + string2 + StringDecoder.decode(new byte[]{}, 205) + j);
                    // The date column is scaled by 1000, e.g. 1,700,000,000 becomes
                    // 1,700,000,000,000, to match the millisecond File.lastModified that the
                    // directory walk stores in the same field.
                    AppInfo apkDetail = getApkDetail(string2, j, j2 * 1000);
                    if (apkDetail != null) {
                        arrayList.add(apkDetail);
                    }
                }
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                // whatever was collected before the failure is still returned
                return arrayList;
            }
        } finally {
            // Closes the cursor on every exit, including returns from inside the catch.
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Builds a record from a MediaStore row, taking the row's size and date instead of re-reading
     * them from disk; returns null when the path is missing or is a directory, so the caller drops
     * that row.
     */
    private final AppInfo getApkDetail(String path, long fileSize, long fileAddDate) {
        AppInfo appInfo;

        File file = new File(path);
        if (file.exists() && file.isFile()) {
            AppInfoLoader appInfoLoader = AppInfoLoader.INSTANCE;
            AppContext appContext = AppContext.INSTANCE;
            String archiveAppLabel = appInfoLoader.getArchiveAppLabel(appContext.getApplication(), path);
            Drawable archiveIcon = appInfoLoader.getArchiveIcon(appContext.getApplication(), path);
            String packageName = appInfoLoader.getArchivePackageName(appContext.getApplication(), path);
            String sizeText = String.valueOf(FileUtils.INSTANCE.formatSizeCompact(fileSize));
            appInfo = new AppInfo(archiveAppLabel, packageName, path, fileAddDate, archiveIcon, fileSize, sizeText);
        } else {
            AppLog.INSTANCE.i(StringDecrypter.decrypt(new byte[]{}, 35), StringDecrypter.decrypt(new byte[]{}, 69) + path + StringDecrypter.decrypt(new byte[]{}, 131));
            appInfo = null;
        }
        return appInfo;
    }

    /**
     * Null-checks both arguments, then leaves the removal of the path to FileDeleter.
     */
    public final void delete(Context context, String filePath) {

        Intrinsics.checkNotNullParameter(context, StringDecrypter.decrypt(new byte[]{}, 251));
        Intrinsics.checkNotNullParameter(filePath, StringDecrypter.decrypt(new byte[]{}, 199));
        FileDeleter.INSTANCE.delete(filePath);
    }


    /**
     * Filter for the directory walk: accepts every directory so the walk can descend, and accepts
     * a file only when its name ends with the suffix, ignoring letter case.
     */
    public static final class SuffixFilter implements FileFilter {
        private final String suffix;

        public SuffixFilter(String suffix) {
            Intrinsics.checkNotNullParameter(suffix, StringDecoder.decode(new byte[]{}, 148));
            this.suffix = suffix;
        }

        public final String getSuffix() {
            return this.suffix;
        }

        @Override
        public boolean accept(File file) {
            if (file == null) {
                return false;
            }
            if (!file.isDirectory()) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, 86));
                if (!StringsKt.endsWith(name, this.suffix, true)) {
                   return false;
                }
            }
            return true;
        }
    }
}
