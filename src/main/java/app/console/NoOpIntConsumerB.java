/*
 * Shared do-nothing Kotlin callback for an int value, reached through INSTANCE.
 */
package app.console;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumerB extends Lambda implements Function1 {
    public static final NoOpIntConsumerB INSTANCE;

    public NoOpIntConsumerB() {
        super(1);
    }

    static {
        INSTANCE = new NoOpIntConsumerB();
    }

    @Override
    public Object invoke(Object value) {
        // The generic bridge unboxes the argument as a Number and always answers Unit.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    // ignores the value
    public final void invoke(int value) {
    }
}
