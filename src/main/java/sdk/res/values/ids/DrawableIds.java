package sdk.res.values.ids;

import app.client.main.R;

/** Drawables of the self-rendered dialog ad. */
public final class DrawableIds {
    public static final int bgAlpha = R.drawable.bg_alpha;
    public static final int placeholder = R.drawable.placeholder;
}
