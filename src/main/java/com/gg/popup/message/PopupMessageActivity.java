/*
 * Shows a small message window at the top of the screen that lets touches through to whatever lies
 * behind it. The window closes on its close button or on a touch outside it. Window flags and
 * placement are set first, then the layout is inflated, and the text is filled in from an intent
 * extra. In landscape the window spans the full width and shows smaller, left-aligned text;
 * otherwise it is pushed down by getTopOffset. Once the text is set, a boolean flag is written to
 * AdConfig.
 */
package com.gg.popup.message;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.strings.core.impl.StringDecoder;
import app.codec.strings.core.impl.TextDecoder;
import sdk.union.core.ui.LayoutIds;
import app.union.core.base.ViewIds;
import app.config.remote2.AdManager;
import app.util.common.AdConfig;
import app.util.common.Logger;
import app.util.display.DensityUtil;

public class PopupMessageActivity extends Activity {
    public String messageText;
    public TextView messageView;

    /**
     * Looks up a dimension resource by name, type and package and returns its size in pixels. The
     * result is 0 when the identifier is not found, and 30dp if the lookup throws.
     */
    public int getTopOffset() {
        int i = 0;
        try {
            int identifier = getResources().getIdentifier(TextDecoder.decode(new byte[]{}, 63),
                    TextDecoder.decode(new byte[]{}, 109),
                    StringDecoder.decode(new byte[]{}, 207));
            if (identifier > 0) {
                i = getResources().getDimensionPixelSize(identifier);
            }
            return i;
        } catch (Exception e) {
            return DensityUtil.dpToPx(this, 30.0f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = getApplicationInfo().targetSdkVersion;
        int orientation = AdManager.getInstance().getOrientation();
        // No orientation request on API 26 and 27 when the app targets API 28 or higher
        if (i < Build.VERSION_CODES.P || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setRequestedOrientation(orientation);
        } else {
            Logger.warn(StringDecoder.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 157));
        }
        // With NOT_TOUCH_MODAL, touches outside this window reach the windows behind it.
        // WATCH_OUTSIDE_TOUCH makes such touches arrive here as ACTION_OUTSIDE, which onTouchEvent
        // uses to close the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Removing the decor padding lets the content sit flush against the window edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.TOP;
        attributes.horizontalMargin = 0.0f;
        // Only the exact LANDSCAPE constant takes this branch; sensor or reverse landscape values
        // fall through to the offset layout.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.verticalMargin = 0.0f;
            attributes.y = 0;
        } else {
            attributes.y = getTopOffset();
        }
        window.setAttributes(attributes);
        // The window flags and attributes are all applied before super.onCreate and before the
        // content view is inflated.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutItem);
        findViewById(ViewIds.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMessageActivity.this.finish();
            }
        });
        // If the extra is absent, this is null, and setText later shows an empty view.
        this.messageText = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, 163));
        this.messageView = (TextView) findViewById(ViewIds.messageViewId);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            Logger.debug(TextDecoder.decode(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 95));
            this.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            this.messageView.setGravity(Gravity.LEFT);
            // These new params replace the layout's own, so any rules the XML gave this view are
            // dropped in landscape.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DensityUtil.dpToPx(this, 10.0f);
            layoutParams.rightMargin = DensityUtil.dpToPx(this, 10.0f);
            layoutParams.topMargin = DensityUtil.dpToPx(this, 2.0f);
            this.messageView.setLayoutParams(layoutParams);
        }
        this.messageView.setText(this.messageText);
        AdConfig.putBoolean(TextDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 42), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event other than an outside touch is handled normally. An outside touch closes the
        // activity and is consumed.
        if (MotionEvent.ACTION_OUTSIDE != event.getAction()) {
            return super.onTouchEvent(event);
        }
        finish();
        return true;
    }
}
