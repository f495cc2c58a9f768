package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stands in for the vivo mobile-ads SDK's floating icon ad (no real ads): a load with a position id reports
 * ready, one without fails; a show puts an empty icon view on the activity's content at x, y; destroy takes it off.
 */
public class UnifiedVivoFloatIconAd {
    public final AdParams params;
    public final UnifiedVivoFloatIconAdListener listener;
    public View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.getPositionId() == null || params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "no position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity, int x, int y) {
        iconView = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.leftMargin = Math.max(x, 0);
        lp.topMargin = Math.max(y, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(iconView, lp);
        listener.onAdShow();
    }

    public void destroy() {
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}
