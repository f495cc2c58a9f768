package app.util;

import java.math.BigDecimal;

public final class RateUtils {
    private RateUtils() {
    }

    // Shortest decimal text of the value: 1.0 -> "1", 1.50 -> "1.5".
    public static String formatFloat(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
