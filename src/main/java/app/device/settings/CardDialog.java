/*
 * Builds a full-screen dialog with a transparent, undimmed window from a layout found by name at
 * run time, and finds its content area, icon, buttons and title and bottom sections the same way.
 * The constructor does all of this through setupLayout. It reads a layout mode from AdConfig to
 * choose which of the title and bottom sections sits below the other, then sizes the content, icon
 * and close button differently for landscape and portrait screens. The click handlers are
 * installed once and read the listener fields at click time, so a listener can be replaced at any
 * point after construction.
 */
package app.device.settings;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.display.DensityUtil;
import app.util.common.AdConfig;
import app.util.common.Logger;
import app.encode.string.codec.decode.ByteStringDecoder;
import app.encode.string.codec.decode.StringDecoder;

public class CardDialog extends Dialog {
    /**
     * Read from AdConfig with a default of 0. Only 0 and 1 change the layout; any other value
     * keeps the title and bottom sections where the XML puts them.
     */
    public int layoutMode;
    public LinearLayout contentLayout, titleLayout, bottomLayout;
    public View positiveButton;
    public View negativeButton;
    public ImageView closeButton;

    /**
     * Kept as ids because the RelativeLayout rules below anchor one section to the other by id.
     */
    public int titleLayoutId;
    public int bottomLayoutId;
    public ImageView iconImage;
    /**
     * Null until a setter runs. A null field turns that button's click into a no-op, but the close
     * button still fades and dismisses.
     */
    public View.OnClickListener positiveListener = null;
    public View.OnClickListener negativeListener = null;
    public View.OnClickListener closeListener = null;


    /**
     * All view setup happens here, so the view fields are assigned before the constructor returns,
     * as long as the root layout lookup passes the check below.
     */
    public CardDialog(Context context) {
        super(context);
        setupLayout(context);
    }

    public void setupLayout(Context context) {
        // Each resource is looked up by a name and type decoded at run time against this app's
        // package. This first one is the root layout, which must be a RelativeLayout because of
        // the cast below.
        int identifier = context.getResources().getIdentifier(
                ByteStringDecoder.decode(new byte[]{}, 188),
                StringDecoder.decode(new byte[]{}, 90),
                context.getPackageName());

        layoutMode = AdConfig.getInt(StringDecoder.decode(new byte[]{}, 235),
                ByteStringDecoder.decode(new byte[]{}, 93), 0);

        if (identifier != -1) {
            // Inflated with no parent; the root's size comes from the params given to
            // setContentView further down.
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(identifier, null);

            int contentLayoutId = context.getResources().getIdentifier(
                    ByteStringDecoder.decode(new byte[]{}, 199),
                    StringDecoder.decode(new byte[]{}, 161),
                    context.getPackageName());

            int iconLayoutId = context.getResources().getIdentifier(
                    ByteStringDecoder.decode(new byte[]{}, 128),
                    StringDecoder.decode(new byte[]{}, 61),
                    context.getPackageName());

            contentLayout = view.findViewById(contentLayoutId);
            iconImage = view.findViewById(iconLayoutId);
            positiveButton = view.findViewById(context.getResources().getIdentifier(ByteStringDecoder.decode(new byte[]{}, 71),
                    StringDecoder.decode(new byte[]{}, 47),
                    context.getPackageName()));
            negativeButton = view.findViewById(context.getResources().getIdentifier(
                    ByteStringDecoder.decode(new byte[]{}, 118),
                    StringDecoder.decode(new byte[]{}, 153),
                    context.getPackageName()));

            closeButton =  view.findViewById(context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 218),
                    StringDecoder.decode(new byte[]{}, 22),
                    context.getPackageName()));

            titleLayoutId = getContext().getResources().getIdentifier(StringDecoder.decode(
                    new byte[]{}, 72),
                    ByteStringDecoder.decode(new byte[]{}, 230), getContext().getPackageName());

            bottomLayoutId = getContext().getResources().getIdentifier(StringDecoder.decode(
                    new byte[]{}, 116),
                    StringDecoder.decode(
                            new byte[]{}, 49), getContext().getPackageName());
            titleLayout = view.findViewById(titleLayoutId);
            bottomLayout = view.findViewById(bottomLayoutId);
            // Mode 0 puts the bottom layout below the title layout, mode 1 the title layout below the bottom layout.
            if (layoutMode == 0) {
                // New params replace any rules set in the XML, so only BELOW and the 20 dp top
                // margin apply to the bottom section.
                RelativeLayout.LayoutParams bottomLayoutParams
                        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bottomLayoutParams.addRule(RelativeLayout.BELOW, titleLayoutId);
                bottomLayoutParams.topMargin = DensityUtil.dp2px(context, 20);
                bottomLayout.setLayoutParams(bottomLayoutParams);
            } else if (layoutMode == 1) {
                RelativeLayout.LayoutParams topLayoutParams
                        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                topLayoutParams.addRule(RelativeLayout.BELOW, bottomLayoutId);
                topLayoutParams.topMargin = DensityUtil.dp2px(context, 20);
                titleLayout.setLayoutParams(topLayoutParams);
            }

