package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stands in for the vivo mobile-ads SDK's native video player: an empty frame that plays nothing. */
public class NativeVideoView extends FrameLayout {
    public MediaListener mediaListener;

    public NativeVideoView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void start() {
    }

    public void pause() {
    }

    public void release() {
    }
}
