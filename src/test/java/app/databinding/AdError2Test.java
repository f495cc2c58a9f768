/*
 * Runs in landscape and checks the adapt listener that AdError2.init installs in AutoSizeConfig.
 * That listener sets the design size from the activity's orientation.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Configuration;

import me.jessyan.autosize.AutoSizeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdError2Test {

    @Test
    @Config(qualifiers = "land")
    public void adaptCallbackPicksTheDesignSizeByOrientation() {
        AdError2.INSTANCE.init();
        // The activity is only created with get(), not set up; its configuration already follows
        // the land qualifier.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);
        // The listener is called directly rather than through a layout pass; in landscape it sets
        // a design of 640 by 360 dp.
        AutoSizeConfig.getInstance().getOnAdaptListener().onAdaptBefore(activity, activity);
        assertEquals(640, AutoSizeConfig.getInstance().getDesignWidthInDp());
        assertEquals(360, AutoSizeConfig.getInstance().getDesignHeightInDp());
    }
}
