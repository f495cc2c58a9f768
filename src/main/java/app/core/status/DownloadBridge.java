package app.core.status;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.sdk.web.binding.DownloadService;

import app.core.sdk.web.binding.DownloadService.DownloadStatus;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iiI1i1i_2;

public final class DownloadBridge implements DownloadService {
    private StatusReceiver downloadWatcher;

    @Override
    public void download(@NonNull String filter) {
        DownloadCenter.INSTANCE.download(filter);
    }

    @NonNull
    @Override
    public iiI1i1i_2<DownloadStatus> getStatusByUrl(@NonNull String url) {
        return DownloadCenter.INSTANCE.getStatusByUrl(url);
    }

    // 启动下载 watcher, 只创建一次
    @Override
    public void init(@Nullable Context context) {
        if (context == null || downloadWatcher != null) return;

        StatusReceiver watcher = new StatusReceiver(context);
        downloadWatcher = watcher;
        // 注册接收, 开始监听下载状态广播
        watcher.startWatching();
    }
}
