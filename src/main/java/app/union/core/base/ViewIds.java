package app.union.core.base;

import app.client.main.R;

/** View ids of the popup message banner. */
public final class ViewIds {
    public static final int closeButton = R.id.popup_message_close;
    public static final int messageViewId = R.id.popup_message_text;

    private ViewIds() {
    }
}
