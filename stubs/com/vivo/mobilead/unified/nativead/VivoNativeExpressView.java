package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stands in for the vivo mobile-ads SDK's rendered native express ad: an empty frame. */
public class VivoNativeExpressView extends FrameLayout {
    public MediaListener mediaListener;
    public boolean destroyed;

    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        this.destroyed = true;
    }
}
