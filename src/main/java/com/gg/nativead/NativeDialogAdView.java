/*
 * Shows a native ad as a sized card. createView picks one of seven layouts from the substyle,
 * fills the title, text, button and icon from nativeAdData, and registers view ids on an
 * AdView.Builder plus the clickable views in the inherited click list. setMediaViewParams or
 * setImageViewParams then fills the media frame in layers: a background image, a translucent
 * overlay, then the content on top. setShowLayoutParams reads width, x and y from adParam, fits
 * the card to the screen, sizes the children per style and writes the final geometry back.
 * createView must run first, because the later methods use the screen size, substyle and views it
 * sets; addAdView reveals the close button and closeAd recycles the background bitmap.
 */
package com.gg.nativead;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gg.widget2.RatioFrameLayout;

import ad.cache2.AdHostBridge;
import ads.nativead.view.NativeAdInfo;
import ads.nativead.view.AdView;
import ad.nativead.view.AbstractNativeAdView;
import app.util.display.DensityUtil;
import sdk.union.core.common.image.BitmapCache;
import app.util.common.Logger;
import sdk.res.values.ids.DrawableIds;
import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import sdk.text.codec.core.decode.StringDecoder;
import sdk.text.codec.core.decode.StringDecoder2;

public class NativeDialogAdView extends AbstractNativeAdView {

	private AdHostBridge adContainer;

	/**
	 * Root of the inflated layout. It is added to this view to fill it, and setShowLayoutParams
	 * searches it for views again by id.
	 */
	private ViewGroup dialogView;
	private ImageView closeView;
	private ImageView iconView;
	private TextView titleView , textView , buttonView;
	private RatioFrameLayout mediaLayout;
	private LinearLayout logoView;


	private boolean doShowed;

    private boolean canShow;

    /**
     * Bitmap drawn behind the media, held here so closeAd can recycle it: either the RGB_565 copy
     * made in setImageViewParams or the cover loaded by URL in setMediaBG.
     */
    private Bitmap bgBitmap;

    private int globalLinstenerTimes;

    private int screenOrientation;

    private static final String TAG = null;
    /**
     * Screen size in pixels, read once in createView; setShowLayoutParams clamps and centres the
     * card against it.
     */
    private int screenW , screenH;

    /**
     * Card geometry in pixels, computed in setShowLayoutParams and written back into adParam as
     * strings.
     */
    private int showX , showY , showW , showH;

    /**
     * After initViewBySubstyle this always holds 0 to 6, so the size branches in
     * setShowLayoutParams never see another value.
     */
    private int substyle ; //样式
    private int viewId ; //布局view id

	public NativeDialogAdView(Context context, NativeAdInfo dataObject) {
		super(context, dataObject);
	}

    @Override
    public String adType() {
        return StringDecoder.decode(new byte[]{}, 88);
    }

    /**
     * 按样式选择布局，未知样式按样式0处理
     */
    private void initViewBySubstyle() {

		// The raw value is stored first and the default case resets it. A substyle of 9 inflates
		// the style0 layout and is afterwards treated everywhere as style 0.
		switch (substyle = adParam.getSubstyle()){

			case 0: viewId = LayoutIds.style0;break;
			case 1: viewId = LayoutIds.style1;break;
			case 2: viewId = LayoutIds.style2;break;
			case 3: viewId = LayoutIds.style3;break;
			case 4: viewId = LayoutIds.style4;break;
            case 5: viewId = LayoutIds.style5;break;
            case 6: viewId = LayoutIds.style6;break;
            default:
                substyle = 0;
                viewId = LayoutIds.style0;
                break;
		}
    }

