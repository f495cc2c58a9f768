/*
 * Builds a dialog that shows a message, an optional percentage value and confirm and cancel
 * buttons, choosing one of two layouts when it is constructed. The constructor runs init, which
 * looks up layout and view resources by name at runtime; if the main layout is not found it
 * inflates a simpler layout and returns early, otherwise it inflates a RelativeLayout, orders its
 * two containers by a configured mode and sizes views from the screen dimensions. Button clicks
 * are forwarded to the confirmListener and cancelListener fields at click time, so listeners can
 * be set after construction through the setters. showProgress and setTitle only affect views that
 * the simpler layout path looks up.
 */
package app.device.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.strings.StringDecoder;
import app.strings.StringUnscrambler;
import app.util.common.AdConfig;
import app.util.common.Logger;
import app.util.display.DensityUtil;

import java.text.DecimalFormat;

public class MessageDialog extends Dialog {

    /**
     * Assigned on both layout paths; setConfirmListener and setCancelListener call setVisibility
     * on these buttons directly, so they rely on init having found them.
     */
    public View cancelButton;
    public View confirmButton;
    public ImageView closeButton;
    /**
     * Read from AdConfig in init: 0 places bottomContainer below contentContainer, 1 places
     * contentContainer below bottomContainer, and any other value keeps the positions from the
     * layout resource.
     */
    public int layoutMode;
    public LinearLayout rootContainer;
    public ImageView topImage;
    public LinearLayout contentContainer;
    public LinearLayout bottomContainer;
    /**
     * Resource ids of the two containers, used both to find them and as the anchors of the BELOW
     * rules that order them.
     */
    public int topAnchorId;
    public int bottomAnchorId;
    public TextView txtTitle;
    public TextView txtViewMessage;
    /**
     * Set only on the main layout path; txtProgressLabel and imgProgress below are set only on the
     * simpler path, so each path leaves the others null.
     */
    public TextView txtProgress;
    public TextView txtProgressLabel;
    public ImageView imgProgress;
    /**
     * Null means a click on the button does nothing; the click handlers read this field when the
     * click happens, not when they are attached.
     */
    public View.OnClickListener confirmListener = null;
    public View.OnClickListener cancelListener = null;

    /**
     * i is a value in hundredths that is shown only when positive, and str is the message, shown
     * only when non-empty; str is dereferenced, so it must not be null.
     */
    public MessageDialog(Context context, int i, String str) {
        super(context);
        init(context, i, str);
    }

    /**
     * Static accessors through which the anonymous click handlers in init read the current field
     * values.
     */
    public static TextView getMessageView(MessageDialog dialog) {
        return dialog.txtViewMessage;
    }

    public static View.OnClickListener getCancelListener(MessageDialog dialog) {
        return dialog.cancelListener;
    }

    public static View.OnClickListener getConfirmListener(MessageDialog dialog) {
        return dialog.confirmListener;
    }

