/*
 * Before each activity is adapted, this callback refreshes the shared AutoSizeConfig with that
 * activity's screen width and height. It also picks a design size that matches the activity's
 * orientation. The after-adapt hook only checks its argument.
 */
package app.boot;

import app.crypto.strings.codec.impl.StringDecoder;
import app.crypto.strings.codec.impl.StringDecoder2;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;

public final class ActivityAdaptCallback implements me.jessyan.autosize.onAdaptListener {
    @Override
    public void onAdaptBefore(Object target, android.app.Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 41));
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(config, StringDecoder.decode(new byte[]{}, 10));
        // The screen size is read fresh for each activity instead of being cached, so after a
        // rotation the stored values follow the new layout; index 0 is the width and index 1 the
        // height.
        config.setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig config2 = AutoSizeConfig.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(config2, StringDecoder.decode(new byte[]{}, 222));
        config2.setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        android.content.res.Resources res = activity.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(res, StringDecoder2.decode(new byte[]{}, 204));
        int ori = res.getConfiguration().orientation;
        // the design size follows the current orientation
        if (ori == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            // Both branches use the same pair of numbers swapped, so the short side is always 360
            // dp: landscape gives 640 wide by 360 high, and portrait gives 360 wide by 640 high.
            AutoSizeConfig config4 = AutoSizeConfig.getInstance();
            config4.setDesignWidthInDp(640);
            config4.setDesignHeightInDp(360);
        } else {
            AutoSizeConfig config4 = AutoSizeConfig.getInstance();
            config4.setDesignWidthInDp(360);
            config4.setDesignHeightInDp(640);
        }
    }

    @Override
    public void onAdaptAfter(Object target, android.app.Activity activity) {
        // Nothing is restored after adaptation, so the values set before adaptation stay in the
        // shared config until the next activity overwrites them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 0));
    }
}
