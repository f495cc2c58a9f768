/*
 * Builds a full-screen native ad that shows a centered dialog with a media area, title,
 * description and a call-to-action button, and a close button that appears after a delay. The base
 * class drives it: createView inflates the layout for the ad's subtype, finds the child views,
 * registers their ids with an AdView.Builder and fills in the text. The media area is then filled
 * either with a static bitmap (setImageViewParams) or with a ready-made media view
 * (setMediaViewParams), each over a background image and a shadow layer. addAdView later starts
 * the finger animation and the close-button timer, and closeAd frees the bitmap kept in bgBitmap.
 */
package com.gg.nativead4;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ad.cache2.AdHostBridge;
import ad.nativead.view.AbstractNativeAdView;
import ads.nativead.view.AdView;
import ads.nativead.view.NativeAdInfo;
import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import app.util.common.Logger;
import sdk.union.core.common.image.BitmapCache.Callback;
import com.gg.videoad.VideoAdView.VideoAdState;
import com.gg.widget2.RatioFrameLayout;
import sdk.strings.text.codec.decode.StringDecoder;
import sdk.strings.text.codec.decode.StringDecoder2;

public class VideoNativeView extends AbstractNativeAdView {

    private static final String TAG = null;
    private LinearLayout logoView;
    private RatioFrameLayout mediaLayout;
    private View dialogView;
    private ImageView closeView;

    /**
     * Bitmap this view owns and recycles in closeAd: the RGB_565 copy from setImageViewParams or
     * the bitmap delivered by the async loader in setMediaBG.
     */
    private Bitmap bgBitmap;
    private TextView titleView;
    private TextView descView;
    private TextView callActionButton;

    /**
     * Subtype actually used, 16 or 17 after normalisation; twoLinesText reads it, so it must be
     * set before any button text is built.
     */
    private int substyle;
    private int viewId;

    public VideoNativeView(Context context, NativeAdInfo ads) {
        super(context, ads);
    }

    @Override
    public String adType() {
        return StringDecoder.decode(new byte[]{}, 192);
    }

