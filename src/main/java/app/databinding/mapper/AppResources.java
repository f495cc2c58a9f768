package app.databinding.mapper;

import app.client.main.R;

/** View ids the pages look up by hand. */
public final class AppResources {
    public static final int toastTitle = R.id.toastTitle;

    private AppResources() {
    }
}