    public void init(Context context, int i, String str) {
        // getIdentifier returns 0 when no resource has that name, so a value of 0 or less selects
        // the simpler layout below.
        int identifier = getContext().getResources().getIdentifier(StringDecoder.decode(new byte[0], 118), StringUnscrambler.decode(new byte[0], 97), getContext().getPackageName());
        // The value comes from AdConfig with 0 passed as the third argument and decides the
        // container order further down.
        layoutMode = AdConfig.getInt(StringUnscrambler.decode(new byte[0], 169), StringUnscrambler.decode(new byte[0], 139), 0);
        String format = StringDecoder.decode(new byte[0], 102) + layoutMode + StringDecoder.decode(new byte[0], 133) + i;
        Logger.log(StringDecoder.decode(new byte[0], 108), format);
        if (identifier <= 0) {
            // No custom layout available: fall back to the plain progress layout
            String packageName = context.getPackageName();
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The simpler layout is centered in a window that wraps its content, unlike the
            // full-screen transparent window of the main path.
            window.setGravity(Gravity.CENTER);
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            setContentView((ViewGroup) LayoutInflater.from(context).inflate(context.getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 247), StringUnscrambler.decode(new byte[0], 100), context.getPackageName()), (ViewGroup) null));
            getWindow().setBackgroundDrawableResource(context.getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 3), StringUnscrambler.decode(new byte[0], 222), packageName));
            // Zero or negative values leave the progress text as the layout defines it; for
            // example, i = 2550 becomes 25.5 before it is formatted and given a suffix.
            if (i > 0) {
                DecimalFormat decimalFormat = new DecimalFormat(StringUnscrambler.decode(new byte[0], 195));
                TextView textView = (TextView) findViewById(context.getResources().getIdentifier(StringDecoder.decode(new byte[0], 164), StringDecoder.decode(new byte[0], 241), context.getPackageName()));
                if (textView != null) {
                    textView.setText(decimalFormat.format(((double) i) / 100.0d) + StringUnscrambler.decode(new byte[0], 156));
                }
            }
            if (str.length() > 0) {
                TextView textView2 = (TextView) findViewById(context.getResources().getIdentifier(StringDecoder.decode(new byte[0], 91), StringDecoder.decode(new byte[0], 7), context.getPackageName()));
                if (textView2 != null) {
                    // Unbounded horizontal scrolling, a repeat limit of -1 (repeat forever) and
                    // focus together let the text scroll as a marquee if the layout enables one.
                    textView2.setHorizontallyScrolling(true);
                    textView2.setMarqueeRepeatLimit(-1);
                    textView2.setClickable(true);
                    textView2.setFocusableInTouchMode(true);
                    textView2.requestFocus();
                    textView2.setText(str);
                }
            }
            // Kept in fields so that showProgress can fill and reveal them later.
            txtProgressLabel = (TextView) findViewById(context.getResources().getIdentifier(StringDecoder.decode(new byte[0], 236), StringUnscrambler.decode(new byte[0], 85), context.getPackageName()));
            imgProgress = (ImageView) findViewById(context.getResources().getIdentifier(StringDecoder.decode(new byte[0], 135), StringUnscrambler.decode(new byte[0], 233), context.getPackageName()));
            // The close button only dismisses the dialog and goes through no listener.
            ImageButton imageButton = (ImageButton) findViewById(context.getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 51), StringDecoder.decode(new byte[0], 108), context.getPackageName()));
            if (imageButton != null) {
                imageButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View param1View) {
                        dismiss();
                    }
                });
            }
            confirmButton = findViewById(context.getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 160), StringUnscrambler.decode(new byte[0], 134), context.getPackageName()));
            if (confirmButton != null) {
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View param1View) {
                        if (confirmListener != null) {
                            confirmListener.onClick(param1View);
                        }
                    }
                });
            }
            // Hidden in every case here; setConfirmListener shows it again once it is given a
            // non-null listener, and the cancel button below works the same way.
            confirmButton.setVisibility(View.GONE);
            cancelButton = findViewById(context.getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 189), StringUnscrambler.decode(new byte[0], 219), context.getPackageName()));
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View param1View) {
                        if (cancelListener != null) {
                            cancelListener.onClick(param1View);
                        }
                    }
                });
            }
            cancelButton.setVisibility(View.GONE);
            // Kept so that setTitle can change the title later.
            txtTitle = (TextView) findViewById(context.getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 51), StringUnscrambler.decode(new byte[0], 6), context.getPackageName()));
            // Returning here skips all container ordering, screen-based sizing and window styling
            // that follows.
            return;
        }
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(identifier, (ViewGroup) null);
        // These two ids are kept as locals because the later ABOVE and RIGHT_OF rules anchor the
        // top image and the close button to these views.
        int identifier2 = getContext().getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 207), StringDecoder.decode(new byte[0], 67), getContext().getPackageName());
        int identifier3 = getContext().getResources().getIdentifier(StringDecoder.decode(new byte[0], 174), StringUnscrambler.decode(new byte[0], 90), getContext().getPackageName());
        rootContainer = (LinearLayout) relativeLayout.findViewById(identifier2);
        topImage = (ImageView) relativeLayout.findViewById(identifier3);
        txtViewMessage = (TextView) relativeLayout.findViewById(getContext().getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 43), StringDecoder.decode(new byte[0], 164), getContext().getPackageName()));
        txtProgress = (TextView) relativeLayout.findViewById(getContext().getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 148), StringDecoder.decode(new byte[0], 159), getContext().getPackageName()));
        confirmButton = relativeLayout.findViewById(getContext().getResources().getIdentifier(StringDecoder.decode(new byte[0], 87), StringUnscrambler.decode(new byte[0], 169), getContext().getPackageName()));
        cancelButton = relativeLayout.findViewById(getContext().getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 185), StringDecoder.decode(new byte[0], 66), getContext().getPackageName()));
        closeButton = (ImageView) relativeLayout.findViewById(getContext().getResources().getIdentifier(StringUnscrambler.decode(new byte[0], 220), StringUnscrambler.decode(new byte[0], 65), getContext().getPackageName()));
        topAnchorId = getContext().getResources().getIdentifier(StringDecoder.decode(new byte[0], 137), StringDecoder.decode(new byte[0], 133), getContext().getPackageName());
        bottomAnchorId = getContext().getResources().getIdentifier(StringDecoder.decode(new byte[0], 213), StringDecoder.decode(new byte[0], 129), getContext().getPackageName());
        contentContainer = (LinearLayout) relativeLayout.findViewById(topAnchorId);
        bottomContainer = (LinearLayout) relativeLayout.findViewById(bottomAnchorId);
        // The configured mode decides which container is placed below the other
        if (layoutMode == 0) {
            RelativeLayout.LayoutParams cLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            cLayoutParams.addRule(RelativeLayout.BELOW, topAnchorId);
            // Leaves a 10dp gap between the two stacked containers; the branch for mode 1 below
            // mirrors this with the roles swapped.
            cLayoutParams.topMargin = DensityUtil.dpToPx(context, 10.0f);
            bottomContainer.setLayoutParams(cLayoutParams);
        } else if (layoutMode == 1) {
            RelativeLayout.LayoutParams cLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            cLayoutParams2.addRule(RelativeLayout.BELOW, bottomAnchorId);
            cLayoutParams2.topMargin = DensityUtil.dpToPx(context, 10.0f);
            contentContainer.setLayoutParams(cLayoutParams2);
        }
        // Same hundredths conversion as on the simpler path, but the result goes into txtProgress.
        if (i > 0) {
            DecimalFormat decimalFormat2 = new DecimalFormat(StringDecoder.decode(new byte[0], 22));
            if (txtProgress != null) {
                txtProgress.setText(decimalFormat2.format(((double) i) / 100.0d) + StringUnscrambler.decode(new byte[0], 106));
            }
        }
        if (str.length() > 0 && txtViewMessage != null) {
            txtViewMessage.setText(str);
            txtViewMessage.setHorizontallyScrolling(true);
            txtViewMessage.setMarqueeRepeatLimit(-1);
            txtViewMessage.setClickable(true);
            txtViewMessage.setFocusableInTouchMode(true);
            txtViewMessage.requestFocus();
            // Clicking the message sets it clickable and focusable again and requests focus, so
            // the text can resume scrolling after another view has taken focus.
            txtViewMessage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    getMessageView(MessageDialog.this).setClickable(true);
                    getMessageView(MessageDialog.this).setFocusableInTouchMode(true);
                    getMessageView(MessageDialog.this).requestFocus();
                }
            });
        }
        // closeButton, confirmButton and cancelButton are used without null checks here, so the
        // main layout must contain all three.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MessageDialog.this.dismiss();
            }
        });
        // On this path init does not hide either button; their visibility comes from the layout
        // until a setter is called.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (getConfirmListener(MessageDialog.this) != null) {
                    getConfirmListener(MessageDialog.this).onClick(view);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (getCancelListener(MessageDialog.this) != null) {
                    getCancelListener(MessageDialog.this).onClick(view);
                }
            }
        });
        // i2 and i3 are the screen width and height in pixels, i4 is 60dp (the top image height
        // and overlap) and i5 is 350dp (the preferred dialog size).
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i2 = displayMetrics.widthPixels;
        int i3 = displayMetrics.heightPixels;
        int i4 = DensityUtil.dpToPx(getContext(), 60.0f);
        int i5 = DensityUtil.dpToPx(getContext(), 350.0f);
        String format2 = StringDecoder.decode(new byte[0], 245) + i5 + StringUnscrambler.decode(new byte[0], 45) + i2 + StringDecoder.decode(new byte[0], 107) + i3;
        Logger.log(StringUnscrambler.decode(new byte[0], 231), format2);
        // For example, with a 1920x1080 screen, dpToPx(60) = 120 and dpToPx(350) = 700, i5 stays
        // 700 and the root becomes 580 wide and 580 minus 10dp high. On a 1000-pixel-high screen
        // where dpToPx(350) is 1100, i5 would first be capped to 1000.
        if (i2 > i3) {
            // Landscape: the dialog size is limited by the screen height
            if (i5 > i3) {
                i5 = i3;
            }
            int i6 = i5 - i4;
            RelativeLayout.LayoutParams dLayoutParams = new RelativeLayout.LayoutParams(i6, i6 - DensityUtil.dpToPx(getContext(), 10.0f));
            // The negative bottom margin of -i4 moves the centered root to make room for the top
            // image that sits above it.
            dLayoutParams.bottomMargin = -i4;
            dLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootContainer.setLayoutParams(dLayoutParams);
            Logger.log(StringDecoder.decode(new byte[0], 83), StringDecoder.decode(new byte[0], 193) + i5);
            Logger.log(StringDecoder.decode(new byte[0], 57), StringDecoder.decode(new byte[0], 121) + i4);
            int i13 = DensityUtil.dpToPx(getContext(), 70.0f);
            // The top image is i5 minus 70dp on each side wide and i4 high (420 by 120 in the
            // example above); its -34dp bottom margin makes it overlap the top edge of the root.
            RelativeLayout.LayoutParams lp0 = new RelativeLayout.LayoutParams(i5 - (i13 * 2), i4);
            lp0.bottomMargin = DensityUtil.dpToPx(getContext(), -34.0f);
            lp0.topMargin = DensityUtil.dpToPx(getContext(), 10.0f);
            lp0.addRule(RelativeLayout.ABOVE, identifier2);
            lp0.addRule(RelativeLayout.CENTER_HORIZONTAL);
            topImage.setLayoutParams(lp0);
            int i14 = DensityUtil.dpToPx(getContext(), 40.0f);
            // The 40dp square close button sits to the right of the top image, 10dp from it and
            // 18dp down.
            RelativeLayout.LayoutParams pLayoutParams = new RelativeLayout.LayoutParams(i14, i14);
            pLayoutParams.addRule(RelativeLayout.RIGHT_OF, identifier3);
            pLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 10.0f);
            pLayoutParams.topMargin = DensityUtil.dpToPx(getContext(), 18.0f);
            closeButton.setLayoutParams(pLayoutParams);
        } else {
            // In portrait the root keeps the full 350dp as its height without a cap and fills the
            // width minus 30dp on each side. The top image fills the width minus 70dp on each side
            // and overlaps the root by 22dp.
            int i7 = DensityUtil.dpToPx(getContext(), 30.0f);
            RelativeLayout.LayoutParams rLayoutParams0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, i5);
            rLayoutParams0.rightMargin = i7;
            rLayoutParams0.leftMargin = i7;
            rLayoutParams0.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootContainer.setLayoutParams(rLayoutParams0);
            int i8 = DensityUtil.dpToPx(getContext(), 70.0f);
            RelativeLayout.LayoutParams lLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, i4);
            lLayoutParams.rightMargin = i8;
            lLayoutParams.leftMargin = i8;
            lLayoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), -22.0f);
            lLayoutParams.addRule(RelativeLayout.ABOVE, identifier2);
            lLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            topImage.setLayoutParams(lLayoutParams);
        }
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(relativeLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window2 = getWindow();
        if (window2 != null) {
            // A full-screen, transparent and undimmed window without decor padding means only the
            // layout's own views are drawn, and the root is centered by its CENTER_IN_PARENT rule.
            window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window2.getDecorView().setPadding(0, 0, 0, 0);
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window2.setDimAmount(0.0f);
        }
    }

    /**
     * The button is visible only while a listener is set; passing null hides it and stops clicks
     * from being forwarded.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        int i = (listener == null) ? View.GONE : View.VISIBLE;
        this.confirmButton.setVisibility(i);
        this.confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        int i = (listener == null) ? View.GONE : View.VISIBLE;
        this.cancelButton.setVisibility(i);
        this.cancelListener = listener;
    }

    /**
     * param1Float is a fraction: 0.42 is shown as 42 and 0.999 as 99 because the int cast
     * truncates, and nothing limits values above 1. Values of zero or less are ignored, as is
     * every call on the main layout path, where txtProgressLabel stays null.
     */
    public void showProgress(float param1Float) {
        if (param1Float > 0.0F && this.txtProgressLabel != null) {
            this.txtProgressLabel.setText(StringDecoder.decode(new byte[0], 26) + (int)(100.0F * param1Float) + StringDecoder.decode(new byte[0], 152));
            this.txtProgressLabel.setVisibility(View.VISIBLE);
            this.imgProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // An empty title is ignored, and super.setTitle is never called, so only the layout's own
        // title view changes, and only on the simpler layout path.
        if (title.length() > 0 && this.txtTitle != null)
            this.txtTitle.setText(title);
    }
}
