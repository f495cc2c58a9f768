package com.gg.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.codec.strings.core.impl.StringDecoder;
import app.databinding.ui.EventDispatcher;
import app.web.binding.AdEventListener;

import android.content.Intent;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import app.ad.jump.style.JumpController;
import app.ad.module.ui.config.KeyConstants;
import app.data.local.cache.runtime.value.holder.ValueCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DurationTrackingActivityTest {

    private final List<String> events = new ArrayList<>();

    private List<String> events() {
        return events;
    }

    @Before
    public void listen() {
        EventDispatcher.registerEventDelegate((AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("sendEvent")) {
                        events.add(args.length == 1 ? (String) args[0] : args[0] + " " + args[1]);
                    }
                    return null;
                }));
    }

    @Test
    public void reportsOpenAndStayTime() {
        ActivityController<DurationTrackingActivity> controller =
                Robolectric.buildActivity(DurationTrackingActivity.class).setup();
        assertEquals(1, events().size());
        assertEquals(StringDecoder.decode(new byte[]{}, 46), events().get(0));

        controller.pause().stop().destroy();
        String stay = events().get(1);
        assertTrue(stay, stay.startsWith(StringDecoder.decode(new byte[]{}, 94) + " "));
        // the stay time goes in buckets of 10, 30, 60, 180 or 300 s; the close reason a screen set, else the default one
        assertTrue(stay, stay.matches(".*" + StringDecoder.decode(new byte[]{}, 40) + "=(10|30|60|180|300)[,}].*"));
        Object reason = ValueCache.getInstance().get(KeyConstants.INSTANCE.getBC_CLOSE_REASON_KEY());
        assertTrue(stay, stay.contains(reason instanceof String ? (String) reason : StringDecoder.decode(new byte[]{}, 65)));
    }

    @Test
    public void aStayOfTenSecondsIsInTheTenSecondBucket() {
        ActivityController<DurationTrackingActivity> controller =
                Robolectric.buildActivity(DurationTrackingActivity.class).setup();
        ReflectionHelpers.setField(controller.get(), "nowTime", System.currentTimeMillis() - 10_000);
        controller.pause().stop().destroy();
        assertTrue(events().get(1), events().get(1).matches(".*" + StringDecoder.decode(new byte[]{}, 40) + "=10[,}].*"));
    }

    /** The Wi-Fi scene without a configured popup style has no page: the screen closes instead of staying blank. */
    @Test
    public void aSceneWithNothingToShowCloses() {
        Intent wifi = new Intent().putExtra(JumpController.EXTRA_SCENE_TYPE, "WIFI");
        assertTrue(Robolectric.buildActivity(DurationTrackingActivity.class, wifi).setup().get().isFinishing());
    }
}
