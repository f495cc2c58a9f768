package app.web.binding;

/** A failed precondition of a load or trigger, with the code its error event reports. */
public class CheckException extends RuntimeException {
    private final int code;

    public CheckException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
