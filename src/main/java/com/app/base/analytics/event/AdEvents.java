/*
 * Holds the event names behind a Kotlin-style companion object: callers reach them as
 * AdEvents.Companion.showSuccessEvent() and clickEvent(), each returning a fixed string.
 */
package com.app.base.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Names of the ad events the launcher reports. */
public final class AdEvents {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This marker overload lets the outer class build the companion through the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String showSuccessEvent() {
            return "ad_show_success";
        }

        public final String clickEvent() {
            return "ad_click";
        }
    }
}
