package app.crash;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a date with a pattern (CrashReporter's phone info). */
public final class DateUtil {
    public static final DateUtil INSTANCE = new DateUtil();

    public final String getDateText(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
