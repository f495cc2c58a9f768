package app.crypto;

import android.os.Environment;

import java.io.File;

/** Storage root and deletion of files and folders. */
public final class FileDeleter {
    public static final FileDeleter INSTANCE = new FileDeleter();

    private FileDeleter() {
    }

    public final String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public final boolean delete(String path) {
        if (path == null) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
