/*
 * Listener that AutoSize calls around each adaptation: before adapting an activity it stores that
 * activity's screen size and picks a design size by orientation.
 */
package app.databinding;

import android.app.Activity;
import android.content.res.Configuration;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AdaptCallback implements onAdaptListener {
    @Override
    public void onAdaptBefore(Object obj, Activity activity) {
        // The screen size is read from the activity on every call; index 0 is the width and index
        // 1 the height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        // Landscape uses 640 by 360 dp so the wider side stays 640; any other orientation gets 360
        // by 640.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig manager = AutoSizeConfig.getInstance();
            manager.setDesignWidthInDp(640);
            manager.setDesignHeightInDp(360);
            return;
        }
        AutoSizeConfig manager = AutoSizeConfig.getInstance();
        manager.setDesignWidthInDp(360);
        manager.setDesignHeightInDp(640);
    }

    @Override
    public void onAdaptAfter(Object obj, Activity activity) {
        // Nothing to do after adaptation.
    }
}
