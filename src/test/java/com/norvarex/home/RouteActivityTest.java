/*
 * Registers a route group with ARouter that maps "/test/page" to an empty fragment. It then starts
 * the route activity with that path and checks that the fragment fills the content view while the
 * activity stays open. A second test starts the activity with no path and expects it to finish.
 */
package com.norvarex.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import app.util.strings.codec.decode.StringDecoder2;
import lib.fragment.core.BaseFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    /**
     * An empty fragment whose type alone is checked after routing.
     */
    public static class Page extends BaseFragment {
    }

    @Test
    public void opensThePageOfItsPath() {
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                // Group "test" matches the path's first segment, which is how ARouter finds the
                // group for a path.
                atlas.put("/test/page", RouteMeta.build(RouteType.FRAGMENT, Page.class, "/test/page", "test", null, -1, Integer.MIN_VALUE));
            }
        });
        Intent intent = new Intent().putExtra(StringDecoder2.decode(new byte[]{}, 63), "/test/page");
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, intent).setup().get();
        // Fragment transactions are committed asynchronously, so idling the main looper is what
        // puts the page into the content view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Page);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noPathPopsBack() {
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }
}
