/*
 * After the standard Instrumentation setup, passes the create event to the policy held by
 * HmManager, if one is set.
 */
package com.gg.instrument;

import android.app.Instrumentation;
import android.os.Bundle;

import app.hook.core.instrument.HmManager;
import app.hook.core.instrument.WallpaperPolicyBase;

/**
 * Instrumentation that notifies the current policy when it is created.
 */
public class InstrumentationHook extends Instrumentation {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WallpaperPolicyBase policy = HmManager.getInstance().getPolicy();
        if (policy != null) {
            try {
                // Any Throwable from the policy is ignored, so instrumentation startup goes on.
                policy.onInstrumentationCreate();
            } catch (Throwable e) {
            }
        }
    }
}
