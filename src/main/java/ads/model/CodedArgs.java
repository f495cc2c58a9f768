/*
 * Holds an integer code with its arguments; the varargs array is kept as passed, not copied.
 */
package ads.model;

public class CodedArgs {
    public int code;
    public Object[] args;

    public CodedArgs(int code, Object... args) {
        this.code = code;
        this.args = args;
    }

    public int getCode() {
        return code;
    }

    public Object[] getArgs() {
        return args;
    }
}
