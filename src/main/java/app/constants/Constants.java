/*
 * Declares two shared string arrays as public constants, both empty.
 */
package app.constants;

public class Constants {


    public static final String[] labels = {};

    public static final String[] keys = {};

}
