/*
 * Queues a download through DownloadBridge and checks both sides: the status stream it exposes for
 * each URL and the row that the system DownloadManager holds.
 */
package app.core.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import app.core.sdk.web.binding.DownloadService.DownloadStatus;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadBridgeTest {

    @Test
    public void aDownloadIsQueuedWithTheSystemAndItsStatusIsFollowed() {
        DownloadBridge bridge = new DownloadBridge();
        // init gets the application before any download is queued.
        bridge.init(RuntimeEnvironment.getApplication());
        String url = "http://localhost/app.apk";

        bridge.download(url);

        // Subscribing after download still yields exactly one PENDING value, so a late subscriber
        // receives the current status.
        TestObserver<DownloadStatus> statuses = bridge.getStatusByUrl(url).test();
        statuses.assertValue(DownloadStatus.PENDING);
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty Query matches every download; the first row must carry the URL that was passed
        // in.
        Cursor queued = manager.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals(url, queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        queued.close();
    }
}
