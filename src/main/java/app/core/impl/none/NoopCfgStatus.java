/*
 * Config-state checker that reports no state: each of the four checks returns false for any
 * argument, so callers never see error, not-expired, success or tasking.
 */
package app.core.impl.none;

import app.core.api.CfgStateChecker;

public final class NoopCfgStatus implements CfgStateChecker {
    @Override
    public boolean isCfgError(int i) {
        return false;
    }

    @Override
    public boolean isCfgNotExpires(int i) {
        return false;
    }

    @Override
    public boolean isCfgSuccess(int i) {
        return false;
    }

    @Override
    public boolean isCfgTasking(int i) {
        return false;
    }
}
