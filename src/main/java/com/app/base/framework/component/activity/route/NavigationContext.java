package com.app.base.framework.component.activity.route;

import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.launcher.ARouter;

/** The context a page navigates from, with the router that builds the route. */
public final class NavigationContext extends ContextWrapper {
    public NavigationContext(Context base) {
        super(base);
    }

    public final ARouter router() {
        return ARouter.getInstance();
    }
}
