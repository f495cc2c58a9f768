package app.web.binding;

/** A failed check of a trigger or loader: the code says which check failed. */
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
