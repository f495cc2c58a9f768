/*
 * Holds Android string resource ids as int constants, for passing to APIs that look up strings by
 * resource id.
 */
package app.databinding2;

public final class StringRes {
    public static final int ads__api_file_path = 2132017154;
    public static final int ads__bd_file_path = 2132017155;
    public static final int ads__toutiao_file_path = 2132017156;
    public static final int open_settings = 2132017162;
    public static final int open_settings_cs_more = 2132017163;
    public static final int open_settings_news_more = 2132017164;
    public static final int standalone_badge = 2132017166;
    public static final int standalone_badge_gravity_bottom_end = 2132017167;
    public static final int standalone_badge_gravity_bottom_start = 2132017168;
    public static final int standalone_badge_gravity_top_start = 2132017169;
    public static final int standalone_badge_offset = 2132017170;

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace for
     * these constants.
     */
    private StringRes() {
    }
}
