package app.device.settings;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The SIM's carrier as the pay code of the platform: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none. */
public final class SimCarrierDetector {
    private SimCarrierDetector() {
    }

    public static int detectCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return 0;
        }
        if (op.startsWith("46000") || op.startsWith("46002") || op.startsWith("46007")) {
            return 1;
        }
        if (op.startsWith("46001") || op.startsWith("46006")) {
            return 2;
        }
        if (op.startsWith("46003") || op.startsWith("46011")) {
            return 3;
        }
        return 0;
    }
}
