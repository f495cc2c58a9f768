/*
 * Registers the two activity routes of group "main" in ARouter's atlas, keyed by path, so a
 * navigation to /main/home or /main/welcome resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.main.MainActivity;
import app.welcome.agreement.WelcomeActivity;

/** ARouter's route table of group "main" (what its annotation processor would write): the app's pages. */
public class ARouter$$Group$$main implements IRouteGroup {
    public static final String MAIN = "/main/home";
    public static final String WELCOME = "/main/welcome";

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The arguments after the group set no parameter types, priority -1 and extras
        // Integer.MIN_VALUE.
        atlas.put(MAIN, RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, MAIN, "main", null, -1, Integer.MIN_VALUE));
        atlas.put(WELCOME, RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, WELCOME, "main", null, -1, Integer.MIN_VALUE));
    }
}