    /**
     * Picks the layout for the subtype, inflates it and adds it as this view's only content;
     * createView calls it first because every findViewById that follows depends on it.
     */
    private void initViewBySubtype() {
        substyle = adParam.getSubtype();
        switch (substyle) {
            case 16:
                viewId = LayoutIds.nativeLayout16;
                break;
            case 17:
                viewId = LayoutIds.nativeLayout17;
                break;
            default:
                // 未知子类型时按16处理
                substyle = 16;
                // Only the fallback path replaces the ad's default texts, so subtypes 16 and 17
                // keep whatever adParam already holds.
                adParam.setDefaultText(StringDecoder2.decode(new byte[]{}, 208), StringDecoder2.decode(new byte[]{}, 63));
                viewId = LayoutIds.nativeLayout16;
                break;
        }
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;

        // Inflated with no parent, so the layout's own root params are dropped and the
        // MATCH_PARENT by WRAP_CONTENT centered params above apply, which centers the dialog
        // vertically.
        View root = LayoutInflater.from(getContext()).inflate(viewId, null);
        addView(root, param);
        setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 234)));
    }

    /**
     * Makes the whole ad fill its host container and reports that params were set by returning
     * true.
     */
    @Override
    public boolean setShowLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        return true;
    }

    /**
     * Must run before the media setters, because they add children to mediaLayout and logoView,
     * which are only assigned here.
     */
    @Override
    public void createView() {
        initViewBySubtype();
        int titleViewId = ViewIds.titleViewId;
        int descViewId = ViewIds.descViewId;
        int buttonId = ViewIds.callActionButtonId;
        int mediaViewId = ViewIds.mediaLayoutId;
        int logoId = ViewIds.logoViewId;
        dialogView = findViewById(ViewIds.dialogViewId);
        // The ids are passed to the builder as written: the button id as rating, the media layout
        // id as call-to-action, the title view id as body and the description view id as title.
        AdView.Builder adBuilder = new AdView.Builder(dialogView);
        adBuilder.setRatingId(buttonId);
        adBuilder.setCallToActionId(mediaViewId);
        adBuilder.setIconId(logoId);
        adBuilder.setBodyId(titleViewId);
        adBuilder.setTitleId(descViewId);
        builder = adBuilder;

        closeView = findViewById(ViewIds.closeViewId);
        // The logo container is created here rather than found, because the media setters later
        // add it as the top child of mediaLayout, aligned bottom-right.
        logoView = new LinearLayout(getContext());
        titleView = findViewById(titleViewId);
        mediaLayout = findViewById(mediaViewId);
        descView = findViewById(descViewId);
        callActionButton = findViewById(buttonId);

        logoView.setOrientation(LinearLayout.HORIZONTAL);
        logoView.setId(logoId);

        // Each view in this list is clickable for the ad; the title view joins it below only when
        // the layout has one.
        mClickViewlist.add(dialogView);
        mClickViewlist.add(mediaLayout);
        mClickViewlist.add(callActionButton);

        String desc = "";
        if (!TextUtils.isEmpty(nativeAdData.getPackageName())) {
            desc = nativeAdData.getPackageName();
        }
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        } else {
            // INVISIBLE rather than GONE keeps the description's space, so the layout does not
            // shift when the package name is empty.
            descView.setVisibility(INVISIBLE);
        }

        // The button text is the source id, or the fallback string when it is empty, and both go
        // through twoLinesText.
        String button = nativeAdData.getSourceId();
        if (!TextUtils.isEmpty(button)) {
            button = twoLinesText(button);
        } else {
            button = twoLinesText(StringDecoder2.decode(new byte[]{}, 31));
        }
        callActionButton.setText(button);

        if (titleView != null) {
            String title = nativeAdData.getTitle();
            if (!TextUtils.isEmpty(title)) {
                title = nativeAdData.getTitle();
            } else {
                title = StringDecoder.decode(new byte[]{}, 221);
            }
            titleView.setText(title);
            mClickViewlist.add(titleView);
        }

        setViewListener(callActionButton);
        // The close button stays hidden until addAdView shows it, at once or after the configured
        // delay.
        closeView.setVisibility(INVISIBLE);
    }

    /**
     * Stacks four layers in mediaLayout in this order: the blurred copy as background, the shadow,
     * the ad bitmap fitted to the center, and the logo in the bottom-right corner; children added
     * later are drawn on top.
     */
    @Override
    public void setImageViewParams(Bitmap bmp) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bmp);
        imageView.setId(ViewIds.imageViewId);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // A mutable RGB_565 copy becomes the background, so the background bitmap is separate from
        // the one shown in imageView, and closeAd recycles only the copy.
        bgBitmap = bmp.copy(Bitmap.Config.RGB_565, true);
        setMediaBG(mediaLayout, bgBitmap);

        mediaLayout.addView(imageView, params);

        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT + Gravity.BOTTOM;
        mediaLayout.addView(logoView, params);
        setGGLogo(logoView);
    }

    /**
     * Same layering as setImageViewParams, but the foreground is the supplied media view, and the
     * background comes from the ad's cover bitmap or, when that is null, from the image URL.
     */
    @Override
    public void setMediaViewParams(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mediaLayout.setRatio(1.6f);
        Logger.d(StringDecoder.decode(new byte[]{}, 8), StringDecoder2.decode(new byte[]{}, 225) + 1.6f);
        setMediaBG(mediaLayout, nativeAdData.getCover());
        // A ConstraintLayout is added with default params instead of the centered MATCH_PARENT
        // ones.
        if (view instanceof ConstraintLayout) {
            mediaLayout.addView(view);
        } else {
            mediaLayout.addView(view, params);
        }
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT + Gravity.BOTTOM;
        mediaLayout.addView(logoView, params);
        setGGLogo(logoView);
    }

    /**
     * Three cases: a given bitmap is shown at once under a shadow; with no bitmap but a non-empty
     * image URL, an empty background and the shadow are added now and filled when loading
     * finishes; with neither, the frame just gets a solid background color.
     */
    private void setMediaBG(final RatioFrameLayout frameLayout, final Bitmap bgBmp) {

        if (bgBmp != null) {
            ImageView bgImageView = createBGImageView(getContext(), bgBmp);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frameLayout.addView(bgImageView, params);

            ImageView bgShader = new ImageView(getContext());
            bgShader.setScaleType(ImageView.ScaleType.FIT_XY);
            bgShader.setImageResource(ResIds.mediaShadow);
            frameLayout.addView(bgShader, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            final String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                final ImageView bgImageView = createBGImageView(getContext(), null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                frameLayout.addView(bgImageView, params);

                ImageView bgShader = new ImageView(getContext());
                bgShader.setScaleType(ImageView.ScaleType.FIT_XY);
                bgShader.setImageResource(ResIds.mediaShadow);
                frameLayout.addView(bgShader, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                // The callback may arrive after the ad is torn down, so both branches return early
                // when adParam is null.
                loadImage(imgUrl, new Callback() {
                    @Override
                    public void onSuccess(String path, Bitmap bmp) {
                        if (adParam == null) {
                            Logger.e(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 113));
                            return;
                        }
                        // A null bitmap is treated like a load error, and the frame falls back to
                        // a solid color.
                        if (bmp == null) {
                            Logger.d(StringDecoder.decode(new byte[]{}, 53), StringDecoder2.decode(new byte[]{}, 187));
                            frameLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 127)));
                            return;
                        }
                        Logger.d(StringDecoder.decode(new byte[]{}, 79), StringDecoder2.decode(new byte[]{}, 30));
                        // The loaded bitmap replaces bgBitmap, so closeAd recycles this one.
                        bgBitmap = bmp;
                        bgImageView.setImageBitmap(bgBitmap);
                    }

                    @Override
                    public void onError(String path, String error) {
                        if (adParam == null) {
                            Logger.e(StringDecoder2.decode(new byte[]{}, 8), StringDecoder2.decode(new byte[]{}, 235));
                            return;
                        }
                        Logger.d(StringDecoder2.decode(new byte[]{}, 117), StringDecoder2.decode(new byte[]{}, 233) + error);
                        frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 158)));
                    }
                });
            } else frameLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 147)));


        }

        Logger.d(StringDecoder2.decode(new byte[]{}, 200), StringDecoder2.decode(new byte[]{}, 0));
    }

    /**
     * After the base class attaches the ad, it schedules the close button and starts the looping
     * finger animation inside the dialog.
     */
    @Override
    public void addAdView(AdHostBridge adHost, String identifier) {
        super.addAdView(adHost, identifier);
        // A delay of zero or less shows the close button at once; for example, 3000 shows it about
        // three seconds after the ad is added.
        int delay = getXDelay(adParam);
        if (delay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeView.setVisibility(VISIBLE);
                }
            }, delay);
        } else closeView.setVisibility(VISIBLE);

        View finger = dialogView.findViewById(ViewIds.animatedViewId);
        animator = new AnimatorSet();
        // Both animators run the same property path 1 to 0.8 to 1 on the finger view, each on its
        // own property.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(finger, StringDecoder2.decode(new byte[]{}, 185), new float[]{1, 0.8f, 1});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(finger, StringDecoder2.decode(new byte[]{}, 160), new float[]{1, 0.8f, 1});
        anim1.setRepeatCount(ValueAnimator.INFINITE);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        // The duration set on the AnimatorSet applies to both child animators, so each pulse takes
        // 1000 ms and repeats until the animator is stopped.
        animator.setDuration(1000);
        ((AnimatorSet) animator).play(anim1).with(anim2);
        animator.start();
    }

    @Override
    public void closeAd() {
        super.closeAd();
        // The field is set to null after recycling, so a second closeAd call skips the recycle.
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    /**
     * Wires the root, the dialog resize pass and the close button; createView calls it once all
     * the views it uses have been found.
     */
    private void setViewListener(TextView buttonView) {

        // A listener that does nothing still makes the root clickable, so taps on the backdrop
        // outside the dialog are consumed with no action.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });

        nativeAdData.setState(new VideoAdState() {
        });

        // Runs on the first layout pass only, after the dialog has real sizes, then removes
        // itself.
        dialogView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 内部视图未铺满时，按对话框尺寸调整
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dialogView.getLayoutParams();
                int w = dialogView.getWidth();
                int h = dialogView.getHeight();
                View child = dialogView.findViewById(ViewIds.innerViewId);
                int cw = child.getWidth();
                int ch = child.getHeight();
                // For example, with a dialog of 900x1200 and an inner view of 900x1100, the height
                // is short, so the inner view is given 900x1200.
                if (cw < w || ch < h) {
                    lp.width = w;
                    lp.height = h;
                    child.setLayoutParams(lp);
                }
                dialogView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Closing goes through this class's closeAd, so the bitmap is recycled along with the base
        // class cleanup.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    /**
     * Returns the text unchanged except in one case: a four-character text under subtype 16 gets
     * the decoded separator after its first two characters, so "ABCD" becomes "AB", the separator,
     * then "CD".
     */
    private String twoLinesText(String text) {
        String ret = text;
        if (!TextUtils.isEmpty(text)) {

            int length = text.length();

            // Any other length, or subtype 17, leaves the text as it is.
            if (length == 4 && substyle == 16) {
                ret = text.substring(0, 2) + StringDecoder.decode(new byte[]{}, 26) + text.substring(2);
            }
        }
        return ret;
    }
}
