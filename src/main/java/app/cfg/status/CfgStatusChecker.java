/*
 * Classifies an integer status code by mapping it through CfgMapper.toStatus and testing the
 * resulting CfgStatus.
 */
package app.cfg.status;

import app.core.api.CfgStateChecker;
import app.network.options.CfgStatus;

public final class CfgStatusChecker implements CfgStateChecker {
    @Override
    public boolean isCfgError(int i) {
        CfgStatus status = CfgMapper.toStatus(i);
        // Codes 3 to 6 and 8 are errors. Unknown codes map to skycon20h32h, so an out-of-range
        // code such as 42 also counts as an error.
        switch (status) {
            case skycon08h20h:
            case skycon20h32h:
            case lifeIndex:
            case objectTimestamp:
            case failed:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isCfgNotExpires(int i) {
        return CfgMapper.toStatus(i) == CfgStatus.skycon;
    }

    @Override
    public boolean isCfgSuccess(int i) {
        return CfgMapper.toStatus(i) == CfgStatus.INSTANCE;
    }

    @Override
    public boolean isCfgTasking(int i) {
        return CfgMapper.toStatus(i) == CfgStatus.airQuality;
    }
}
