/*
 * Unchecked exception that carries a response code and message along with its text; ErrorCodes
 * turns the code into an error map value.
 */
package app.lockscreen.keys;

public final class ApiException extends IllegalStateException {
    private final int respCode;
    private final String respMsg;

    public ApiException(String message, int respCode, String respMsg) {
        super(message);
        this.respCode = respCode;
        this.respMsg = respMsg;
    }

    public final int getRespCode() {
        return this.respCode;
    }

    public final String getRespMsg() {
        return this.respMsg;
    }
}
