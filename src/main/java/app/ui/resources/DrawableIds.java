/*
 * Integer resource ids for drawables, kept as constants.
 */
package app.ui.resources;

public final class DrawableIds {
    public static final int api_bg_full_native = 2131623936;
    public static final int api_icon_close_gray = 2131623937;
    public static final int api_icon_close_shadow = 2131623938;
    /**
     * It is set in the static block, so unlike the others it is not a compile-time constant.
     */
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131623940;
    public static final int ic_launcher = 2131623941;

    static {
        api_icon_image_empty = 2131623939;
    }

    private DrawableIds() {
    }
}
