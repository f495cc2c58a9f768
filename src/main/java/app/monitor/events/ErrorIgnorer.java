package app.monitor.events;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnorer implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    // Errors from the check stream are ignored.
    @Override
    public final void accept(Throwable e) {}
}
