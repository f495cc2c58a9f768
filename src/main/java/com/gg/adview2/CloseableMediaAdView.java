/*
 * Renders a native ad as a fixed-ratio media box with an animated border, a logo area and a close
 * button. createView must run first. It inflates the layout, caches the child views and registers
 * the clickable views, and the media setters and setShowLayoutParams then use those views.
 * setShowLayoutParams sizes the ad from the show style and may widen a layout fetched from
 * AdManager, saving that layout's old width in parentWidth. closeAd writes that width back before
 * the base close.
 */
package com.gg.adview2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.gg.widget2.RatioFrameLayout;

import ads.nativead.view.NativeAdInfo;
import ads.nativead.view.AdView;
import ad.nativead.view.AbstractNativeAdView;
import ad.core.cache.cache2.AdManager;
import app.util.display.DensityUtil;
import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import core.text.codec.impl.decode.SecondaryStringDecoder;
import core.text.codec.impl.decode.StringDecoder;

public class CloseableMediaAdView extends AbstractNativeAdView {
    private final static String TAG = null;

    /**
     * Border image that setShowLayoutParams resizes to the ad's full width and height.
     */
    private ImageView gifBorderView;
    private ImageView closeView;
    private View layout;
    /**
     * 临时记录父布局，在closeAd方法中恢复成原来的大小
     */
    private int parentWidth;
    /**
     * Holds the creative; it is assigned in createView, so both media setters need createView to
     * have run first.
     */
    private RatioFrameLayout mMediaViewContainer;

    public CloseableMediaAdView(Context context, NativeAdInfo nativeAdModel) {
        super(context, nativeAdModel);
    }

    @Override
    public String adType() {
        return StringDecoder.decode(new byte[]{}, 63);
    }

    @Override
    public void closeAd() {
        // Only a positive saved width is written back, so the layout is not touched when
        // setShowLayoutParams did not widen it; the restore happens before super.closeAd runs.
        final ViewGroup gdtParent = AdManager.getShared().getAdLayout(SecondaryStringDecoder.decode(new byte[]{}, 217));
        if (gdtParent != null && parentWidth > 0) {
            ViewGroup.LayoutParams layoutParams = gdtParent.getLayoutParams();
            layoutParams.width = parentWidth;
            gdtParent.setLayoutParams(layoutParams);
        }
        super.closeAd();
    }

    @Override
    public void createView() {
        // Every later view lookup and the builder below work on this inflated tree, which is added
        // as this view's only content.
        layout = LayoutInflater.from(getContext()).inflate(LayoutIds.containerLayout, null);

        //初始化布局
        addView(layout);
        mMediaViewContainer = (RatioFrameLayout) layout.findViewById(ViewIds.mediaContainer);
        closeView = (ImageView) layout.findViewById(ViewIds.closeId);
        LinearLayout logoLayout = (LinearLayout) layout.findViewById(ViewIds.layoutId);
        gifBorderView = (ImageView) layout.findViewById(ViewIds.gifBorderId);

        // The builder ties the media container to the call-to-action role and the logo layout to
        // the icon role; it is kept in the inherited builder field.
        AdView.Builder adViewBuilder = new AdView.Builder(layout);
        adViewBuilder.setCallToActionId(ViewIds.mediaContainer);
        adViewBuilder.setIconId(ViewIds.layoutId);
        builder = adViewBuilder;
        // Ratio 1.6 and orientation 0 are passed to RatioFrameLayout as they stand; the
        // container's own sizing follows from them.
        mMediaViewContainer.setRatio(1.6f);
        mMediaViewContainer.setScreenOrientation(0);

        //渲染布局
        Glide.with(getContext()).load(ResIds.gifResId).into(gifBorderView);
        setGGLogo(logoLayout);

        // Both the whole layout and the media box are registered as clickable; the close button is
        // handled separately and dismisses the ad through closeAd.
        mClickViewlist.add(layout);
        mClickViewlist.add(mMediaViewContainer);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds a new ImageView to the container rather than replacing one; FIT_CENTER
        // keeps the whole bitmap visible inside the full-height slot.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        mMediaViewContainer.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The media view fills the container in both directions, so its shape follows the
        // container's ratio.
        mMediaViewContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean setShowLayoutParams() {
        // The style picks the height. Style 7 gives 80dp with the close button at a quarter of it,
        // and style 8 gives 100dp with the button at a fifth, so both buttons are 20dp. Any other
        // style keeps 50dp and leaves the button as inflated.
        int style = adParam.getShowStyle();
        int layoutHeight = DensityUtil.dpToPx(getContext(), 50);
        ViewGroup.LayoutParams closeLayoutParams = closeView.getLayoutParams();
        if (style == 7) {
            layoutHeight = DensityUtil.dpToPx(getContext(), 80);
            closeLayoutParams.height = layoutHeight / 4;
            closeView.setLayoutParams(closeLayoutParams);
        } else if (style == 8) {
            layoutHeight = DensityUtil.dpToPx(getContext(), 100);
            closeLayoutParams.height = layoutHeight / 5;
            closeView.setLayoutParams(closeLayoutParams);
        }

        // The width is six times the height; at density 2 the default 50dp becomes 100px high and
        // 600px wide.
        int layoutWidth = layoutHeight * 6;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth,
                layoutHeight);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        //创建广告布局
        setLayoutParams(layoutParams);
        ViewGroup.LayoutParams gifParams = gifBorderView.getLayoutParams();
        gifParams.width = layoutWidth;
        gifParams.height = layoutHeight;
        gifBorderView.setLayoutParams(gifParams);

        //如果广告比正常广告View位置大，则设置父布局显示小插屏
        final ViewGroup gdtParent = AdManager.getShared().getAdLayout(StringDecoder.decode(new byte[]{}, 158));
        if (gdtParent != null) {
            ViewGroup.LayoutParams layoutParams1 = gdtParent.getLayoutParams();
            int normal = layoutParams1.width;
            if (layoutWidth > normal) {
                parentWidth = normal;//临时保存原始size，在closeAd方法中恢复成原来的大小
                layoutParams1.width = layoutWidth;
                gdtParent.setLayoutParams(layoutParams1);
            }
        }
        // Reports success on every path.
        return true;
    }


}
