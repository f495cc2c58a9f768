package app.databinding.mapper;

import app.client.main.R;

/** View ids the pages look up by hand. */
public final class AppResources {
    public static final int toastTitle = R.id.toastTitle;
    public static final int container = R.id.container;
    public static final int pw_item_close_news = R.id.pw_item_close_news;

    private AppResources() {
    }
}
