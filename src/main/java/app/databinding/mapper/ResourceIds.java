/*
 * Copies eighteen drawable resource ids from R.drawable into public int fields with matching
 * names, giving callers one class to reference them through.
 */
package app.databinding.mapper;

import app.client.main.R;

/** Drawable ids of the scene pages. */
public final class ResourceIds {
    /**
     * Each name is the R name verbatim, including the double underscore in
     * news_tp__pop_danliangxj; renaming a drawable means updating its R reference here too, or
     * this class stops compiling.
     */
    public static final int img_pop_phone_screen = R.drawable.img_pop_phone_screen;
    public static final int news_icon_pop_qq = R.drawable.news_icon_pop_qq;
    public static final int news_icon_pop_wechat = R.drawable.news_icon_pop_wechat;
    public static final int news_icon_scenes_caton_f = R.drawable.news_icon_scenes_caton_f;
    public static final int news_icon_scenes_network_speed_f = R.drawable.news_icon_scenes_network_speed_f;
    public static final int news_icon_scenes_phone_speed_f = R.drawable.news_icon_scenes_phone_speed_f;
    public static final int news_icon_scenes_power_reminder_f = R.drawable.news_icon_scenes_power_reminder_f;
    public static final int news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w;
    public static final int news_icon_scenes_ram_f = R.drawable.news_icon_scenes_ram_f;
    public static final int news_icon_scenes_recharge_f = R.drawable.news_icon_scenes_recharge_f;
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;
    public static final int news_tp_pop_power_in = R.drawable.news_tp_pop_power_in;
    public static final int news_tp_pop_power_out = R.drawable.news_tp_pop_power_out;
    public static final int news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz;
    public static final int news_tp_pop_wifi = R.drawable.news_tp_pop_wifi;
    public static final int news_tp_pop_wifi_disconnect = R.drawable.news_tp_pop_wifi_disconnect;
    public static final int news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm;
    public static final int nf_img_pop_uninstall = R.drawable.nf_img_pop_uninstall;

    /**
     * The private constructor blocks instances from outside, leaving static access to the fields
     * as the only way to use the class.
     */
    private ResourceIds() {
    }
}
