package app.lockscreen.keys;

public final class ApiException extends IllegalStateException {
    private final int respCode;
    private final String respMsg;

    public ApiException(String str, int i, String str2) {
        super(str);
        this.respCode = i;
        this.respMsg = str2;
    }

    public final int getRespCode() {
        return this.respCode;
    }

    public final String getRespMsg() {
        return this.respMsg;
    }
}
