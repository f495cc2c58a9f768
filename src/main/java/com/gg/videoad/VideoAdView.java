/*
 * Holds one ad's material and callbacks, tied to the AdParam given to the constructor. Fields are
 * public and filled from outside. Several getters read one field: getCallToAction returns
 * sourceId, getDesc returns packageName and getIconUrl returns placementId. The layout methods
 * hand views on to the registered callbacks. layoutView instead wires clicks to AdCacheManager.
 * release drops views, bitmaps, callbacks and state.
 */
package com.gg.videoad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.cache2.AdCacheManager;
import ad.cache2.AdParam;
import ads.nativead.view.AdView;

/** A video ad object kept by the runtime; its presenter is the request it shows, the rest is the ad's material. */
public class VideoAdView {
    /**
     * getPresenter and getAdParam both return this, and it is the request reported on clicks.
     */
    public AdParam presenter;
    public Context context;
    public String sourceId;
    public String packageName;
    public String title;
    public String description;
    public String placementId;
    public String imageUrl;
    public Object extra;
    public View adView;
    public Bitmap thumbnail;
    public Bitmap cover;
    /**
     * Starts as an empty list, not null. release leaves it set.
     */
    public List<String> tags = new ArrayList<>();
    public VideoAdListener videoListener;
    public LayoutCallback groupCallback;
    public ViewAttachCallback attachCallback;
    public AdState state;

    public VideoAdView(AdParam presenter) {
        this.presenter = presenter;
    }

    public VideoAdView(Context context, AdParam presenter) {
        this(presenter);
        this.context = context;
    }

    public AdParam getPresenter() {
        return this.presenter;
    }

    public AdParam getAdParam() {
        return this.presenter;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    /**
     * Same field as getSourceId. There is no separate call-to-action field.
     */
    public String getCallToAction() {
        return this.sourceId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getDesc() {
        return this.packageName;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The only getter that returns description.
     */
    public String getAdType() {
        return this.description;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getIconUrl() {
        return this.placementId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public View getAdView() {
        return this.adView;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public Bitmap getCover() {
        return this.cover;
    }

    /**
     * getCover, getCoverBitmap and getBitmap all read cover, and setCover and setBitmap both write
     * it. thumbnail is a separate field.
     */
    public Bitmap getCoverBitmap() {
        return this.cover;
    }

    public Bitmap getBitmap() {
        return this.cover;
    }

    public void setCover(Bitmap bitmap) {
        this.cover = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.cover = bitmap;
    }

    public void setState(AdState state) {
        this.state = state;
    }

    /** The view was built: the ad SDK attaches its material to it. */
    public void layoutFrame(AdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        // With no attachCallback set the call is dropped. layoutInGroup does the same with
        // groupCallback.
        if (this.attachCallback != null) {
            this.attachCallback.onAttach(adView, clickViews, layoutParams);
        }
    }

    public void layoutInGroup(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams layoutParams) {
        if (this.groupCallback != null) {
            // Params are cast to FrameLayout.LayoutParams before being handed on, so callers must
            // pass that type once groupCallback is set.
            this.groupCallback.onLayout(group, clickViews, (FrameLayout.LayoutParams) layoutParams);
        }
    }

    /**
     * group and params are not read. Each view in views only gets a click listener.
     */
    public void layoutView(ViewGroup group, List<View> views, FrameLayout.LayoutParams params) {
        for (View view : views) {
            // The lambda reads this.presenter when the click happens, so the presenter held at
            // that moment is reported.
            view.setOnClickListener(v -> AdCacheManager.getManager().notifyClicked(this.presenter));
        }
    }

    /**
     * presenter, context, the strings and tags stay set. Only views, bitmaps, the three callbacks
     * and state are cleared.
     */
    public void release() {
        this.adView = null;
        this.cover = null;
        this.thumbnail = null;
        this.videoListener = null;
        this.groupCallback = null;
        this.attachCallback = null;
        this.state = null;
    }

    public interface AdState {
    }

    public interface VideoAdState extends AdState {
    }

    public interface VideoAdListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();

        void onVideoAdError(int code, String message);
    }

    public interface ViewAttachCallback {
        void onAttach(AdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }

    public interface LayoutCallback {
        void onLayout(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }
}
