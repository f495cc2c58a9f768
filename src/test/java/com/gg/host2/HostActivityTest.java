package com.gg.host2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.client.main.R;
import app.protect.strings.codec.impl.StringDecoder;
import app.rating.RatePromptUtil;
import app.util.RateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    @Test
    public void splashShowsTheVersionAndItsButtonOpensThePackagePage() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView version = activity.findViewById(R.id.textView);
        assertEquals(RateUtils.formatFloat(RatePromptUtil.getRateDelay(activity)), version.getText().toString());
        assertSame(activity, activity.getLifecycleHelper().activity);

        activity.findViewById(R.id.button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringDecoder.decode(new byte[]{}, 107) + activity.getPackageName() + StringDecoder.decode(new byte[]{}, 229),
                next.getData().toString());
        assertTrue(activity.isFinishing());
    }
}
