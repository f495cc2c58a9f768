package com.kwai.library.widget.refresh;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for the kwai pull-to-refresh layout: keeps its listener; the app's code fires a refresh. */
public class RefreshLayout extends FrameLayout {
    public b listener;

    public RefreshLayout(Context context) {
        super(context);
    }

    public void setOnRefreshListener(b listener) {
        this.listener = listener;
    }

    public interface b {
        void onRefresh();
    }
}
