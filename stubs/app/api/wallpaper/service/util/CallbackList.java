package app.api.wallpaper.service.util;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the wallpaper SDK's callback list: registered callbacks each get every broadcast. */
public final class CallbackList<T> {
    private final CopyOnWriteArrayList<T> callbacks = new CopyOnWriteArrayList<>();

    public void register(T callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregister(T callback) {
        callbacks.remove(callback);
    }

    public void broadcast(Consumer<T> event) {
        for (T callback : callbacks) {
            try {
                event.accept(callback);
            } catch (Throwable ignored) {
            }
        }
    }
}
