/*
 * Lays out a banner-style native ad at the bottom of this view. createView inflates the layout,
 * fills the package, action and body text with fallbacks, registers the clickable views, sizes the
 * media area to 16:9 of the banner height and stores an id map in the inherited builder.
 * setImageViewParams or setMediaViewParams then fill the media area in layers (background, overlay
 * where there is one, then content) and attach the logo. addAdView starts an endless shake on the
 * action button, and closeAd recycles the background bitmap. addAdView and both media methods read
 * fields that only createView assigns.
 */
package com.gg.ad.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gg.videoad.VideoAdView;
import com.gg.widget2.RatioFrameLayout;

import ad.cache2.AdHostBridge;
import ads.nativead.view.NativeAdInfo;
import ads.nativead.view.AdView.Builder;
import ad.nativead.view.AbstractNativeAdView;
import app.util.display.DensityUtil;
import sdk.union.core.common.image.BitmapCache.Callback;
import app.util.common.Logger;
import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import adsdk.security.strings.codec.decode.StringDecoder;
import adsdk.security.strings.codec.decode.TextDecoder;

/**
 * banner样式的原生广告
 */
public class NativeBannerAdView extends AbstractNativeAdView {
    private static final String TAG = StringDecoder.decode(new byte[]{}, 95);
    private RelativeLayout bannerView;
    private ViewGroup layout;
    private LinearLayout logoView;// gg logo
    /**
     * Banner height in dp, converted to pixels both for this view's height and for the media
     * width; it is static and not final, so every instance shares one value.
     */
    private static int BANNER_HEIGHT = 100;
    private TextView button;
    private RatioFrameLayout mediaLayout;
    /**
     * Holds either the RGB_565 copy made in setImageViewParams or the bitmap delivered by the
     * async load in setMediaBG; closeAd recycles it.
     */
    private Bitmap bgBitmap;

    public NativeBannerAdView(Context context,NativeAdInfo data) {
        super(context,data);
    }

    @Override
    public String adType() {
        return StringDecoder.decode(new byte[]{}, 194);
    }

    @Override
    public void addAdView(AdHostBridge adHost,String posId) {
        super.addAdView(adHost,posId);
        // The 13 keyframes go 0, 15, 0, -15 three times over and end at 0, so each cycle is three
        // full swings. setDuration on the set is passed on to the shake, so one cycle of three
        // swings takes 1000 ms, and the INFINITE repeat loops it with no end. The set is kept in
        // the inherited animator field.
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        //创建按钮往复动画
        ObjectAnimator shake = ObjectAnimator.ofFloat(button, StringDecoder.decode(new byte[]{}, 168), new float[]{0, 15, 0, -15, 0, 15, 0, -15, 0, 15, 0, -15, 0});
        shake.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(1000);
        animatorSet.play(shake);
        animator = animatorSet;
        animator.start();
    }

