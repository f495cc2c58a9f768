/*
 * Builds a full-screen native ad dialog whose layout, close-button size and media sizing depend on
 * the ad's substyle. createView must run first: it inflates the substyle's layout, finds its
 * views, registers their ids with the AdView builder, fills in the text and works out the
 * orientation. The base class then calls setImageViewParams or setMediaViewParams to fill the
 * media frame. addAdView shows the close control, either at once or after a delay, and starts the
 * entry or button animation. The substyle, screen size and orientation fields set during
 * createView steer all of the later steps.
 */
package com.gg.obbreg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gg.widget2.RatioFrameLayout;
import com.gg.ripple.RippleLoadingView;

import app.layout.ids.LayoutIds;
import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import ad.cache2.AdHostBridge;
import ads.nativead.view.NativeAdInfo;
import ads.nativead.view.AdView;
import ad.nativead.view.AbstractNativeAdView;
import app.util.display.DensityUtil;
import sdk.union.core.common.image.BitmapCache.Callback;
import sdk.union.core.common.image.BitmapCache;
import app.util.common.Logger;
import sdk.core.util.common.tools.StatusBarUtil;
import sdk.text.codec.base.impl.StringDecoder;
import sdk.text.codec.base.impl.StringDecoder2;

public class NativeDialogAd extends AbstractNativeAdView
{
    private static final String TAG = null;
    private TextView buttonView;
    private View closeLayout;
    private View closeView;
    private TextView descView;
    private View dialogLayout;
    private View dialogView;
    /**
     * Counts how many times the landscape pre-draw listener has run; it is reset to 0 each time
     * that listener is installed.
     */
    private int globalLinstenerTimes;
    /**
     * Top offset in pixels for the single child view. setShowLayoutParams uses it only when it is
     * greater than 0, and it keeps its old value when the extra is empty.
     */
    private int layoutY;
    private LinearLayout logoView;
    private RatioFrameLayout mediaLayout;
    private int screenH;
    /**
     * 0 means landscape (width greater than height) and 1 means portrait or square. It is set only
     * in setScreanOrientation.
     */
    private int screenOrientation;
    private int screenW;
    /**
     * Normalised substyle. Any value not in the switch is replaced by 3, so later checks see only
     * the handled values.
     */
    private int substyle;
    private TextView titleView;
    private int viewId;

    public NativeDialogAd(Context paramContext, NativeAdInfo paramNativeAdInfo)
    {
        super(paramContext, paramNativeAdInfo);
    }

