package app.boot;

import app.client.main.R;

// Layout ids of the module, as its generated R names them.
public final class LayoutIds {
    public static final int activity_main = R.layout.activity_main;

    private LayoutIds() {
    }
}
