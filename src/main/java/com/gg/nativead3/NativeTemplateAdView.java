/*
 * Builds a full-screen native ad template whose layout, landscape or portrait, follows AdManager's
 * screen mode. createView fills the title and description, shows the host app's own name, version
 * and icon, and wires the skip and download controls. setImageViewParams places a static image in
 * mediaLayout, and setMediaViewParams places a media view over a background image; both put the
 * logo strip at the bottom right. createView also builds a four-second CountDownTimer that
 * addAdView starts and closeAd cancels, so createView has to run before addAdView for the ad to
 * close by itself.
 */
package com.gg.nativead3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gg.widget2.RatioFrameLayout;
import com.gg.ripple.RippleLoadingView;

import ad.core.cache.cache2.AdManager;
import sdk.union.core.common.image.BitmapCache;
import app.util.common.Logger;
import ad.cache2.AdParam;
import ad.cache2.AdHostBridge;
import ads.nativead.view.NativeAdInfo;
import ads.nativead.view.AdView;
import ad.nativead.view.AbstractNativeAdView;
import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import adsdk.text.codec.runtime.decode.StringDecoder;
import adsdk.text.codec.runtime.decode.TextDecoder;

public class NativeTemplateAdView extends AbstractNativeAdView {
    private static final String TAG = null;
    /**
     * Set to false when setImageViewParams receives no bitmap.
     */
    private boolean canShow;
    /**
     * Stays null until createView runs, which is why addAdView and closeAd check it before use.
     */
    private CountDownTimer countDownTimer;
    private boolean doShowed;
    /**
     * Root of the inflated template; every findViewById in this class searches it, so createView
     * must set it before setIconAppNameVer runs.
     */
    private ViewGroup layout;
    /**
     * Horizontal strip with id logoId, which is registered as the builder's icon id; it is added
     * at the bottom right of mediaLayout.
     */
    private LinearLayout logoView;
    private RatioFrameLayout mediaLayout;
    private TextView skipView;

    public NativeTemplateAdView(Context context, NativeAdInfo nativePack) {
        super(context, nativePack);
    }

