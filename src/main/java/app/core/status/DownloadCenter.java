package app.core.status;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.core.AppContext;
import app.core.sdk.web.binding.DownloadService.DownloadStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.ConcurrentHashMap;

/** Runs downloads through the system DownloadManager and keeps the last status of each URL. */
public final class DownloadCenter {
    public static final DownloadCenter INSTANCE = new DownloadCenter();
    private final ConcurrentHashMap<Long, String> urls = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, BehaviorSubject<DownloadStatus>> statuses = new ConcurrentHashMap<>();

    private DownloadCenter() {
    }

    private BehaviorSubject<DownloadStatus> subject(String url) {
        BehaviorSubject<DownloadStatus> subject = statuses.get(url);
        if (subject == null) {
            statuses.putIfAbsent(url, BehaviorSubject.create());
            subject = statuses.get(url);
        }
        return subject;
    }

    private DownloadManager manager() {
        return (DownloadManager) AppContext.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public final void download(String url) {
        long id = manager().enqueue(new DownloadManager.Request(Uri.parse(url)));
        urls.put(id, url);
        subject(url).onNext(DownloadStatus.PENDING);
    }

    public final Observable<DownloadStatus> getStatusByUrl(String url) {
        return subject(url);
    }

    public final DownloadStatus getStatus(long id) {
        Cursor cursor = manager().query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return DownloadStatus.FAILED;
        }
        try {
            if (!cursor.moveToFirst()) {
                return DownloadStatus.FAILED;
            }
            switch (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    return DownloadStatus.SUCCESS;
                case DownloadManager.STATUS_RUNNING:
                    return DownloadStatus.RUNNING;
                case DownloadManager.STATUS_PAUSED:
                    return DownloadStatus.PAUSED;
                case DownloadManager.STATUS_PENDING:
                    return DownloadStatus.PENDING;
                default:
                    return DownloadStatus.FAILED;
            }
        } finally {
            cursor.close();
        }
    }

    public final void handleStatus(long id, DownloadStatus status) {
        String url = urls.get(id);
        if (url != null) {
            subject(url).onNext(status);
        }
    }
}
