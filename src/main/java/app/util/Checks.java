/*
 * Gives Java code the Kotlin runtime's null checks. Each method fails when the value is null and
 * names the parameter or expression in the error.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks on parameters and platform-call results.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
