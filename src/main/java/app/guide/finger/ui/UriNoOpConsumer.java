package app.guide.finger.ui;

import android.net.Uri;

import app.ad.core.common.Consumer2;

// Ignores the result of opening a deep link.
public final class UriNoOpConsumer<T> implements Consumer2<Uri> {
    public static final UriNoOpConsumer INSTANCE = new UriNoOpConsumer<>();

    @Override
    final public void accept(Uri it) {
    }

    public UriNoOpConsumer() {
    }
}
