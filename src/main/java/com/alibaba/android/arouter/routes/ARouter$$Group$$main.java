package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.main.MainActivity;

/** ARouter's route table of group "main" (what its annotation processor would write): the app's pages. */
public class ARouter$$Group$$main implements IRouteGroup {
    public static final String MAIN = "/main/home";

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(MAIN, RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, MAIN, "main", null, -1, Integer.MIN_VALUE));
    }
}
