package app.core.sdk.web.binding;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

/** Downloads for the web pages: start one by URL and follow its status. */
public interface DownloadService {
    void download(String url);

    Observable<DownloadStatus> getStatusByUrl(String url);

    void init(Context context);

    enum DownloadStatus {
        PENDING, RUNNING, PAUSED, SUCCESS, FAILED
    }
}
