/*
 * Adapts DownloadService to the DownloadCenter singleton, forwarding download requests and per-URL
 * status observables to it. init creates and registers one StatusReceiver, which feeds broadcast
 * download events back into DownloadCenter. The watcher is kept in a field so that later init
 * calls can see it already exists.
 */
package app.core.status;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.sdk.web.binding.DownloadService;

import app.core.sdk.web.binding.DownloadService.DownloadStatus;

import io.reactivex.rxjava3.core.Observable;

public final class DownloadBridge implements DownloadService {
    private StatusReceiver downloadWatcher;

    @Override
    public void download(@NonNull String filter) {
        DownloadCenter.INSTANCE.download(filter);
    }

    @NonNull
    @Override
    public Observable<DownloadStatus> getStatusByUrl(@NonNull String url) {
        return DownloadCenter.INSTANCE.getStatusByUrl(url);
    }

    // 启动下载 watcher, 只创建一次
    @Override
    public void init(@Nullable Context context) {
        // A null context is ignored, and any call after a successful one does nothing, so each
        // bridge creates at most one receiver.
        if (context == null || downloadWatcher != null) return;

        StatusReceiver watcher = new StatusReceiver(context);
        downloadWatcher = watcher;
        // 注册接收, 开始监听下载状态广播
        watcher.startWatching();
    }
}
