package app.web.core.binding;

import app.sdk.web.core.R;

// Layout ids of the web module, as its generated R names them.
public final class AdStyle {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;

    private AdStyle() {
    }
}
