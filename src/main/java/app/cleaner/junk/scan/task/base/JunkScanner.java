package app.cleaner.junk.scan.task.base;

import app.cleaner.junk.model.JunkGroup;

import io.reactivex.rxjava3.functions.Consumer;

/** A junk scanner: reports each group it finds to the callback, cleans a group, stops. */
public abstract class JunkScanner {
    public abstract String getName();

    public abstract boolean scan(Consumer<JunkGroup> callback) throws Throwable;

    public abstract boolean clean(JunkGroup group);

    public abstract void stop();
}
