package app.guide.finger.ui;

import android.net.Uri;

import common.functions.ResultCallback;

// Ignores the result of opening a deep link.
public final class UriNoOpConsumer<T> implements ResultCallback<Uri> {
    public static final UriNoOpConsumer INSTANCE = new UriNoOpConsumer<>();

    @Override
    final public void accept(Uri it) {
    }

    public UriNoOpConsumer() {
    }
}
