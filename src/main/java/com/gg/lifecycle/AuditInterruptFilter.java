/*
 * Ad interrupt listener that returns true only when the SDK is initialized, an audit is required
 * and a stored integer setting equals 0; a missing setting also reads as 0. Every decision is
 * logged together with the strategy name.
 */
package com.gg.lifecycle;

import app.ad.core.common.AdInterruptListener;
import app.ad.container.state.StrategyDescriptor;
import app.databinding.ui.SdkManager;
import app.cache.store.SettingsStore;
import app.cache.migrate.Logger;

import app.text.core.codec.strings.SecondaryStringDecoder;
import app.text.core.codec.strings.StringDecoder;

/**
 * Audit interrupt filter.
 * Returns true when the SDK is initialized, requires an audit and the stored value is 0.
 */
public final class AuditInterruptFilter<T, R> implements AdInterruptListener<StrategyDescriptor, Boolean> {
    /**
     * Shared instance that AppLifecycleHook registers with AdManager2.
     */
    public static final AuditInterruptFilter INSTANCE = new AuditInterruptFilter();

    @Override
    public final Boolean apply(StrategyDescriptor strategyDescriptor) {
        boolean z = true;
        // Any failing check clears z: for example, initialized with audit required but a stored
        // value of 1 gives false.
        if (!SdkManager.INSTANCE.isInited() || !SdkManager.INSTANCE.requireAudit() || SettingsStore.INSTANCE.getInt(SecondaryStringDecoder.decode(new byte[]{}, 137), 0) != 0) {
            z = false;
        }
        // requireAudit is called a second time here, only for the log line.
        Logger.info(StringDecoder.decode(new byte[]{}, 181) + z + StringDecoder.decode(new byte[]{}, 90) + strategyDescriptor.getName() + SecondaryStringDecoder.decode(new byte[]{}, 169) + SdkManager.INSTANCE.requireAudit());
        return Boolean.valueOf(z);
    }
}
