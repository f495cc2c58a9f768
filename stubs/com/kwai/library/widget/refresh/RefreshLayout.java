package com.kwai.library.widget.refresh;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for the kwai pull-to-refresh layout: no pull gesture here, so no refresh fires. */
public class RefreshLayout extends FrameLayout {
    public RefreshLayout(Context context) {
        super(context);
    }

    public void setOnRefreshListener(b listener) {
    }

    public interface b {
        void onRefresh();
    }
}
