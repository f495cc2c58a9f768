package params;

import app.data.DataRecord;

/** The login result of an agent; its code is the record's count (1 = logged in). The last one saved is kept. */
public class ExtendedParams extends DataRecord {
    public static ExtendedParams saved;
    public String buildNumber = "";
    public String platformName = "";
    public String trackingId = "";

    public static void save(ExtendedParams params) {
        saved = params;
    }

    public void setCode(int code) {
        setCount(code);
    }

    public void setMessage(String message) {
        setLabel(message);
    }
}