    @Override
    public void closeAd() {
        super.closeAd();
        // The isRecycled check prevents a second recycle, and clearing the field stops later code
        // from drawing a recycled bitmap.
        if(bgBitmap!=null&&!bgBitmap.isRecycled()){
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    @Override
    public boolean setShowLayoutParams() {
        // Width fills the parent and height is BANNER_HEIGHT dp in pixels, e.g. 100 dp at density
        // 3.0 gives 300 px.
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), BANNER_HEIGHT));;
        setLayoutParams(lp2);
        return true;
    }

    @Override
    public void createView() {
        // Inflating with a null parent drops the layout params from the XML root, so the params
        // built below decide its size, and Gravity.BOTTOM keeps it at the bottom of this view.
        layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(LayoutIds.nativeBanner, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addView(layout, lp);

        bannerView = findViewById(ViewIds.bannerLayout);
        TextView adTitleTv = findViewById(ViewIds.actionButton);
        this.button = adTitleTv;
        TextView adBodyTv = findViewById(ViewIds.adBody);
        TextView packageTv = findViewById(ViewIds.packageText);
        mediaLayout = findViewById(ViewIds.mediaContainer);

        ImageView closeIv = findViewById(ViewIds.closeButton);
        // The logo container is built in code and given an id so builder.setIconId can refer to
        // it; the rules pin it to the bottom-right corner of bannerView.
        logoView = new LinearLayout(getContext());
        logoView.setOrientation(LinearLayout.HORIZONTAL);
        logoView.setId(ViewIds.logoContainer);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerView.addView(logoView,params);

        // The builder maps each view id in the inflated layout to an ad asset role and is kept in
        // the inherited builder field.
        final Builder builder = new Builder(layout);
        builder.setRatingId(ViewIds.actionButton);
        builder.setCallToActionId(ViewIds.mediaContainer);
        builder.setIconId(ViewIds.logoContainer);
        builder.setBodyId(ViewIds.adBody);
        builder.setTitleId(ViewIds.packageText);
        this.builder = builder;

        //媒体区域宽度按 16:9 计算
        ViewGroup.LayoutParams mLayoutParams = mediaLayout.getLayoutParams();
        // Width is the pixel height times 16, then divided by 9 in integer math; with a 300 px
        // height, 300*16 = 4800 and 4800/9 = 533 px.
        mLayoutParams.width= DensityUtil.dp2px(getContext(), BANNER_HEIGHT)*16/9;
        mediaLayout.setLayoutParams(mLayoutParams);

        // Only these four views are added to the inherited click list; the package text and the
        // close button are not in it.
        mClickViewlist.add(bannerView);
        mClickViewlist.add(mediaLayout);
        mClickViewlist.add(adTitleTv);
        mClickViewlist.add(adBodyTv);

        // An empty package name hides the text with INVISIBLE rather than GONE, so its space in
        // the layout stays reserved.
        String packageName = "";
        if (!TextUtils.isEmpty(nativeAdData.getPackageName())) {
            packageName = nativeAdData.getPackageName();
        }
        if (!TextUtils.isEmpty(packageName)) {
            packageTv.setText(packageName);
        } else {
            packageTv.setVisibility(View.INVISIBLE);
        }

        // The action button shows the source id when it is non-empty, or else a decoded default
        // label.
        String action = nativeAdData.getSourceId();
        if (!TextUtils.isEmpty(action)) {
            adTitleTv.setText(action);
        } else {
            adTitleTv.setText(StringDecoder.decode(new byte[]{}, 198));
        }

        // The body starts as a decoded default and is replaced only when the ad title is
        // non-empty.
        String desc = StringDecoder.decode(new byte[]{}, 89);
        if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
            desc = nativeAdData.getTitle();
        }
        adBodyTv.setText(desc);

        //只消费点击事件，不做处理
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Closing from the button runs this class's closeAd, so the background bitmap is recycled
        // along with the superclass cleanup.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        setDownloadListener(adTitleTv);
    }

    @Override
    public void setDownloadListener(TextView downloadBut) {
        nativeAdData.setState(new VideoAdView.AdState() {
        });
    }
    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The cover uses FIT_CENTER and normally fills the media area. Only a square bitmap
        // narrower than 150 px keeps its own size: a 120x120 bitmap gets 120x120 px centered,
        // while 150x150 or 120x80 fills the area.
        ImageView ivCover=new ImageView(getContext());
        ivCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivCover.setImageBitmap(bitmap);
        ivCover.setId(ViewIds.coverImage);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        if(width==height){
            if(width < 150 || height < 150){
                layoutParams.width = width;
                layoutParams.height = height;
            }
        }

        // The background uses its own mutable RGB_565 copy, so recycling bgBitmap in closeAd
        // leaves the bitmap shown by ivCover untouched. FrameLayout draws children in the order
        // they are added, so the background and overlay go in first and the cover last, on top.
        bgBitmap = bitmap.copy(Bitmap.Config.RGB_565,true);
        setMediaBG(mediaLayout,bgBitmap);
        mediaLayout.addView(ivCover, layoutParams);

        // The logo is attached only after the media is in place, in both the image and the view
        // paths.
        setGGLogo(logoView);

    }

    /**
     * Three cases: with a bitmap, the background and overlay are added at once. With no bitmap but
     * an image URL, an empty background and the overlay are added and the image is loaded into the
     * background later, or a solid color is used if the load fails or returns null. With neither,
     * only a solid color is set, with no overlay. The log at the end runs in every case.
     */
    private void setMediaBG(FrameLayout mediaLayout, Bitmap mbgBitmap) {
        if(mbgBitmap != null){
            ImageView bgImg = createBGImageView(getContext(),mbgBitmap);
            mediaLayout.addView(bgImg,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

            //背景之上叠加一层遮罩图
            ImageView bgImg2 = new ImageView(getContext());
            bgImg2.setScaleType(ImageView.ScaleType.FIT_XY);
            bgImg2.setImageResource(ResIds.mediaOverlay);
            mediaLayout.addView(bgImg2,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

        }else{

            String bgImgUrl = getImageUrl();
            if(!TextUtils.isEmpty(bgImgUrl)){
                ImageView bgImg = createBGImageView(getContext(),null);
                mediaLayout.addView(bgImg,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));


                ImageView bgImg2 = new ImageView(getContext());
                bgImg2.setScaleType(ImageView.ScaleType.FIT_XY);
                bgImg2.setImageResource(ResIds.mediaOverlay);
                mediaLayout.addView(bgImg2,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

                // The background ImageView is already under the overlay, so a bitmap that arrives
                // later shows beneath it without reordering. Storing the bitmap in bgBitmap means
                // closeAd recycles it too.
                loadImage(bgImgUrl, new Callback() {
                    @Override
                    public void onError(String url, String message) {
                        // The callbacks change views only while adParam is non-null; otherwise
                        // they only log a warning.
                        if (adParam != null) {
                            Logger.d(StringDecoder.decode(new byte[]{}, 195),TextDecoder.decode(new byte[]{}, 221)+message);
                            mediaLayout.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 167)));
                        } else {
                            Logger.w(TextDecoder.decode(new byte[]{}, 81),TextDecoder.decode(new byte[]{}, 156));
                        }
                    }

                    @Override
                    public void onSuccess(String s, Bitmap bitmap) {
                        if (adParam != null) {
                            // A successful load with a null bitmap is handled like an error: a
                            // solid color is set and the method returns before touching bgBitmap.
                            if (bitmap == null) {
                                Logger.d(TextDecoder.decode(new byte[]{}, 221),StringDecoder.decode(new byte[]{}, 84));
                                mediaLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 144)));
                                return;
                            }
                            Logger.d(StringDecoder.decode(new byte[]{}, 158),StringDecoder.decode(new byte[]{}, 22));
                            bgBitmap = bitmap;
                            bgImg.setImageBitmap(bgBitmap);
                        }else{
                            Logger.w(StringDecoder.decode(new byte[]{}, 206),TextDecoder.decode(new byte[]{}, 164));
                        }

                    }
                });
            }else{
                mediaLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 173)));
            }
        }
        Logger.d(StringDecoder.decode(new byte[]{}, 54),TextDecoder.decode(new byte[]{}, 54));
    }

    @Override
    public void setMediaViewParams(View view) {
        // The media view fills the area and is added after setMediaBG, so it draws over the
        // background and overlay; a null cover sends setMediaBG down its URL path.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        setMediaBG(mediaLayout,nativeAdData.getCover());
        mediaLayout.addView(view,layoutParams2);

        setGGLogo(logoView);
    }
}
