/*
 * Formats byte counts as size text, tests whether paths exist, deletes files and whole directory
 * trees, and reports the external storage path, all through one shared instance with no state.
 * Each size formatter compares the count against rising thresholds and passes the scaled value to
 * String.format with the default locale, taking its unit text or pattern from a helper call. Path
 * helpers use toFile, which yields null for null or empty input. delete dispatches to deleteFile
 * or deleteDirectory, and deleteDirectory recurses into subdirectories.
 */
package app.files;

import android.os.Environment;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

/**
 * 文件工具类
 */
public final class FileUtils {

    /**
     * instance and INSTANCE refer to the same object.
     */
    public static final FileUtils instance = new FileUtils();
    public static final FileUtils INSTANCE = instance;

    static {
        i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 102);
    }

    /***
     * 按大小返回对应的单位字符串
     *
     * @param len long
     * @return String
     */
    public final String formatSize(long len) {
        String temp;

        // Returns only a unit label chosen by magnitude, with no number. The cut-offs multiply
        // 1000 by powers of 1024, so counts from 1000 to 1023 already take the second branch.
        if (len < (int) 1e3) {
            temp = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 205);
        } else if (len < (int) 1e3 * 1024) {
            temp = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 191);
        } else if (len < (int) 1e3 * 1024 * 1024) {
            temp = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 247);
        } else if (len < (long) 1e3 * 1024 * 1024 * 1024) {
            temp = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 26);
        } else {
            temp = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 232);
        }

        return temp;
    }

    /**
     * Each unit gets three branches. Below 10 and below 100 units the value goes in as a float,
     * and below 1000 units it is truncated to an int. Example: 2,000,000 bytes fails the 1000*1024
     * test and passes 10*1024*1024, so it is passed as 2000000/1024/1024 ≈ 1.907.
     */
    public final String showFormattedSize(long size) {
        // Negative sizes also land here. Values from 1000 to 1023 fall through to the next branch
        // and come out as about 0.98 of the 1024 unit.
        if (size < 1e3) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 83), new Object[]{Long.valueOf(size)});
        } else if (size < 10 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 18), new Object[]{Float.valueOf(size / 1024F)});
        } else if (size < 100 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 136), new Object[]{Float.valueOf(size / 1024F)});
        } else if (size < 1000 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 214), new Object[]{Integer.valueOf((int) (size / 1024F))});
        } else if (size < 10 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 198), new Object[]{Float.valueOf(size / 1024F / 1024)});
        } else if (size < (long) 100 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 33), new Object[]{Float.valueOf(size / 1024F / 1024)});
        } else if (size < (long) 1000 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 21), new Object[]{Integer.valueOf((int) (size / 1024F / 1024))});
        } else if (size < (long) 10 * 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 104), new Object[]{size / 1024F / 1024 / 1024});
        } else if (size < (long) 100 * 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 86), new Object[]{size / 1024F / 1024 / 1024});
        } else if (size < (long) 1000 * 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 248), new Object[]{(int) (size / 1024F / 1024 / 1024)});
        } else {
            // Anything at or above 1000*1024^3, up to Long.MAX_VALUE, is divided by 1024^4.
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 191), new Object[]{size / 1024F / 1024 / 1024 / 1024});
        }
    }

    /**
     * Uses the same thresholds and per-branch number types as showFormattedSize, but each branch
     * takes its pattern from a separate helper call.
     */
    public final String formatSizeCompact(long len) {
        if (len < (int) 1e3) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 15), new Object[]{Long.valueOf(len)});
        } else if (len < 1024 * 10) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 159), new Object[]{len / 1024F});
        } else if (len < 1024 * 100) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 117), new Object[]{len / 1024F});
        } else if (len < (int) 1e3 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 4), new Object[]{(int) (len / 1024F)});
        } else if (len < 1024 * 1024 * 10) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 210), new Object[]{len / 1024F / 1024});
        } else if (len < 1024 * 1024 * 100) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 248), new Object[]{len / 1024F / 1024});
        } else if (len < (int) 1e3 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 115), new Object[]{(int) (len / 1024F / 1024)});
        } else if (len < (long) 1024 * 1024 * 1024 * 10) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 190), new Object[]{len / 1024F / 1024 / 1024});
        } else if (len < (long) 1024 * 1024 * 1024 * 100) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 144), new Object[]{len / 1024F / 1024 / 1024});
        } else if (len < (long) 1e3 * 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 49), new Object[]{(int) (len / 1024F / 1024 / 1024)});
        } else {
            return String.format(Locale.getDefault(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 122), new Object[]{len / 1024F / 1024 / 1024 / 1024});
        }
    }

    public final String getExternalStoragePath() {
        String ret = "";
        // Objects.equals tolerates a null state. Any state other than the helper's value leaves
        // the result as an empty string rather than null.
        if (Objects.equals(Environment.getExternalStorageState(), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 75))) {
            ret = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return ret;
    }

    /***
     * 判断路径是否为存在的文件
     * @param path 文件路径
     * @return boolean
     */
    public final boolean isFilePath(String path) {
        // Returns false for null, empty and missing paths and for directories: toFile yields null
        // for the first two, and isRegularFile rejects the rest.
        return isRegularFile(toFile(path));
    }

    public final boolean isFileExists(String path) {
        // Unlike isFilePath, this returns true for an existing directory, and an empty string is
        // passed straight to File.
        return path != null && new File(path).exists();
    }

    /***
     * 检测文件是否存在且为普通文件
     * @param file 被检测的对象
     * @return boolean
     */
    public final boolean isRegularFile(File file) {
        return (file != null) && file.exists() && file.isFile();
    }


    public final File toFile(String path) {
        if (path == null || path.length() <= 0) return null;

        return new File(path);
    }

    public final boolean delete(File pathFile) {
        if (pathFile == null) return false;

        // A missing path is not a directory, so it goes to deleteFile, which treats absence as
        // success.
        if (pathFile.isDirectory()) {
            return deleteDirectory(pathFile);
        } else {
            return deleteFile(pathFile);
        }
    }

    public final boolean deletePath(String path) {
        // Null or empty paths become a null File and return false.
        return (delete(toFile(path)));
    }

    public final boolean deleteFile(File pathFile) {
        // Returns true when the file is absent or was deleted. Returns false for null and for an
        // existing directory, which this method never removes.
        return (pathFile != null) && (!pathFile.exists() || (pathFile.isFile() && pathFile.delete()));

    }

    /***
     * 删除目录(可以是非空文件夹)
     * @param pathFile 被删除路径
     * @return boolean 是否删除成功
     */
    public final boolean deleteDirectory(File pathFile) {
        if (pathFile == null) return false;

        // An absent directory counts as already deleted, matching deleteFile.
        if (!pathFile.exists()) return true;
        if (!pathFile.isDirectory()) return false;


        File[] files = pathFile.listFiles();
        // listFiles returns null when the path cannot be listed. The plain delete then succeeds
        // only if the directory is actually empty.
        if (files == null || files.length == 0) {
            return pathFile.delete();
        }

        // The loop stops at the first entry that fails, leaving the earlier entries removed.
        // Entries that are neither a file nor a directory are skipped, and the final delete then
        // fails while they remain.
        for (File item : files) {
            if (item.isFile()) {
                if (!item.delete()) return false;
            } else if (item.isDirectory()) {
                if (!deleteDirectory(item)) return false;
            }
        }

        // This runs only after every child is gone, because File.delete refuses a directory that
        // is not empty.
        return pathFile.delete();
    }
}