            // Fades the close view from alpha 0 to 1 over 300 ms, calls the close listener while
            // the dialog is still showing, then dismisses.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator closeAlpha = ObjectAnimator.ofFloat(v, View.ALPHA, 0.f, 1.f);
                    closeAlpha.setDuration(300);
                    closeAlpha.start();
                    if (closeListener != null) {
                        closeListener.onClick(v);
                    }
                    dismiss();
                }
            });
            // Positive and negative clicks never dismiss the dialog themselves; the listener has
            // to do that if it is needed.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                }
            });

            // The branch is chosen from the pixel size of the default display. Wider than tall
            // takes the landscape path; a square screen falls to the portrait branch.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            // In pixels: a 60 dp strip used as the icon height and a 340 dp target content height.
            int bottomHeight = DensityUtil.dp2px(context, 60);
            int contentHeight = DensityUtil.dp2px(context, 340);
            // Logs the content height and the screen width and height.
            Logger.d(ByteStringDecoder.decode(new byte[]{}, 100),
                    ByteStringDecoder.decode(new byte[]{}, 124) + contentHeight + ByteStringDecoder.decode(new byte[]{}, 138) + screenWidth + ByteStringDecoder.decode(new byte[]{}, 238) + screenHeight);


            if (screenWidth > screenHeight) {
                // Landscape: a square content area bounded by the screen height.
                if (contentHeight > screenHeight) {
                    contentHeight = screenHeight;
                }
                // Example with pixel values: contentHeight 680, bottomHeight 120 and screen height
                // 600. The height is clamped to 600, so contentSize is 480, and the content is 480
                // wide and 480 minus 10 dp tall.
                int contentSize = contentHeight - bottomHeight;
                RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(contentSize, contentSize - DensityUtil.dp2px(context, 10));
                // Sets a negative bottom margin equal to the strip height, together with centering
                // in the parent.
                contentLayoutParams.bottomMargin = -1 * bottomHeight;
                contentLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                contentLayout.setLayoutParams(contentLayoutParams);

                Logger.d(ByteStringDecoder.decode(new byte[]{}, 240),
                        ByteStringDecoder.decode(new byte[]{}, 173) + contentHeight);
                Logger.d(ByteStringDecoder.decode(new byte[]{}, 52),
                        StringDecoder.decode(new byte[]{}, 140) + bottomHeight);

                int iconMargin = DensityUtil.dp2px(context, 70);
                // Icon width is the clamped content height minus 70 dp on each side. For example,
                // 600 minus 2 × 140 gives 320 pixels.
                RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(contentHeight - iconMargin * 2, bottomHeight);
                // The negative bottom margin lets the icon, which sits above the content area,
                // overlap it by 34 dp.
                iconLayoutParams.bottomMargin = DensityUtil.dp2px(context, -34);
                iconLayoutParams.topMargin = DensityUtil.dp2px(context, 10);
                iconLayoutParams.addRule(RelativeLayout.ABOVE, contentLayoutId);
                iconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                iconImage.setLayoutParams(iconLayoutParams);


                // In landscape only, the close button is a 40 dp square placed to the right of the
                // icon, 10 dp from it and 18 dp from the top.
                int cx = DensityUtil.dp2px(context, 40);
                RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(cx, cx);
                closeLayoutParams.addRule(RelativeLayout.RIGHT_OF, iconLayoutId);
                closeLayoutParams.leftMargin = DensityUtil.dp2px(context, 10);
                closeLayoutParams.topMargin = DensityUtil.dp2px(context, 18);
                closeButton.setLayoutParams(closeLayoutParams);

            } else {
                // Portrait keeps the full 340 dp content height, unclamped, across the whole width
                // minus 30 dp margins on each side.
                int margin = DensityUtil.dp2px(context, 30);
                RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight);
                contentLayoutParams.rightMargin = margin;
                contentLayoutParams.leftMargin = margin;
                contentLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                contentLayout.setLayoutParams(contentLayoutParams);

                // The icon spans the width minus 70 dp on each side and overlaps the content by 22
                // dp. The close button keeps its XML params in this branch.
                int iconMargin2 = DensityUtil.dp2px(context, 70);
                RelativeLayout.LayoutParams iconLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bottomHeight);
                iconLayoutParams2.rightMargin = iconMargin2;
                iconLayoutParams2.leftMargin = iconMargin2;
                iconLayoutParams2.bottomMargin = DensityUtil.dp2px(context, -22);
                iconLayoutParams2.addRule(RelativeLayout.ABOVE, contentLayoutId);
                iconLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                iconImage.setLayoutParams(iconLayoutParams2);
            }

            // Must come before setContentView, because Android refuses window feature requests
            // once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            Window window = getWindow();
            if (window != null) {
                // Together with the transparent background, zero decor padding and no dimming,
                // this leaves only the inflated layout visible, filling the screen.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setDimAmount(0.0f);
            }
        }
    }

    /**
     * Needs the setup above to have found the button. A null listener hides the button with GONE,
     * and a non-null one shows it.
     */
    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        positiveListener = listener;
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        negativeListener = listener;
    }

    /**
     * Does not touch visibility, so the close button stays shown whether or not a listener is set.
     */
    public void setCloseListener(View.OnClickListener listener) {
        closeListener = listener;
    }
}
