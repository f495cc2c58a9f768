package com.gg.videoad;

import ad.cache2.AdParam;

/** A video ad object kept by the runtime; its presenter is the request it shows. */
public class VideoAdView {
    public AdParam presenter;

    public VideoAdView(AdParam presenter) {
        this.presenter = presenter;
    }

    public AdParam getPresenter() {
        return this.presenter;
    }
}
