package params;

import app.data.DataRecord;

/** The account of a login agent: session token and game id; its code is the record's count (1 = logged in). */
public class ExtraParams extends DataRecord {
    public String sessionToken = "";
    public String gameId = "";

    public void setCode(int code) {
        setCount(code);
    }

    public void setMessage(String message) {
        setLabel(message);
    }
}
