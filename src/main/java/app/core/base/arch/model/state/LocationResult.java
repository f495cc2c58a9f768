package app.core.base.arch.model.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** State of a load: success with its data, error with a message, or loading. */
public abstract class LocationResult<T> {
    public final T data;
    public final String message;

    public LocationResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isSuccess() {
        return this instanceof ResourceSuccess;
    }

    // A result came (success or error): no longer loading.
    public final boolean isFinished() {
        return !(this instanceof Loading);
    }

    public static final class ResourceSuccess<T> extends LocationResult<T> {
        public ResourceSuccess(T data) {
            super(data, null);
        }
    }

    public static final class Resource<T> extends LocationResult<T> {
        public Resource(String message, T data) {
            super(data, message);
        }

        public Resource(String message, T data, int mask, DefaultConstructorMarker marker) {
            this(message, (mask & 2) != 0 ? null : data);
        }
    }

    public static final class Loading<T> extends LocationResult<T> {
        public Loading(T data) {
            super(data, null);
        }

        public Loading(T data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : data);
        }
    }
}
