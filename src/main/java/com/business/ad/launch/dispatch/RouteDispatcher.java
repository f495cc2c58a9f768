/*
 * Picks the route for a launch and hands it to the navigate callback once, on the calling thread;
 * the one instance is reached through Companion.getInstance().
 */
package com.business.ad.launch.dispatch;

import com.alibaba.android.arouter.routes.ARouter$$Group$$main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sends a launch on to its page: the route path it was given, else the main page. */
public final class RouteDispatcher {
    public static final Companion Companion = new Companion(null);
    private static final RouteDispatcher instance = new RouteDispatcher();

    public final void dispatch(String path, String parameter, Function1<? super String, Unit> navigate) {
        // An empty path falls back to the main route: "" goes to ARouter$$Group$$main.MAIN, while
        // "/x" passes through unchanged.
        navigate.invoke(path.length() > 0 ? path : ARouter$$Group$$main.MAIN);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RouteDispatcher getInstance() {
            return instance;
        }
    }
}
