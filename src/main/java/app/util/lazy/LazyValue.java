package app.util.lazy;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
import iIiii11I.iiI1iII1.iI1II11i_2;
import strings.StringDecoder;
import strings.StringDecoder2;

import java.util.concurrent.Callable;

public class LazyValue {
    private final Callable defaultValueProvider;
    private Object value;
    private final Callable valueProvider;

    public LazyValue(Callable defaultValueProvider, Callable valueProvider) {
        iII11Ii1_2.ii1IIIii(defaultValueProvider, StringDecoder2.decode(new byte[]{}, 97));
        iII11Ii1_2.ii1IIIii(valueProvider, StringDecoder2.decode(new byte[]{}, 163));
        this.defaultValueProvider = defaultValueProvider;
        this.valueProvider = valueProvider;
    }

    public Object getValue(Object thisRef, iI1II11i_2 property) {
        try {
            iII11Ii1_2.ii1IIIii(property, StringDecoder.decode(new byte[]{}, 155));
            if (this.value == null) {
                this.value = this.valueProvider.call();
            }
            if (this.value == null) {
                this.value = this.defaultValueProvider.call();
            }
            Object obj = this.value;
            iII11Ii1_2.i11iIii(obj);
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setValue(Object thisRef, iI1II11i_2 property, Object value) {
        iII11Ii1_2.ii1IIIii(property, StringDecoder2.decode(new byte[]{}, 235));
        this.value = value;
    }

    // Rethrows a provider's checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
