/*
 * Builds, sizes and wires up an interstitial native ad view. createView picks the dialog root for
 * the ad's type: either a white FrameLayout wrapping a bare ratio media container, or an inflated
 * layout with an ad root, a media container and two close buttons. It then hooks up close and
 * click handling. setImageViewParams and setMediaViewParams put the creative into mediaLayout, so
 * createView must run first. setShowLayoutParams reads size and position params, lays this view
 * out by type and style, writes adjusted values back into adParam, and returns false on error.
 */
package com.gg.adview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gg.widget2.RatioFrameLayout;

import ad.core.cache.cache2.AdManager;
import ad.cache2.AdHostBridge;
import ad.nativead.view.NativeAdView;
import ads.nativead.view.NativeAdInfo;
import ads.nativead.view.AdView;
import ad.nativead.view.AbstractNativeAdView;
import app.util.common.Logger;
import app.util.common.DeviceInfo;
import app.util.common.AdSize;
import app.util.display.DensityUtil;
import app.util.common.ConfigManager;
import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import sdk.text.codec.string.decode.StringDecoder;
import sdk.text.codec.string.decode.StringDecoder2;

public class InterstitialAdView extends AbstractNativeAdView {

    //调试标示
    private String TAG = StringDecoder2.decode(new byte[]{}, 24);
    /**
     * Root of the inflated layout. It stays null when createView builds the plain white container,
     * and so do both close buttons.
     */
    private RelativeLayout adLayout;
    private RatioFrameLayout mediaLayout;
    private ImageView closeView1;
    private ImageView closeView2;
    private ViewGroup dialogView;
    /**
     * Ad type cached by createView; the positioned branch of setShowLayoutParams may overwrite it.
     */
    private String msgType;
    private AdHostBridge adContainer;

    public InterstitialAdView(Context context, NativeAdInfo nativeAd) {
        super(context, nativeAd);
    }

    @Override
    public void createView() {
        FrameLayout.LayoutParams params;
        msgType = adParam.getType();
        if (TextUtils.equals(msgType, StringDecoder2.decode(new byte[]{}, 6))) {
            dialogView = new FrameLayout(getContext());
            //背景色使用白色
            dialogView.setBackgroundColor(Color.WHITE);
            mediaLayout = new RatioFrameLayout(getContext());
            dialogView.addView(mediaLayout);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialogView = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutIds.interstitialAd, null);
            adLayout = dialogView.findViewById(ViewIds.adRoot);
            mediaLayout = dialogView.findViewById(ViewIds.mediaContainer);
            closeView1 = dialogView.findViewById(ViewIds.closeButton1);
            closeView2 = dialogView.findViewById(ViewIds.closeButton2);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The whole dialog is the builder's root and the media container id is its call-to-action
        // target; the builder is kept in the inherited builder field.
        AdView.Builder builder = new AdView.Builder(dialogView);
        builder.setCallToActionId(ViewIds.mediaContainer);
        this.builder = builder;
        // Must follow the findViewById calls above, because setViewListener skips close buttons
        // that are still null.
        setViewListener();
        mClickViewlist.add(adLayout);
        mClickViewlist.add(mediaLayout);
        params.gravity = Gravity.CENTER;
        addView(dialogView, params);
    }

    @Override
    public String adType() {
        return adParam.getType();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        // FIT_CENTER scales the bitmap to fit the full-width container while keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams ivParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivParams.gravity = Gravity.CENTER;
        mediaLayout.addView(imageView, ivParams);
    }

    @Override
    public void setMediaViewParams(View videoView) {
        FrameLayout.LayoutParams vvParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vvParams.gravity = Gravity.CENTER;
        mediaLayout.addView(videoView, vvParams);
        NativeAdView.attachView(videoView);
    }

