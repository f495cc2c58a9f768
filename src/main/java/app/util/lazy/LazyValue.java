/*
 * A property delegate with Kotlin's getValue and setValue shape that computes its value on first
 * read. getValue calls valueProvider while the stored value is null and uses defaultValueProvider
 * when that also yields null. The result is kept for later reads. setValue overwrites the stored
 * value, and storing null makes the next read run the providers again.
 */
package app.util.lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import strings.StringDecoder;
import strings.StringDecoder2;

import java.util.concurrent.Callable;

public class LazyValue<T> {
    private final Callable defaultValueProvider;
    private Object value;
    private final Callable valueProvider;

    public LazyValue(Callable defaultValueProvider, Callable valueProvider) {
        Intrinsics.checkNotNullParameter(defaultValueProvider, StringDecoder2.decode(new byte[]{}, 97));
        Intrinsics.checkNotNullParameter(valueProvider, StringDecoder2.decode(new byte[]{}, 163));
        this.defaultValueProvider = defaultValueProvider;
        this.valueProvider = valueProvider;
    }

    public T getValue(Object thisRef, KProperty<?> property) {
        try {
            Intrinsics.checkNotNullParameter(property, StringDecoder.decode(new byte[]{}, 155));
            // Each read while value is still null calls the provider again, so a provider that
            // returns null is retried on every access.
            if (this.value == null) {
                this.value = this.valueProvider.call();
            }
            if (this.value == null) {
                this.value = this.defaultValueProvider.call();
            }
            Object obj = this.value;
            // If both providers return null, this throws, and the catch below rethrows it as well.
            Intrinsics.checkNotNull(obj);
            return (T) obj;
        } catch (Throwable thrown) {
            // Also rethrows the parameter check above, not only provider failures. The throw
            // keyword only marks that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        Intrinsics.checkNotNullParameter(property, StringDecoder2.decode(new byte[]{}, 235));
        this.value = value;
    }

    // Rethrows a provider's checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast has no effect at run time, so the caught throwable itself propagates and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }

}
