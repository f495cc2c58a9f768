/*
 * Resource ids held as hex-named literal integers, followed by aliases that read their values from
 * R. The aliases mix drawables and view ids, so what a field identifies depends on which R class
 * it reads.
 */
package app.layout.ids;

import app.client.main.R;

// Field names carry the hex value of each resource id.
public final class ResIds {
    /**
     * For example, 0x7f080072 is 0x7f080000 (2131230720) plus 0x72 (114), which gives 2131230834.
     */
    public static final int res_7f080072 = 2131230834;
    public static final int res_7f0802a0 = 2131231392;
    public static final int res_7f08007b = 2131230843;
    public static final int res_7f0802a6 = 2131231398;
    public static final int res_7f080325 = 2131231525;
    public static final int res_7f080336 = 2131231542;
    public static final int res_7f0802a7 = 2131231399;

    // Names the callers use, over resources of the same names.
    public static final int bgOverlay = R.drawable.bg_overlay;
    /**
     * Drawn from R.id, so this is a view id, whereas bgOverlay above is a drawable.
     */
    public static final int buttonId = R.id.buttonId;
    public static final int clickViewId = R.id.clickViewId;
    public static final int closeId = R.id.closeId;
    public static final int ggLogo = R.drawable.gg_logo;
    public static final int gifResId = R.drawable.gif_res_id;
    public static final int iconId = R.id.iconId;
    public static final int imageFrame = R.drawable.image_frame;
    public static final int imageViewId = R.id.imageViewId;
    public static final int logoId = R.id.logoId;
    public static final int mediaId = R.id.mediaId;
    public static final int mediaMask = R.drawable.media_mask;
    public static final int mediaOverlay = R.drawable.media_overlay;
    public static final int mediaShadow = R.drawable.media_shadow;
    public static final int placeholderViewId = R.id.placeholderViewId;
    public static final int roundBackground = R.drawable.round_background;
    public static final int textId = R.id.textId;
    /**
     * Like the other R.id aliases, it is meant for finding a view, not for loading a drawable.
     */
    public static final int titleId = R.id.titleId;
}