    @Override
    public boolean setShowLayoutParams() {
        // Screen size of the application, used as the bounds when fitting the positioned layout.
        AdSize maxAdSize = DeviceInfo.getScreenSize(AdManager.getShared().getApplication());
        // These four params are parsed before the try block, so a missing or non-numeric value
        // throws out of this method instead of being reported below.
        int contentWidth = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 172)));
        int contentHeight = Integer.parseInt(adParam.getParam(StringDecoder2.decode(new byte[]{}, 225)));
        int leftCoordinate = Integer.parseInt(adParam.getParam(StringDecoder2.decode(new byte[]{}, 87)));
        int topCoordinate = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 223)));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, 230) + adParam.getAdId());
        try {
            String style = "";
            // Lowercasing makes the style comparisons below case-insensitive; a missing style
            // stays empty.
            if (!TextUtils.isEmpty(adParam.getStyle())) {
                style = adParam.getStyle().toLowerCase();
            }
            if (msgType.equals(StringDecoder.decode(new byte[]{}, 99))) {
                // 10 dp converted to pixels, used as padding only by the framed styles below.
                int margin = DensityUtil.dp2px(getContext(), 10f);
                // This type fills the whole screen and paints this view's own background behind
                // the dialog.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 127)));
                //设置宽高相等
                if (TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 111))) {
                    ViewGroup.LayoutParams lp = adLayout.getLayoutParams();
                    // Makes the ad root a square sized to the screen width; for example, a 1080 px
                    // wide screen gives 1080 x 1080.
                    lp.height = lp.width = maxAdSize.getWidth();
                    adLayout.setLayoutParams(lp);
                }
                //设置内边距和背景
                if (TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 169)) || TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 196))) {
                    adLayout.setPadding(margin, margin, margin, margin);
                    adLayout.setBackgroundResource(ResIds.roundBackground);
                    // Close style 0 shows only the second close button; any other value shows the
                    // ad info view together with the first close button.
                    if (ConfigManager.getInstance().getCloseStyle() == 0) {
                        closeView2.setVisibility(VISIBLE);
                    } else {
                        dialogView.findViewById(ViewIds.adInfoView).setVisibility(VISIBLE);
                        closeView1.setVisibility(VISIBLE);
                    }
                }
            } else if (msgType.equals(StringDecoder2.decode(new byte[]{}, 14))) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
            } else {
                // Overwrites msgType, so a later call of this method compares against this value
                // rather than adParam's type.
                msgType = StringDecoder.decode(new byte[]{}, 205);
                //根据位置自适应插页广告
                if (topCoordinate + contentHeight > maxAdSize.getHeight()) {
                    contentWidth = maxAdSize.getHeight() - topCoordinate;
                    leftCoordinate = (maxAdSize.getWidth() - contentWidth) / 2;
                } else if (topCoordinate > maxAdSize.getHeight()) {
                    adParam.reportError(StringDecoder2.decode(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 79), "", "");
                    return false;
                }
                // The position is applied as margins on this view's FrameLayout params; the height
                // stays wrap content unless the next style sets it.
                params.width = contentWidth;
                params.topMargin = topCoordinate;
                params.leftMargin = leftCoordinate;
                if (TextUtils.equals(style, StringDecoder2.decode(new byte[]{}, 83))) {
                    // The cast holds because createView added dialogView with
                    // FrameLayout.LayoutParams.
                    FrameLayout.LayoutParams oldParams = (FrameLayout.LayoutParams) dialogView.getLayoutParams();
                    // The height is 90 percent of the width, truncated; for example, width 420
                    // gives 378. It is set on both this view and the dialog.
                    params.height = oldParams.height = (int) (contentWidth * 0.9);
                    dialogView.setLayoutParams(oldParams);
                }
                //记录参数
                adParam.putParam(StringDecoder2.decode(new byte[]{}, 181), "" + contentWidth);
                // The height is recorded as read, even when the width was shrunk to fit the
                // screen.
                adParam.putParam(StringDecoder2.decode(new byte[]{}, 23), "" + contentHeight);
                adParam.putParam(StringDecoder2.decode(new byte[]{}, 24), "" + leftCoordinate);
                adParam.putParam(StringDecoder2.decode(new byte[]{}, 153), "" + topCoordinate);
                if (TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 246)) ||
                        TextUtils.equals(style, StringDecoder2.decode(new byte[]{}, 234)) ||
                        TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 124))) {
                    // These framed styles get a smaller 5 dp padding than the full-screen type and
                    // always show the second close button.
                    int margin = DensityUtil.dp2px(getContext(), 5f);
                    adLayout.setPadding(margin, margin, margin, margin);
                    adLayout.setBackgroundResource(ResIds.roundBackground);
                    closeView2.setVisibility(VISIBLE);
                }
                // Stretches the media container to the full width of the positioned dialog.
                ViewGroup.LayoutParams lp = mediaLayout.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaLayout.setLayoutParams(lp);
            }
            setLayoutParams(params);
            return true;
        } catch (Exception e) {
            // Any exception inside the try is reported with the ad's error call and logged with
            // its id, and the method then returns false. This includes a null view when the plain
            // container was built.
            adParam.reportError(StringDecoder.decode(new byte[]{}, 67), StringDecoder2.decode(new byte[]{}, 160), "", "");
            Logger.e(TAG, StringDecoder.decode(new byte[]{}, 108) + adParam.getAdId() + StringDecoder.decode(new byte[]{}, 98), e);
        }
        return false;
    }

    private void setViewListener() {
        // Close buttons exist only in the inflated layout, hence the null checks; both close the
        // ad the same way.
        if (closeView1 != null) {
            closeView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        if (closeView2 != null) {
            closeView2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        // An empty listener makes this view clickable, so taps outside the dialog are consumed
        // here and do nothing.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallow clicks on the background
            }
        });
    }
}
