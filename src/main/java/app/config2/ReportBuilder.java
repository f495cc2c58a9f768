package app.config2;

import java.util.HashMap;

import ad.cache2.ThrottledReporter;

/** Reports an ad request's parameters when it is shown. */
public final class ReportBuilder {
    public static void buildReport(HashMap<String, String> params) {
        ThrottledReporter.getInstance4().reportWithParams(params);
    }
}
