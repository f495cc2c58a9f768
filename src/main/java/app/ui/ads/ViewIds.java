package app.ui.ads;

import app.client.main.R;

// View ids of the ad templates, as the generated R names them.
public final class ViewIds {
    public static final int media = R.id.media;
    public static final int logo = R.id.logo;
    public static final int title = R.id.title;
    public static final int desc = R.id.desc;
    public static final int btn_action_tip = R.id.btn_action_tip;
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn = R.id.btn;
    public static final int ad_close_iv = R.id.ad_close_iv;

    private ViewIds() {
    }
}
