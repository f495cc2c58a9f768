/*
 * Singleton Kotlin one-argument function that accepts a number and does nothing with it.
 */
package app.console;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumerA extends Lambda implements Function1 {
    public static final NoOpIntConsumerA INSTANCE;

    public NoOpIntConsumerA() {
        super(1);
    }

    static {
        INSTANCE = new NoOpIntConsumerA();
    }

    @Override
    public Object invoke(Object value) {
        // A non-Number argument fails the cast with ClassCastException; any Number is cut to an
        // int first.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    // ignores the value
    public final void invoke(int value) {
    }
}
