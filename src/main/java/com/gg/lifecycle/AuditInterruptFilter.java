package com.gg.lifecycle;

import app.ad.core.listener.AdInterruptListener;
import app.ad.container.state.StrategyDescriptor;
import app.audit.core.sdk.SdkManager;
import app.audit.core.sdk.store.KeyValueStore;
import app.framework.core.module.util.log.LogUtil;

import app.text.core.codec.strings.SecondaryStringDecoder;
import app.text.core.codec.strings.StringDecoder;

/**
 * Audit interrupt filter.
 * Returns true when the SDK is initialized, requires an audit and the stored value is 0.
 */
public final class AuditInterruptFilter<T, R> implements AdInterruptListener<StrategyDescriptor, Boolean> {
    public static final AuditInterruptFilter INSTANCE = new AuditInterruptFilter();

    @Override
    public final Boolean apply(StrategyDescriptor strategyDescriptor) {
        boolean z = true;
        if (!SdkManager.INSTANCE.isInited() || !SdkManager.INSTANCE.requireAudit() || KeyValueStore.INSTANCE.getInt(SecondaryStringDecoder.decode(new byte[]{}, 137), 0) != 0) {
            z = false;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, 181) + z + StringDecoder.decode(new byte[]{}, 90) + strategyDescriptor.getName() + SecondaryStringDecoder.decode(new byte[]{}, 169) + SdkManager.INSTANCE.requireAudit());
        return Boolean.valueOf(z);
    }
}