    /**
     * Reads this app's own PackageInfo, not the advertised one, and shows its label, versionName
     * and icon in the template.
     */
    private void setIconAppNameVer() {
        TextView appNameView = (TextView) this.layout.findViewById(ViewIds.appNameId);
        TextView versionView = (TextView) this.layout.findViewById(ViewIds.versionId);
        ImageView iconView = (ImageView) this.layout.findViewById(ViewIds.iconId);
        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // A nonzero labelRes is resolved through this context's resources; otherwise the label
            // comes from loadLabel.
            appNameView.setText(labelRes != 0 ? getContext().getResources().getString(labelRes) : packageInfo.applicationInfo.loadLabel(packageManager));
            versionView.setText(packageInfo.versionName);
            iconView.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setListener(RippleLoadingView downloadView) {
        // An empty listener still makes the root clickable, so taps on it are consumed instead of
        // reaching views behind the ad.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeTemplateAdView.this.closeAd();
            }
        });
        // The listener is attached to the inner button view, not to the ripple wrapper.
        setDownloadListener(downloadView.getButtonView());
    }

    /**
     * Fills targetLayout with a background image plus a full-size overlay; a given bitmap is shown
     * at once, otherwise the image at getImageUrl() is loaded asynchronously, and with an empty
     * URL nothing is added.
     */
    private void setMediaBG(RatioFrameLayout targetLayout, Bitmap bitmap) {
        if (bitmap != null) {
            // Children of a FrameLayout draw in the order they are added, so the overlay added
            // next lies above the background image.
            targetLayout.addView(createBGImageView(getContext(), bitmap), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ImageView overlayView = new ImageView(getContext());
            overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayView.setImageResource(ResIds.bgOverlay);
            targetLayout.addView(overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView bgImageView = createBGImageView(getContext(), null);
                targetLayout.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView overlayView = new ImageView(getContext());
                overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
                overlayView.setImageResource(ResIds.bgOverlay);
                targetLayout.addView(overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // The background is filled in once the image has been loaded
                loadImage(imageUrl, new BitmapCache.Callback() {
                    @Override
                    public void onError(String url, String error) {
                        Logger.log(StringDecoder.decode(new byte[]{}, 81), StringDecoder.decode(new byte[]{}, 138) + error);
                    }

                    @Override
                    public void onSuccess(String url, Bitmap bitmap) {
                        // A loaded bitmap is dropped when adParam has been cleared by the time
                        // loading completes.
                        if (NativeTemplateAdView.this.adParam == null) {
                            Logger.w(TextDecoder.decode(new byte[]{}, 255), TextDecoder.decode(new byte[]{}, 33));
                        } else if (bitmap == null) {
                            Logger.log(StringDecoder.decode(new byte[]{}, 130), StringDecoder.decode(new byte[]{}, 136));
                        } else {
                            Logger.log(TextDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 42));
                            bgImageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }
        Logger.log(StringDecoder.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 113));
    }

    @Override
    public String adType() {
        return StringDecoder.decode(new byte[]{}, 14);
    }

    @Override
    public void addAdView(AdHostBridge adHost, String identifier) {
        super.addAdView(adHost, identifier);
        if (this.countDownTimer != null) {
            this.countDownTimer.start();
        }
    }

    @Override
    public void closeAd() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.closeAd();
    }

    @Override
    public void createView() {
        // Mode 0 selects the landscape layout; any other value selects portrait.
        int orientation = AdManager.getShared().screenMode;
        if (orientation == 0) {
            this.layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutIds.landscapeLayoutId, null);
        } else {
            this.layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutIds.portraitLayoutId, null);
        }
        TextView titleView = (TextView) this.layout.findViewById(ViewIds.titleId);
        this.skipView = (TextView) this.layout.findViewById(ViewIds.skipId);
        this.mediaLayout = (RatioFrameLayout) this.layout.findViewById(ViewIds.mediaId);
        TextView descriptionView = (TextView) this.layout.findViewById(ViewIds.descriptionId);
        RippleLoadingView downloadView = (RippleLoadingView) this.layout.findViewById(ViewIds.downloadId);
        // Gives the inner button a known id so the builder can refer to it.
        downloadView.getButtonView().setId(ViewIds.buttonId);
        this.logoView = new LinearLayout(getContext());
        this.logoView.setOrientation(LinearLayout.HORIZONTAL);
        this.logoView.setId(ViewIds.logoId);
        // Registers the template's view ids with an AdView.Builder, kept in the inherited builder
        // field.
        AdView.Builder builder = new AdView.Builder(this.layout);
        builder.setRatingId(ViewIds.buttonId);
        builder.setBodyId(ViewIds.titleId);
        builder.setTitleId(ViewIds.descriptionId);
        builder.setCallToActionId(ViewIds.mediaId);
        builder.setIconId(ViewIds.logoId);
        this.builder = builder;
        // Passes the same orientation choice to mediaLayout: 0 for landscape, 1 otherwise.
        if (orientation == 0) {
            this.mediaLayout.setScreenOrientation(0);
        } else {
            this.mediaLayout.setScreenOrientation(1);
        }
        // Shows the remaining seconds on the skip view and closes the ad after four seconds
        this.countDownTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onFinish() {
                NativeTemplateAdView.this.closeAd();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2950 ms left gives 2 and the skip view shows 3.
                long seconds = millisUntilFinished / 1000;
                // The check only fails when 4000 ms or more remain; then seconds is 4 and the text
                // is left as it is.
                if (NativeTemplateAdView.this.skipView != null && seconds < 4) {
                    NativeTemplateAdView.this.skipView.setVisibility(View.VISIBLE);
                    NativeTemplateAdView.this.skipView.setText(TextDecoder.decode(new byte[]{}, 232) + (seconds + 1) + StringDecoder.decode(new byte[]{}, 12));
                }
            }
        };
        // This lookup casts the background view's layout params to FrameLayout.LayoutParams, so
        // that view must sit in a FrameLayout in both layouts.
        View backgroundView = this.layout.findViewById(ViewIds.backgroundId);
        backgroundView.setBackgroundColor(Color.WHITE);
        backgroundView.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        backgroundView.setLayoutParams(layoutParams);
        // The background, then the media layout and download view below, go into the inherited
        // mClickViewlist.
        this.mClickViewlist.add(backgroundView);
        // Without ad data the template is never added to this view and no listeners are set.
        if (this.nativeAdData != null) {
            if (downloadView != null) {
                downloadView.setButtonColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 188)));
                downloadView.setRipplesColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 210)));
            }
            // An empty package name becomes "" so that the check below can fall back to the title.
            String packageName = !TextUtils.isEmpty(this.nativeAdData.getPackageName()) ? this.nativeAdData.getPackageName() : "";
            String title = !TextUtils.isEmpty(this.nativeAdData.getTitle()) ? this.nativeAdData.getTitle() : TextDecoder.decode(new byte[]{}, 192);
            String sourceId = !TextUtils.isEmpty(this.nativeAdData.getSourceId()) ? this.nativeAdData.getSourceId() : StringDecoder.decode(new byte[]{}, 170);
            if (!(titleView == null || TextUtils.isEmpty(title))) {
                titleView.setText(title);
            }
            // The description shows the advertised package name, or the title when there is no
            // package name.
            if (!TextUtils.isEmpty(packageName) || !TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(packageName)) {
                    packageName = title;
                }
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(packageName);
            }
            this.mClickViewlist.add(this.mediaLayout);
            this.mClickViewlist.add(downloadView);
            downloadView.getButtonView().setText(sourceId);
            setIconAppNameVer();
            setListener(downloadView);
            // The template is attached last, after all its content and listeners are in place.
            addView(this.layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // A missing image marks the ad as not ready; depending on showCount the cause is either
        // stored under a key in adParam or reported as IMAGE_FAILED for the placement.
        if (bitmap == null) {
            Logger.log(TextDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 14));
            this.canShow = false;
            if (this.adParam.getShowCount() != -1) {
                this.adParam.putString(StringDecoder.decode(new byte[]{}, 119), "");
            } else {
                AdParam.report(this.adParam.getString(StringDecoder.decode(new byte[]{}, 152)), AdParam.Event.IMAGE_FAILED, this.adParam.getPlacementId());
            }
            this.adResourcesReady = false;
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(ViewIds.imageId);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Images under 150 px on either side keep their real size; for example, 100x200 is placed
        // at 100x200 pixels, centered, instead of filling the frame.
        if (((float) width) < 150.0f || ((float) height) < 150.0f) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // Only wide images change the frame's ratio; for example, 300x200 gives 1.5, while a
        // square or tall image keeps the ratio mediaLayout already had.
        if (width > height) {
            this.mediaLayout.setRatio((((float) width) * 1.0f) / ((float) height));
        }
        this.mediaLayout.addView(imageView, layoutParams);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Added after the image so the logo draws on top of it.
        this.mediaLayout.addView(this.logoView, logoParams);
        setGGLogo(this.logoView);
    }

    @Override
    public void setMediaViewParams(View view) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Media views always use a fixed 1.6 ratio, no matter the content size.
        this.mediaLayout.setRatio(1.6f);
        Logger.log(StringDecoder.decode(new byte[]{}, 25), TextDecoder.decode(new byte[]{}, 6) + 1.6f);
        // The background goes in first so that the media view and then the logo draw above it.
        setMediaBG(this.mediaLayout, null);
        this.mediaLayout.addView(view, layoutParams);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        this.mediaLayout.addView(this.logoView, logoParams);
        setGGLogo(this.logoView);
    }

    @Override
    public boolean setShowLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        return true;
    }
}