    private void initViewBySubtype()
    {
        // Records the substyle and picks a layout in one step. Several substyles share a layout: 9
        // and 10, 11 and 12, 13 and 14, and 19 to 21 (which reuse style 3). They still differ
        // later through the substyle checks.
        switch (this.substyle = this.adParam.getSubStyle())
        {
        case 1:
            this.viewId = LayoutIds.dialogStyle1;
            break;
        case 2:
            this.viewId = LayoutIds.dialogStyle2;
            break;
        case 3:
            this.viewId = LayoutIds.dialogStyle3;
            break;
        case 4:
            this.viewId = LayoutIds.dialogStyle4;
            break;
        case 5:
            this.viewId = LayoutIds.dialogStyle5;
            break;
        case 6:
            this.viewId = LayoutIds.dialogStyle6;
            break;
        case 7:
            this.viewId = LayoutIds.dialogStyle7;
            break;
        case 8:
            this.viewId = LayoutIds.dialogStyle8;
            break;
        case 9:
        case 10:
            this.viewId = LayoutIds.dialogStyle9;
            break;
        case 11:
        case 12:
            this.viewId = LayoutIds.dialogStyle11;
            break;
        case 13:
        case 14:
            this.viewId = LayoutIds.dialogStyle13;
            break;
        case 15:
            this.viewId = LayoutIds.dialogStyle15;
            break;
        case 19:
        case 20:
        case 21:
            this.viewId = LayoutIds.dialogStyle3;
            break;
        default:
            // For an unknown substyle, this stores a key/value pair from StringDecoder2 on
            // adParam, then falls back to substyle 3 and its layout.
            this.adParam.putExtra(StringDecoder2.decode(new byte[] {}, 172), StringDecoder2.decode(new byte[] {}, 207));
            this.substyle = 3;
            this.viewId = LayoutIds.dialogStyle3;
            break;
        }
        // The inflate call has no parent, so the layout's root params are ignored here. createView
        // sets its own params when it adds dialogView.
        this.dialogView = LayoutInflater.from(getContext()).inflate(this.viewId, null);
        setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[] {}, 80)));
    }

    /**
     * Shrinks the close button to a fixed square for substyles 19, 20 and 21 (11, 15 and 20 dp).
     * onClick later grows it to 25 dp. Other substyles keep the size from the layout.
     */
    private void setCloseViewLayout()
    {
        int i;
        if (this.substyle == 19)
        {
            i = DensityUtil.dp2px(getContext(), 11.0F);
            Logger.d(StringDecoder.decode(new byte[] {}, 121), StringDecoder2.decode(new byte[] {}, 194));
        }
        else if (this.substyle == 20)
        {
            i = DensityUtil.dp2px(getContext(), 15.0F);
            Logger.d(StringDecoder.decode(new byte[] {}, 201), StringDecoder.decode(new byte[] {}, 232));
        }
        else if (this.substyle == 21)
        {
            i = DensityUtil.dp2px(getContext(), 20.0F);
            Logger.d(StringDecoder.decode(new byte[] {}, 249), StringDecoder.decode(new byte[] {}, 49));
        }
        else
        {
            Logger.d(StringDecoder2.decode(new byte[] {}, 72), StringDecoder.decode(new byte[] {}, 100));
            i = 0;
        }
        if (i > 0)
        {
            try
            {
                // Any exception here, for example when closeView or its params are missing, is
                // swallowed and the button keeps its inflated size.
                ViewGroup.LayoutParams localLayoutParams = this.closeView.getLayoutParams();
                localLayoutParams.width = i;
                localLayoutParams.height = i;
                this.closeView.setLayoutParams(localLayoutParams);
            }
            catch (Exception localException)
            {
            }
        }
        // Hidden until addAdView shows it
        if (this.closeLayout != null)
            this.closeLayout.setVisibility(4);
    }

    /**
     * Used only for substyle 15 with media views. It adds 44 dp to the media frame's current top
     * margin, makes the top section wrap its content with no weight, and lets the bottom section
     * fill the height. The casts require the media frame to sit in a RelativeLayout and both
     * sections to sit in a LinearLayout.
     */
    private void setDialog15TopLayoutParams(RatioFrameLayout paramRatioFrameLayout)
    {
        RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams)paramRatioFrameLayout.getLayoutParams();
        localLayoutParams1.topMargin = DensityUtil.dp2px(getContext(), 44.0F) + localLayoutParams1.topMargin;
        paramRatioFrameLayout.setLayoutParams(localLayoutParams1);
        RelativeLayout localRelativeLayout1 = (RelativeLayout)this.dialogView.findViewById(ViewIds.topLayout);
        LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams)localRelativeLayout1.getLayoutParams();
        localLayoutParams2.height = -2;
        localLayoutParams2.weight = 0.0F;
        localRelativeLayout1.setLayoutParams(localLayoutParams2);
        RelativeLayout localRelativeLayout2 = (RelativeLayout)this.dialogView.findViewById(ViewIds.bottomLayout);
        LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams)localRelativeLayout2.getLayoutParams();
        localLayoutParams3.height = -1;
        localRelativeLayout2.setLayoutParams(localLayoutParams3);
    }

    /**
     * Fills the media frame with a background image and a mask overlay, in that order, so the mask
     * sits above the background. The main image or media view is added later on top. With no
     * bitmap, the background comes from the ad's image URL. If that fails, or there is no URL, a
     * solid color is used instead.
     */
    private void setMediaBG(final RatioFrameLayout paramRatioFrameLayout, Bitmap paramBitmap)
    {
        if (paramBitmap != null)
        {
            float f1 = paramBitmap.getWidth();
            float f2 = paramBitmap.getHeight();
            if (this.screenOrientation == 1)
            {
                // In portrait, substyles 9 to 17 always get a background. Other substyles get one
                // only when the image is narrow or small. For example, 300x300 gives a ratio of
                // 1.0, which is below 1.25, so the frame is forced to 1.25. A 1200x628 image
                // (ratio about 1.91, both sides at least 150) adds nothing.
                if ((this.substyle >= 9) && (this.substyle <= 17))
                {
                    paramRatioFrameLayout.addView(createBGImageView(getContext(), paramBitmap), new FrameLayout.LayoutParams(-1, -1));
                    ImageView localImageView = new ImageView(getContext());
                    localImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    localImageView.setImageResource(ResIds.mediaMask);
                    paramRatioFrameLayout.addView(localImageView, new FrameLayout.LayoutParams(-1, -1));
                }
                else if ((f1 / f2 < 1.25F) || (f1 < 150.0F) || (f2 < 150.0F))
                {
                    Logger.d(StringDecoder2.decode(new byte[] {}, 38), StringDecoder.decode(new byte[] {}, 223) + 1.25F);
                    paramRatioFrameLayout.setRatio(1.25F);
                    ImageView localImageView = createBGImageView(getContext(), paramBitmap);
                    localImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    paramRatioFrameLayout.addView(localImageView, new FrameLayout.LayoutParams(-1, -1));
                    ImageView localImageView2 = new ImageView(getContext());
                    localImageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                    localImageView2.setImageResource(ResIds.mediaMask);
                    paramRatioFrameLayout.addView(localImageView2, new FrameLayout.LayoutParams(-1, -1));
                }
            }
            else
            {
                paramRatioFrameLayout.addView(createBGImageView(getContext(), paramBitmap), new FrameLayout.LayoutParams(-1, -1));
                ImageView localImageView1 = new ImageView(getContext());
                localImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                localImageView1.setImageResource(ResIds.mediaMask);
                paramRatioFrameLayout.addView(localImageView1, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        else
        {
            String str = getImageUrl();
            if (!TextUtils.isEmpty(str))
            {
                // The placeholder and mask are added at once, so the layering is fixed before the
                // load finishes. On success only the bitmap is swapped in.
                final ImageView localImageView3 = createBGImageView(getContext(), null);
                paramRatioFrameLayout.addView(localImageView3, new FrameLayout.LayoutParams(-1, -1));
                ImageView localImageView4 = new ImageView(getContext());
                localImageView4.setScaleType(ImageView.ScaleType.FIT_XY);
                localImageView4.setImageResource(ResIds.mediaMask);
                paramRatioFrameLayout.addView(localImageView4, new FrameLayout.LayoutParams(-1, -1));
                loadImage(str, new Callback()
                {
                    @Override
                    public void onError(String paramString1, String paramString2)
                    {
                        // A null adParam is treated as a sign that the view is no longer usable,
                        // so the callback does nothing further.
                        if (NativeDialogAd.this.adParam == null)
                        {
                            Logger.e(StringDecoder2.decode(new byte[] {}, 4), StringDecoder2.decode(new byte[] {}, 102));
                            return;
                        }
                        Logger.d(StringDecoder2.decode(new byte[] {}, 190), StringDecoder.decode(new byte[] {}, 239) + paramString2);
                        paramRatioFrameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, 181)));
                    }

                    @Override
                    public void onSuccess(String paramString, Bitmap paramBitmap)
                    {
                        if (NativeDialogAd.this.adParam == null)
                        {
                            Logger.e(StringDecoder2.decode(new byte[] {}, 58), StringDecoder.decode(new byte[] {}, 54));
                            return;
                        }
                        if (paramBitmap == null)
                        {
                            Logger.d(StringDecoder.decode(new byte[] {}, 148), StringDecoder2.decode(new byte[] {}, 10));
                            paramRatioFrameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, 219)));
                            return;
                        }
                        Logger.d(StringDecoder2.decode(new byte[] {}, 23), StringDecoder.decode(new byte[] {}, 210));
                        // Stores the loaded bitmap on nativeAdData so that later callers of
                        // getBitmap see it.
                        NativeDialogAd.this.nativeAdData.setBitmap(paramBitmap);
                        localImageView3.setImageBitmap(paramBitmap);
                    }
                });
            }
            else
            {
                paramRatioFrameLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[] {}, 188)));
            }
        }
        Logger.d(StringDecoder.decode(new byte[] {}, 161), StringDecoder.decode(new byte[] {}, 149));
    }

    /**
     * Reads the display size and classifies the orientation. In landscape it switches the dialog
     * params passed in to wrap width and fill height, and makes the media frame fill the height.
     * The media width is then fixed by the pre-draw listener, because widths are only known after
     * layout.
     */
    private void setScreanOrientation(final RatioFrameLayout paramRatioFrameLayout, FrameLayout.LayoutParams paramLayoutParams)
    {
        WindowManager localWindowManager = (WindowManager)getContext().getSystemService(StringDecoder.decode(new byte[] {}, 250));
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        this.screenW = localDisplayMetrics.widthPixels;
        this.screenH = localDisplayMetrics.heightPixels;
        if (this.screenW > this.screenH)
        {
            Logger.d(StringDecoder.decode(new byte[] {}, 160), StringDecoder.decode(new byte[] {}, 84));
            this.screenOrientation = 0;
            ViewGroup.LayoutParams localLayoutParams = paramRatioFrameLayout.getLayoutParams();
            localLayoutParams.height = -1;
            paramRatioFrameLayout.setLayoutParams(localLayoutParams);
        }
        else
        {
            Logger.d(StringDecoder2.decode(new byte[] {}, 81), StringDecoder2.decode(new byte[] {}, 8));
            this.screenOrientation = 1;
        }
        paramRatioFrameLayout.setScreenOrientation(this.screenOrientation);
        if (this.screenOrientation == 0)
        {
            paramLayoutParams.width = -2;
            paramLayoutParams.height = -1;
            Logger.d(StringDecoder.decode(new byte[] {}, 2), StringDecoder2.decode(new byte[] {}, 188));
            // Reset before the listener is added, so the listener's run count starts from zero.
            this.globalLinstenerTimes = 0;
            if ((this.substyle == 2) || (this.substyle == 5))
            {
                View localView = this.dialogView.findViewById(ViewIds.contentLayout);
                if (localView != null)
                {
                    ViewGroup.LayoutParams localLayoutParams1 = localView.getLayoutParams();
                    localLayoutParams1.width = -2;
                    localView.setLayoutParams(localLayoutParams1);
                }
            }
            // Landscape: size the dialog to the media width, at least 90% of the dialog height
            paramRatioFrameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
            {
                @Override
                public boolean onPreDraw()
                {
                    // The listener removes itself when the count is above 1, but the body still
                    // runs on that pass. The body therefore runs for the first three pre-draw
                    // passes.
                    if (NativeDialogAd.this.globalLinstenerTimes > 1)
                        paramRatioFrameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams localLayoutParams = NativeDialogAd.this.dialogLayout.getLayoutParams();
                    if (localLayoutParams != null)
                    {
                        int m = NativeDialogAd.this.dialogLayout.getPaddingLeft();
                        int n = NativeDialogAd.this.dialogLayout.getPaddingRight();
                        int k;
                        // Wanted dialog width = media width + horizontal padding, plus 10 dp on
                        // each side for substyles 9 to 17.
                        if ((NativeDialogAd.this.substyle >= 9) && (NativeDialogAd.this.substyle <= 17))
                            k = paramRatioFrameLayout.getWidth() + m + n + DensityUtil.dp2px(NativeDialogAd.this.getContext(), 10.0F) * 2;
                        else
                            k = paramRatioFrameLayout.getWidth() + m + n;
                        int j = NativeDialogAd.this.dialogView.getHeight() * 9 / 10;
                        ViewGroup.LayoutParams localLayoutParams2 = paramRatioFrameLayout.getLayoutParams();
                        Logger.d(StringDecoder.decode(new byte[] {}, 75), StringDecoder.decode(new byte[] {}, 173) + k + StringDecoder.decode(new byte[] {}, 141) + paramRatioFrameLayout.getHeight() + StringDecoder.decode(new byte[] {}, 30) + paramRatioFrameLayout.getRatio());
                        Logger.d(StringDecoder.decode(new byte[] {}, 222), StringDecoder2.decode(new byte[] {}, 199) + k + StringDecoder.decode(new byte[] {}, 71) + j);
                        // When the dialog would be narrower than 90% of the dialog view's height,
                        // the media is widened to fill that width. Example: height 1000 gives j =
                        // 900. A media width of 600 with 20 + 20 padding gives k = 640, so the
                        // media width becomes 860 and the ratio becomes 860 divided by the media
                        // height.
                        if (k < j)
                        {
                            if ((NativeDialogAd.this.substyle >= 9) && (NativeDialogAd.this.substyle <= 17))
                                localLayoutParams2.width = (j - m - n - DensityUtil.dp2px(NativeDialogAd.this.getContext(), 10.0F) * 2);
                            else
                                localLayoutParams2.width = (j - m - n);
                            Logger.d(StringDecoder.decode(new byte[] {}, 229), StringDecoder.decode(new byte[] {}, 95) + localLayoutParams2.width);
                            paramRatioFrameLayout.setRatio((float)localLayoutParams2.width / paramRatioFrameLayout.getHeight());
                            paramRatioFrameLayout.setLayoutParams(localLayoutParams2);
                            k = j;
                        }
                        else
                        {
                            float f1 = (float)paramRatioFrameLayout.getWidth() / paramRatioFrameLayout.getHeight();
                            // If the measured width/height ratio is more than 1.0 away from the
                            // frame's ratio, the width is set from height × ratio and the ratio is
                            // cleared. Example: height 400, ratio 1.6, width 1200 gives 3.0, which
                            // is above 2.6, so the width becomes 640. A ratio of 0 skips this
                            // check.
                            if ((paramRatioFrameLayout.getRatio() != 0.0F) && ((f1 > paramRatioFrameLayout.getRatio() + 1.0F) || (f1 < paramRatioFrameLayout.getRatio() - 1.0F)))
                            {
                                localLayoutParams2.width = ((int)(paramRatioFrameLayout.getHeight() * paramRatioFrameLayout.getRatio()));
                                paramRatioFrameLayout.setRatio(0.0F);
                                paramRatioFrameLayout.setLayoutParams(localLayoutParams2);
                                if ((NativeDialogAd.this.substyle >= 9) && (NativeDialogAd.this.substyle <= 17))
                                    k = localLayoutParams2.width + m + n + DensityUtil.dp2px(NativeDialogAd.this.getContext(), 10.0F) * 2;
                                else
                                    k = localLayoutParams2.width + m + n;
                            }
                        }
                        localLayoutParams.width = k;
                        localLayoutParams.height = -1;
                        NativeDialogAd.this.dialogLayout.setLayoutParams(localLayoutParams);
                    }
                    NativeDialogAd.this.globalLinstenerTimes++;
                    // Returning false cancels the current draw pass, so the new layout params are
                    // measured before anything is drawn.
                    return false;
                }
            });
        }
    }

    private void setViewListener()
    {
        this.closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {
                NativeDialogAd.this.closeAd();
            }
        });
        setDownloadListener(this.buttonView);
        // Consume clicks on the background
        setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {
            }
        });
    }

    @Override
    public String adType()
    {
        return StringDecoder2.decode(new byte[] {}, 16);
    }

    @Override
    public void addAdView(AdHostBridge paramAdHost, String paramString)
    {
        // The base class is called first, then the close control is made visible.
        // setCloseViewLayout left it invisible.
        super.addAdView(paramAdHost, paramString);
        int i = getXDelay(this.adParam);
        if (i > 0)
        {
            // The no-argument Handler posts to the looper of the calling thread, so this must run
            // on a thread with a looper, normally the UI thread. The delay is in milliseconds and
            // comes from adParam.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (NativeDialogAd.this.closeLayout != null)
                        NativeDialogAd.this.closeLayout.setVisibility(0);
                }
            }
            , i);
        }
        else if (this.closeLayout != null)
        {
            this.closeLayout.setVisibility(0);
        }
        // Substyle 15 slides the dialog from screenH to 0 over 500 ms and returns early, so it
        // never gets the button pulse.
        if (this.substyle == 15)
        {
            View localView = this.dialogView.findViewById(ViewIds.dialogLayout);
            this.animator = ObjectAnimator.ofFloat(localView, StringDecoder2.decode(new byte[] {}, 206), new float[] { this.screenH, 0.0F });
            this.animator.setDuration(500L);
            this.animator.start();
            return;
        }
        AnimatorSet localAnimatorSet = new AnimatorSet();
        // Both button properties go 1 → 0.8 → 1 over 1000 ms and repeat forever. The set is kept
        // in animator so it can be reached after this method returns.
        ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(this.buttonView, StringDecoder.decode(new byte[] {}, 12), new float[] { 1.0F, 0.8F, 1.0F });
        ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(this.buttonView, StringDecoder.decode(new byte[] {}, 188), new float[] { 1.0F, 0.8F, 1.0F });
        localObjectAnimator1.setRepeatCount(-1);
        localObjectAnimator2.setRepeatCount(-1);
        localAnimatorSet.setDuration(1000L);
        localAnimatorSet.play(localObjectAnimator1).with(localObjectAnimator2);
        this.animator = localAnimatorSet;
        localAnimatorSet.start();
    }

    @Override
    public void createView()
    {
        // Must run first, because it sets substyle and inflates dialogView, and every lookup below
        // depends on both.
        initViewBySubtype();
        this.builder = new AdView.Builder(this.dialogView);
        int i = ViewIds.mediaLayout;
        this.builder.setMediaViewId(i);
        int j = ViewIds.logoLayout;
        this.builder.setIconId(j);
        int k = ViewIds.buttonView;
        this.builder.setCallToActionId(k);
        int m = ViewIds.titleView;
        this.builder.setTitleId(m);
        int n = ViewIds.descView;
        this.builder.setBodyId(n);
        this.titleView = ((TextView)this.dialogView.findViewById(m));
        this.closeView = this.dialogView.findViewById(ViewIds.closeView);
        this.closeLayout = this.dialogView.findViewById(ViewIds.closeLayout);
        this.mediaLayout = ((RatioFrameLayout)this.dialogView.findViewById(i));
        this.descView = ((TextView)this.dialogView.findViewById(n));
        this.buttonView = ((TextView)this.dialogView.findViewById(k));
        // Some layouts have no plain button. The ripple view's inner button is used instead and
        // given the call-to-action id, so the builder's registered id still points at a real view.
        if (this.buttonView == null)
        {
            RippleLoadingView localRippleLoadingView = (RippleLoadingView)this.dialogView.findViewById(ViewIds.rippleButton);
            this.buttonView = localRippleLoadingView.getButtonView();
            this.buttonView.setId(k);
            localRippleLoadingView.setButtonColor(Color.parseColor(StringDecoder2.decode(new byte[] {}, 139)));
            localRippleLoadingView.setRipplesColor(Color.parseColor(StringDecoder.decode(new byte[] {}, 110)));
        }
        // The logo container is created here but attached later, to the bottom-right of the media
        // frame, by setImageViewParams or setMediaViewParams.
        this.logoView = new LinearLayout(getContext());
        this.logoView.setOrientation(0);
        this.logoView.setId(j);
        View localView1 = this.dialogView.findViewById(ViewIds.headerView);
        this.dialogLayout = this.dialogView.findViewById(ViewIds.dialogLayout);
        // Views in mClickViewlist are the ad's clickable areas. The header is added only when it
        // is kept visible.
        this.mClickViewlist.add(this.dialogLayout);
        this.mClickViewlist.add(this.mediaLayout);
        if (localView1 != null)
        {
            // Substyles 10, 12 and 14 hide the header and remove the dialog's top margin, so the
            // dialog moves up into that space.
            if ((this.substyle != 10) && (this.substyle != 12) && (this.substyle != 14))
            {
                this.mClickViewlist.add(localView1);
            }
            else
            {
                localView1.setVisibility(8);
                RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams)this.dialogLayout.getLayoutParams();
                localLayoutParams2.topMargin = 0;
                this.dialogLayout.setLayoutParams(localLayoutParams2);
            }
        }
        if (this.substyle == 15)
        {
            String str = this.nativeAdData.getIconUrl();
            if (!TextUtils.isEmpty(str))
            {
                int i2 = ViewIds.iconView;
                final ImageView localImageView = (ImageView)this.dialogView.findViewById(i2);
                localImageView.setVisibility(0);
                this.builder.setAdChoiceId(i2);
                // Substyle 15 loads the icon into its icon view. Load errors are ignored, which
                // leaves the view visible but empty.
                BitmapCache.getDefault().loadBitmap(getContext(), str, new Callback()
                {
                    @Override
                    public void onSuccess(String paramString, Bitmap paramBitmap)
                    {
                        if (localImageView != null)
                        {
                            NativeDialogAd.this.iconBitmap = paramBitmap;
                            localImageView.setImageBitmap(NativeDialogAd.this.iconBitmap);
                        }
                    }

                    @Override
                    public void onError(String paramString1, String paramString2)
                    {
                    }
                });
            }
        }
        String str1;
        if (!TextUtils.isEmpty(this.nativeAdData.getDesc()))
            str1 = this.nativeAdData.getDesc();
        else
            str1 = "";
        String str2;
        if (!TextUtils.isEmpty(this.nativeAdData.getTitle()))
            str2 = this.nativeAdData.getTitle();
        else
            str2 = StringDecoder.decode(new byte[] {}, 133);
        // Title and call to action fall back to fixed decoded strings when they are empty, while
        // the description falls back to "".
        String str3 = !TextUtils.isEmpty(this.nativeAdData.getCallToAction()) ? this.nativeAdData.getCallToAction() : StringDecoder.decode(new byte[] {}, 241);
        if (this.titleView != null)
        {
            if (!TextUtils.isEmpty(str2))
                this.titleView.setText(str2);
            this.builder.setTitleId(m);
        }
        if ((!TextUtils.isEmpty(str1)) || (!TextUtils.isEmpty(str2)))
        {
            // Substyles 3 and 6 show the title, a separator and the description together in the
            // body. The other substyles show the description, or the title when the description is
            // empty. Example: title "A" with an empty description shows "A".
            if ((this.substyle != 3) && (this.substyle != 6))
            {
                if (TextUtils.isEmpty(str1))
                    str1 = str2;
            }
            else
            {
                str1 = str2 + StringDecoder2.decode(new byte[] {}, 145) + str1;
            }
            if (this.descView != null)
            {
                this.descView.setVisibility(0);
                this.descView.setText(str1);
                this.builder.setBodyId(n);
            }
        }
        if (this.buttonView != null)
        {
            this.mClickViewlist.add(this.buttonView);
            this.buttonView.setText(str3);
            this.builder.setCallToActionId(this.buttonView.getId());
        }
        setViewListener();
        setCloseViewLayout();
        // These params start as match-parent width and wrap height. setScreanOrientation switches
        // them to wrap/match in landscape, so it must run before the substyle adjustments below.
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        setScreanOrientation(this.mediaLayout, localLayoutParams);
        if (this.substyle == 15)
        {
            // Substyle 15 fills the height and starts below the status bar. The other substyles
            // are centered.
            localLayoutParams.height = -1;
            localLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
        }
        else
        {
            localLayoutParams.gravity = 17;
            if (this.screenOrientation == 1)
            {
                try
                {
                    // In portrait, only the four platform names compared here get 10 dp side
                    // margins. Any exception, such as a null platform, leaves the margins at zero.
                    String str4 = this.adParam.getPlatform().toLowerCase();
                    if ((TextUtils.equals(str4, StringDecoder2.decode(new byte[] {}, 120))) || (TextUtils.equals(str4, StringDecoder.decode(new byte[] {}, 118))) || (TextUtils.equals(str4, StringDecoder.decode(new byte[] {}, 52))) || (TextUtils.equals(str4, StringDecoder2.decode(new byte[] {}, 222))))
                    {
                        int i1 = DensityUtil.dp2px(getContext(), 10.0F);
                        localLayoutParams.leftMargin = i1;
                        localLayoutParams.rightMargin = i1;
                    }
                }
                catch (Exception localException)
                {
                }
            }
        }
        addView(this.dialogView, localLayoutParams);
    }

    @Override
    public void onClick()
    {
        // Base click handling runs first. After that, substyles 19 to 21 grow the close button to
        // 25 dp, up from the 11 to 20 dp set in setCloseViewLayout.
        super.onClick();
        try
        {
            if ((this.substyle == 19) || (this.substyle == 20) || (this.substyle == 21))
            {
                int i = DensityUtil.dp2px(getContext(), 25.0F);
                ViewGroup.LayoutParams localLayoutParams = this.closeView.getLayoutParams();
                localLayoutParams.width = i;
                localLayoutParams.height = i;
                this.closeView.setLayoutParams(localLayoutParams);
                Logger.d(StringDecoder2.decode(new byte[] {}, 114), StringDecoder.decode(new byte[] {}, 122));
            }
        }
        catch (Exception localException)
        {
        }
    }

    /**
     * Adds the ad image to the media frame. The layers go background, then mask (both from
     * setMediaBG), then image, then the logo at the bottom-right (gravity 85).
     */
    @Override
    public void setImageViewParams(Bitmap paramBitmap)
    {
        ImageView localImageView = new ImageView(getContext());
        localImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        localImageView.setImageBitmap(paramBitmap);
        localImageView.setId(ViewIds.imageView);
        int i = paramBitmap.getWidth();
        int j = paramBitmap.getHeight();
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        localLayoutParams.gravity = 17;
        // Only square images under 150 px are shown at native size, for example 100x100, which the
        // image then scales into with FIT_CENTER. All other images fill the frame.
        if ((i == j) && ((i < 150.0F) || (j < 150.0F)))
        {
            localLayoutParams.width = i;
            localLayoutParams.height = j;
        }
        // Substyles 9 to 17 keep the frame's current ratio, and substyle 15 also adds a 2 dp by 4
        // dp padded frame. The other substyles take their ratio from the image, for example
        // 1200x600 gives 2.0.
        if ((this.substyle >= 9) && (this.substyle <= 17))
        {
            if (this.substyle == 15)
            {
                int k = DensityUtil.dp2px(getContext(), 4.0F);
                int m = DensityUtil.dp2px(getContext(), 2.0F);
                localImageView.setPadding(m, k, m, k);
                localImageView.setBackgroundResource(ResIds.imageFrame);
            }
        }
        else
        {
            this.mediaLayout.setRatio((float)i / j);
        }
        Logger.d(StringDecoder.decode(new byte[] {}, 145), StringDecoder2.decode(new byte[] {}, 233) + this.substyle + StringDecoder.decode(new byte[] {}, 2) + this.mediaLayout.getRatio());
        if (this.substyle != 15)
        {
            // A mutable RGB_565 copy is stored and used as the background, while the image view
            // keeps the bitmap passed in. Substyle 15 skips both, so it has no background layer.
            Bitmap localBitmap = paramBitmap.copy(Bitmap.Config.RGB_565, true);
            this.nativeAdData.setBitmap(localBitmap);
            setMediaBG(this.mediaLayout, localBitmap);
        }
        this.mediaLayout.addView(localImageView, localLayoutParams);
        FrameLayout.LayoutParams localLayoutParams1 = new FrameLayout.LayoutParams(-2, -2);
        localLayoutParams1.gravity = 85;
        this.mediaLayout.addView(this.logoView, localLayoutParams1);
        setGGLogo(this.logoView);
    }

    /**
     * Media views use a fixed ratio of 1.6. The background comes from any stored bitmap or,
     * failing that, from the image URL. The media view is then added on top of the background and
     * mask, and the logo on top of it.
     */
    @Override
    public void setMediaViewParams(View paramView)
    {
        FrameLayout.LayoutParams localLayoutParams1 = new FrameLayout.LayoutParams(-1, -1);
        localLayoutParams1.gravity = 17;
        this.mediaLayout.setRatio(1.6F);
        Logger.d(StringDecoder.decode(new byte[] {}, 172), StringDecoder2.decode(new byte[] {}, 113) + 1.6F);
        setMediaBG(this.mediaLayout, this.nativeAdData.getBitmap());
        this.mediaLayout.addView(paramView, localLayoutParams1);
        FrameLayout.LayoutParams localLayoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        localLayoutParams2.gravity = 85;
        this.mediaLayout.addView(this.logoView, localLayoutParams2);
        setGGLogo(this.logoView);
        if (this.substyle == 15)
            setDialog15TopLayoutParams(this.mediaLayout);
    }

    @Override
    public boolean setShowLayoutParams()
    {
        // The layout offset comes from an adParam extra. Integer.parseInt throws
        // NumberFormatException if that value is not numeric.
        if (!TextUtils.isEmpty(this.adParam.getExtra(StringDecoder.decode(new byte[] {}, 157))))
            this.layoutY = Integer.parseInt(this.adParam.getExtra(StringDecoder2.decode(new byte[] {}, 18)));
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        localLayoutParams.gravity = 17;
        int i = getChildCount();
        View localView = null;
        // The offset is applied only when dialogView is the only child. The child is then centered
        // horizontally and placed layoutY pixels from the top, not vertically centered.
        if (i == 1)
            localView = getChildAt(0);
        if ((localView != null) && (this.layoutY > 0))
        {
            FrameLayout.LayoutParams localLayoutParams1 = (FrameLayout.LayoutParams)localView.getLayoutParams();
            localLayoutParams1.gravity = 1;
            localLayoutParams1.topMargin = this.layoutY;
        }
        // The root always fills its parent, centered, whatever the offset. The method always
        // returns true.
        setLayoutParams(localLayoutParams);
        return true;
    }
}