    @Override
	public void createView() {

		initViewBySubstyle();

        // Screen pixel size is taken from the default display at creation; a later rotation is not
        // reflected in screenW or screenH.
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, 224));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;

        // Inflated with no parent, so the root's own layout params are dropped and replaced by the
        // MATCH_PARENT params used when it is added below.
        dialogView = (ViewGroup) LayoutInflater.from(getContext()).inflate(viewId , null);
        // closeView and mediaLayout are dereferenced without null checks in this class, so every
        // layout must contain them; the icon, title, text and button views may be absent and are
        // mostly null-checked.
        closeView = dialogView.findViewById(ResIds.closeId);
        mediaLayout = dialogView.findViewById(ResIds.mediaId);
        textView = dialogView.findViewById(ResIds.textId);
        buttonView = dialogView.findViewById(ResIds.buttonId);
        iconView = dialogView.findViewById(ResIds.iconId);
        titleView = dialogView.findViewById(ResIds.titleId);

		logoView = dialogView.findViewById(ResIds.logoId);

        View clickView = dialogView.findViewById(ResIds.clickViewId);

        // The builder collects the ids the ad SDK binds to views; it is stored in the inherited
        // builder field so the steps below can add the title, text and button ids.
        AdView.Builder adViewBuilder = new AdView.Builder(dialogView);
        adViewBuilder.setCallToActionId(ResIds.mediaId);
        adViewBuilder.setIconId(ResIds.logoId);
        builder = adViewBuilder;

        // The icon view's id is registered as the ad-choice id only when the layout has an icon
        // view.
        if (iconView != null) adViewBuilder.setAdChoiceId(iconView.getId());

        mediaLayout.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);

        // clickView and the media frame always join the click list; the button joins further down
        // only when present.
        mClickViewlist.add(clickView);
		mClickViewlist.add(mediaLayout);

        // The icon loads asynchronously. If adParam has become null by the time the callback runs,
        // the bitmap is dropped and only logged; a failed load leaves the icon empty.
        if (iconView != null && ! TextUtils.isEmpty(nativeAdData.getIconUrl())) {
			loadImage(nativeAdData.getIconUrl(), new BitmapCache.Callback() {
				@Override
				public void onSuccess(String url, Bitmap bitmap) {
					if (adParam == null) {
						Logger.d(StringDecoder.decode(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 147));
						return;
					}
					iconBitmap = bitmap;
					iconView.setImageBitmap(iconBitmap);
				}

				@Override
				public void onError(String url, String errorMsg) {
				}
			});
		}

		String title ;
		String tvButtonName ;
		String packageName ;

		// Each field falls back when empty: the title to a built-in string, the package name to
		// "", and the button label to a built-in string.
		if (! TextUtils.isEmpty(nativeAdData.getTitle())) {
			title = nativeAdData.getTitle();
		}
		else title = StringDecoder.decode(new byte[]{}, 223);
		if (! TextUtils.isEmpty(nativeAdData.getPackageName())) {
			packageName = nativeAdData.getPackageName();
		}
		else packageName = "";
		if (! TextUtils.isEmpty(nativeAdData.getSourceId())) {
			tvButtonName = nativeAdData.getSourceId();
		}
		else tvButtonName = StringDecoder2.decode(new byte[]{}, 161);

		// The title view shows the title and is registered as the body id.
		if (titleView != null){

            titleView.setText(title);
            builder.setBodyId(titleView.getId());
        }

		// The text view prefers the package name over the title. With package "com.x" and title
		// "Game" it shows "com.x"; with no package it shows "Game".
		if (!TextUtils.isEmpty(packageName) || !TextUtils.isEmpty(title)){

			if (!TextUtils.isEmpty(packageName)) title = packageName;

			if (textView != null) {
                textView.setVisibility(VISIBLE);
                textView.setText(title);
                builder.setTitleId(textView.getId());
            }

		}

		// The button shows the source id or its fallback, becomes clickable for the ad, and is
		// registered under the rating id with the fixed button resource id.
		if (buttonView != null) {

            mClickViewlist.add(buttonView);

            buttonView.setText(tvButtonName);

            builder.setRatingId(ResIds.buttonId);
        }

		// The close button stays hidden until addAdView reveals it, possibly after a delay.
		closeView.setVisibility(INVISIBLE);
		setListener();

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;

		addView(dialogView , layoutParams);
	}


    /**
     * 关闭按钮、bord点击事件
     */
    private void setListener(){

		// An empty listener still makes this view clickable, so taps on the card outside its child
		// views are consumed here instead of reaching views beneath it.
		setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
		// The inherited download listener is attached only when the layout has a button.
		if (buttonView == null) return;
        setDownloadListener(buttonView);
    }


    @Override
    public void setMediaViewParams(View dataRes) {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        setMediaBG(mediaLayout , nativeAdData.getCoverBitmap());

        mediaLayout.addView(dataRes , layoutParams);

		setGGLogo(logoView);

    }

    @Override
    public void setImageViewParams(final Bitmap bitmap) {

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);

        imageView.setId(ResIds.imageViewId);

        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT);

        layoutParams.gravity = Gravity.CENTER;
        if (bitmapW < 150 || bitmapH < 150){
            layoutParams.width = bitmapW;
            layoutParams.height = bitmapH;
        }

        Logger.i(StringDecoder.decode(new byte[]{}, 123) , StringDecoder2.decode(new byte[]{}, 235) + substyle
                + StringDecoder.decode(new byte[]{}, 41) + mediaLayout.getRatio());
        // A new mutable RGB_565 bitmap (2 bytes per pixel) serves as the background. The image
        // view keeps the original, so recycling bgBitmap in closeAd does not touch the displayed
        // image.
        bgBitmap = bitmap.copy(Bitmap.Config.RGB_565 , true);
        setMediaBG(mediaLayout , bgBitmap);

        // Added last, so the image sits above the background and overlay.
        mediaLayout.addView(imageView , layoutParams);

		setGGLogo(logoView);
    }

    /**
     * Handles three cases. With a cover bitmap, a cropped background plus an overlay are added at
     * once. With only a cover URL, both layers are added empty and the background is filled when
     * the load finishes, or the frame gets a solid colour on a null result or an error. With
     * neither, the frame just gets a solid colour.
     */
    private void setMediaBG(final RatioFrameLayout mediaLayout , Bitmap coverBitmap){

        if (coverBitmap != null){

            int coverW = coverBitmap.getWidth();
            int coverH = coverBitmap.getHeight();

            ImageView bgView = createBGImageView(getContext() , coverBitmap);
            // CENTER_CROP fills the whole frame, cutting edges rather than leaving bars.
            bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
            mediaLayout.addView(bgView , layoutParams);
            // The overlay layer stretches the bgAlpha drawable over the background with FIT_XY.
            ImageView bgAlphaView =new ImageView(getContext());
            bgAlphaView.setScaleType(ImageView.ScaleType.FIT_XY);
            bgAlphaView.setImageResource(DrawableIds.bgAlpha);
            mediaLayout.addView(bgAlphaView ,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT));
        }
        else{
            final String coverUrl = getImageUrl();
            if (! TextUtils.isEmpty(coverUrl)){

				// Created with no bitmap and final so the load callback can fill it later; it is
				// added now so the layer order is fixed before the load completes.
				final ImageView bgView = createBGImageView(getContext() , null);


                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;

                mediaLayout.addView(bgView , layoutParams );
                ImageView bgAlphaView =new ImageView(getContext());
                bgAlphaView.setScaleType(ImageView.ScaleType.FIT_XY);
                bgAlphaView.setImageResource(DrawableIds.bgAlpha);
                mediaLayout.addView(bgAlphaView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT));
                loadImage(coverUrl, new BitmapCache.Callback() {
                    @Override
                    public void onSuccess(String url, Bitmap bitmap) {
                        if (adParam == null) {
                            Logger.d(StringDecoder2.decode(new byte[]{}, 242), StringDecoder2.decode(new byte[]{}, 58));
                            return;
                        }
                        // A successful load with a null bitmap is treated like a failure and falls
                        // back to a solid background colour.
                        if ( bitmap == null){
                            Logger.i(StringDecoder.decode(new byte[]{}, 7), StringDecoder2.decode(new byte[]{}, 228));
                            mediaLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 81)));
                            return;
                        }
                        Logger.i(StringDecoder.decode(new byte[]{}, 170), StringDecoder2.decode(new byte[]{}, 234));
                        // Stored so closeAd recycles the loaded cover.
                        bgBitmap = bitmap;
                        bgView.setImageBitmap(bgBitmap);
                    }
                    @Override
                    public void onError(String url, String errorMsg) {
                        if (adParam == null){
                            Logger.d(StringDecoder.decode(new byte[]{}, 222), StringDecoder2.decode(new byte[]{}, 105));
                            return;
                        }
                        Logger.i(StringDecoder2.decode(new byte[]{}, 237), StringDecoder2.decode(new byte[]{}, 116) + errorMsg);
                        mediaLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 28)));
                    }
                });
            }
            else{
                mediaLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 139)));
            }
        }
        Logger.i(StringDecoder.decode(new byte[]{}, 235) , StringDecoder.decode(new byte[]{}, 60));
    }


	@Override
	public boolean setShowLayoutParams() {

		try{

			Logger.i(StringDecoder.decode(new byte[]{}, 195), StringDecoder2.decode(new byte[]{}, 16) + adParam.getAdId());

			// Only width, x and y are read; the card is made square further down.
			showW = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 238)));
			showX = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 73)));
			showY = Integer.parseInt(adParam.getParam(StringDecoder.decode(new byte[]{}, 91)));

			// If the card's bottom would pass the screen bottom, it is shrunk to fit and centred
			// horizontally. With screen 1080x1920, y 1500 and width 600: 2100 > 1920, so the width
			// becomes 420 and x becomes (1080-420)/2 = 330.
			if (showY + showW > screenH){

				showW = screenH - showY;
				showX = (screenW - showW)/2;
			}
			else if (showY > screenH){

				// Reports the error through adParam, marks the resources not ready and returns
				// false without touching the layout.
				adParam.reportError(StringDecoder.decode(new byte[]{}, 207) , StringDecoder.decode(new byte[]{}, 14) , "" ,"");
				adResourcesReady = false;
				return false ;
			}

			showH = showW ;

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(showW, showH);
			layoutParams.topMargin = showY;
			layoutParams.leftMargin = showX;

			/* 样式 4.5.6. */
			if (substyle > 3 && substyle < 7 ){

                ViewGroup.LayoutParams btnParams = buttonView.getLayoutParams();
                int btnW = btnParams.width;
                int btnH = btnParams.height;

                // Style 4 at width 700 gives a button 700*3/7 = 300 wide and at most 300*4/9 = 133
                // high, after integer division.
                if (substyle == 4){
                    btnW = showW * 3/7;
                    btnH = btnW * 4/9;
                }
                else if (substyle == 5){
                    btnH = showH/6;
                }
                else if (substyle == 6){
                    try {
                        // Style 6 also pushes the media frame down by showH/20. The cast assumes a
                        // RelativeLayout parent; if it fails, the exception is printed and the
                        // sizing continues.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mediaLayout.getLayoutParams();
                        params.topMargin = showH/20;
                        mediaLayout.setLayoutParams(params);
                    } catch (Exception e){ e.printStackTrace();}
                    btnW = showW * 3/7;
                    btnH = btnW * 4/9;
                }
                if (btnParams.height > btnH) btnParams.height = btnH;
                btnParams.width = btnW;

                // The font comes from two fifths of the final button height, converted to sp: a
                // 133 px button gives 53 px. The button text is capped at 18 sp, the text view
                // uses the uncapped value, and the title is 5 larger.
                float fontSize = DensityUtil.pxToSp(getContext() , btnParams.height * 2 / 5);
                buttonView.setTextSize(fontSize >18?18:fontSize);
                buttonView.setLayoutParams(btnParams);

                textView.setTextSize(fontSize);

                TextView titleView = dialogView.findViewById(ResIds.titleId);
                if (titleView != null) titleView.setTextSize(fontSize+5);
			}
			else if (substyle == 1){

				// Style 1 fills the screen. The geometry fields are overwritten too, so the values
				// written back match the real size; the media frame is set to 16:9.
				layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
				layoutParams.height  = FrameLayout.LayoutParams.MATCH_PARENT;
				layoutParams.topMargin = 0;
				layoutParams.leftMargin = 0;
				showW = screenW;
				showH = screenH;
				showX = 0;
				showY = 0;

				mediaLayout.setRatio(16.0f/9.0f);
			}
			else if (substyle == 2){
				// 样式2保持默认布局
			}
			else if (substyle == 3){

                // Style 3 makes the card three quarters as tall as wide. At width 720 that is 540
                // high, with a 40 px title, 33 px text and a 360x132 px button whose text is 40%
                // of the button height, converted to sp.
                layoutParams.height = showH = layoutParams.width * 3 /4;

                if (titleView != null) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX ,
                        showW * 40 / 720);
                if (textView != null) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX ,
                        showW * 33 / 720);

                if (buttonView != null) {
                    ViewGroup.LayoutParams btnParam = buttonView.getLayoutParams();

                    btnParam.width = showW / 2;
                    btnParam.height = showW * 110 / 598;

                    buttonView.setTextSize(DensityUtil.pxToSp(getContext() , showW * 110.0f / 598.0f) * 4 / 10);
                    buttonView.setLayoutParams(btnParam);
                }

                // A placeholder drawable is loaded through Glide into the layout's placeholder
                // view.
                ImageView placeholderView = dialogView.findViewById(ResIds.placeholderViewId);
                Glide.with(getContext())
                        .load(DrawableIds.placeholder)
                        .into(placeholderView);
            }
			else {

                // Only style 0 reaches here. At width 720 the title is 30 px, the text 33 px and
                // the icon 720*54/720 = 54 px square; the button is sized as in style 3.
                if (titleView != null) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX ,
                        showW * 30 / 720);
                if (textView != null) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX ,
                        showW * 33 / 720);

                if (iconView != null) {
                    ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
                    iconParams.height = iconParams.width = showW * 18 * 3 / 720;
                    iconView.setLayoutParams(iconParams);
                }

                if (buttonView != null) {
                    ViewGroup.LayoutParams btnParam = buttonView.getLayoutParams();

                    btnParam.width = showW / 2;
                    btnParam.height = showW * 110 / 598;

                    buttonView.setTextSize(DensityUtil.pxToSp(getContext() , showW * 110.0f / 598.0f) * 4 / 10);
                    buttonView.setLayoutParams(btnParam);
                }

                ImageView placeholderView = dialogView.findViewById(ResIds.placeholderViewId);
                Glide.with(getContext())
                        .load(DrawableIds.placeholder)
                        .into(placeholderView);
			}

			// The card size and margins apply to this view itself, positioning it within its
			// parent.
			setLayoutParams(layoutParams);

			// The final geometry, after clamping or the full-screen override, is written back so
			// other code reading adParam sees the size actually used.
			adParam.putParam(StringDecoder.decode(new byte[]{}, 142) , showW + "");
			adParam.putParam(StringDecoder.decode(new byte[]{}, 141) , showH + "");
			adParam.putParam(StringDecoder2.decode(new byte[]{}, 114) , showX + "");
			adParam.putParam(StringDecoder.decode(new byte[]{}, 138) , showY + "");

			return true;

		} catch (Exception e){

			adParam.reportError(StringDecoder.decode(new byte[]{}, 7) , StringDecoder.decode(new byte[]{}, 46) , "" ,"");

			Logger.e(StringDecoder.decode(new byte[]{}, 56), StringDecoder2.decode(new byte[]{}, 99) + adParam.getAdId()
					+ StringDecoder2.decode(new byte[]{}, 99), e);
			return false ;
		}
	}

    @Override
    public void addAdView(AdHostBridge adHost, String comName) {

		super.addAdView(adHost, comName);

		int xDelay = getXDelay(adParam);
		if (xDelay > 0){
			
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					closeView.setVisibility(View.VISIBLE);
				}
			} , xDelay);
		}
		else closeView.setVisibility(View.VISIBLE);
    }

    @Override
	public void closeAd() {
		Logger.d(StringDecoder.decode(new byte[]{}, 4) , StringDecoder2.decode(new byte[]{}, 194) + adParam.getAdId());
		super.closeAd();

        if (bgBitmap != null && !bgBitmap.isRecycled()){

            bgBitmap.recycle(); // 回收背景
            bgBitmap = null;
        }
    }
}
