/*
 * Answers a yes/no platform check by reflection: a class and a method are looked up by decoded
 * names, the method is called, and its result is compared with a decoded expected string.
 */
package app.config.xml;

import app.util.strings.decode.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

/**
 * 辅助检测harmony Os
 */
public final class HarmonyOsChecker {
    private HarmonyOsChecker() {
    }

    public final static HarmonyOsChecker INSTANCE = new HarmonyOsChecker();
    public final boolean isHarmonyOS() {
        boolean result;
        try {
            Class<?> clzForName = Class.forName(StringDecoder.decode(new byte[]{}, 236));
            Method getMethod = clzForName.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 72));

            Intrinsics.checkNotNullExpressionValue(getMethod, StringDecoder.decode(new byte[]{}, 254));
            getMethod.setAccessible(true);
            // The class object is passed as the receiver; for a static method the receiver is
            // ignored. areEqual also accepts a null result without throwing.
            Object val = getMethod.invoke(clzForName);
            result = Intrinsics.areEqual(StringDecoder.decode(new byte[]{}, 27), val);
        } catch (Exception e) {
            // Any failure in lookup, access or invocation, such as a missing class or method,
            // counts as false rather than propagating.
            result = false;
        }
        return result;
    }
}
