/*
 * Converts between integer codes and the CfgType and CfgStatus enums, so values can be kept as
 * ints and turned back into enum constants. Type codes run from 0 to 3 and status codes from 0 to
 * 8. The two code methods are the inverses of toCfgType and toStatus within those ranges.
 */
package app.cfg.status;

import app.network.options.CfgStatus;
import app.network.options.CfgType;
import kotlin.NoWhenBranchMatchedException;

public final class CfgMapper {
    public static final CfgMapper INSTANCE = new CfgMapper();

    private CfgMapper() {
    }

    public static final CfgType toCfgType(int i) throws IllegalStateException {
        if (i == 0) {
            return CfgType.INSTANCE;
        }
        if (i == 1) {
            return CfgType.airQuality;
        }
        if (i == 2) {
            return CfgType.skycon;
        }
        if (i == 3) {
            return CfgType.skycon08h20h;
        }
        // Any code outside 0 to 3 is rejected. The message ends with the bad code and a closing
        // bracket.
        throw new IllegalStateException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 86) + i + "]");
    }

    public static final int toCfgTypeCode(CfgType cfgType) {
        // A null cfgType makes the enum switch throw NullPointerException.
        switch (cfgType) {
            case INSTANCE:
                return 0;
            case airQuality:
                return 1;
            case skycon:
                return 2;
            case skycon08h20h:
                return 3;
            default:
                // Any constant without a case here throws instead of returning a code.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unlike toCfgType, this method never throws for an unknown code.
     */
    public static final CfgStatus toStatus(int i) throws IllegalStateException {
        switch (i) {
            case 0:
                return CfgStatus.INSTANCE;
            case 1:
                return CfgStatus.airQuality;
            case 2:
                return CfgStatus.skycon;
            case 3:
                return CfgStatus.skycon08h20h;
            case 4:
                return CfgStatus.skycon20h32h;
            case 5:
                return CfgStatus.lifeIndex;
            case 6:
                return CfgStatus.objectTimestamp;
            case 7:
                return CfgStatus.idle;
            case 8:
                return CfgStatus.failed;
            default:
                // Unknown codes such as -1 or 9 fall back to skycon20h32h. So
                // toStatusCode(toStatus(9)) yields 4, not 9.
                return CfgStatus.skycon20h32h;
        }
    }

    public static final int toStatusCode(CfgStatus cfgStatus) {
        switch (cfgStatus) {
            case INSTANCE:
                return 0;
            case airQuality:
                return 1;
            case skycon:
                return 2;
            case skycon08h20h:
                return 3;
            case skycon20h32h:
                return 4;
            case lifeIndex:
                return 5;
            case objectTimestamp:
                return 6;
            case idle:
                return 7;
            case failed:
                return 8;
            default:
                // A new CfgStatus constant needs a case here, or it throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
