package com.gg.videoad;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ad.cache2.AdCacheManager;
import ad.cache2.AdParam;

/** A video ad object kept by the runtime; its presenter is the request it shows. */
public class VideoAdView {
    public AdParam presenter;

    public VideoAdView(AdParam presenter) {
        this.presenter = presenter;
    }

    // What a native ad shows: its texts, picture and media view, and the views a tap on which is a click.
    public String title;
    public String description;
    public String packageName;
    public String sourceId;
    public String placementId;
    public List<String> tags;
    public Bitmap thumbnail;
    public View adView;

    public void layoutView(ViewGroup group, List<View> views, FrameLayout.LayoutParams params) {
        for (View view : views) {
            view.setOnClickListener(v -> AdCacheManager.getManager().notifyClicked(this.presenter));
        }
    }

    public AdParam getPresenter() {
        return this.presenter;
    }
}
