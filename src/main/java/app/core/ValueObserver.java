package app.core;

/** Observes a value on behalf of a target: told when the value changes and when it is cleared. */
public abstract class ValueObserver<T> {
    public abstract T getTarget();

    public abstract void onChanged(Object value);

    public abstract void onCleared(Object value);
}
