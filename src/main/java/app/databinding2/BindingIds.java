/*
 * Integer ids for bindable variable names, with _all taking 0 and the others numbered upward.
 */
package app.databinding2;

public class BindingIds {
    public static final int _all = 0;
    public static final int customerOpt = 1;

    public static final int dateVm = 2;

    public static final int item = 3;

    public static final int opt = 4;

    public static final int titleText = 5;

    public static final int vm = 6;
}
