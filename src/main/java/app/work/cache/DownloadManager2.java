/*
 * Keeps one process-wide downloader, created lazily from the application context. It queues tasks
 * on a single-thread executor, so files are fetched one after another into files/download. Each
 * task streams the URL into a file named after the last path segment of the URL.
 */
package app.work.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Downloads files on a background thread into the app's download folder, one task at a time. */
public final class DownloadManager2 {
    private static DownloadManager2 instance;
    private final File dir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DownloadManager2(Context context) {
        this.dir = new File(context.getFilesDir(), "download");
    }

    public static synchronized DownloadManager2 getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton holds no reference to an activity.
            instance = new DownloadManager2(context.getApplicationContext());
        }
        return instance;
    }

    public final void addTask(final TaskConfig task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The folder is created on each run, so a folder removed between tasks is made
                // again.
                dir.mkdirs();
                String name = task.url.substring(task.url.lastIndexOf('/') + 1);
                try (InputStream in = new URL(task.url).openStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static final class TaskConfig {
        public final String url;
        private String taskKey;
        private String extra;

        public TaskConfig(String url) {
            this.url = url;
        }

        public final void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        public final void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
