/*
 * Marks the ad config as failed, then builds ViewCacheFrame and checks that the activity is
 * finishing once the main looper is drained.
 */
package com.ad.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gg.widget.ViewCacheFrame;

import ad.cache.AdManager2;
import app.ad.core.common.DataResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void closesWhenTheSplashAdAnswers() {
        // the ad config failed: the splash page answers at once and the page closes
        AdManager2.Companion.getInstance().getAdConfigLiveData().setValue(DataResult.failed(null));
        ViewCacheFrame activity = Robolectric.buildActivity(ViewCacheFrame.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
