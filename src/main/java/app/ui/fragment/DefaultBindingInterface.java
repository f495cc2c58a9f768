/*
 * Binding interface whose default value is 0, built either with no owner or with a lifecycle owner
 * that is passed up and must not be null.
 */
package app.ui.fragment;

import androidx.lifecycle.LifecycleOwner;

import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBindingInterface extends BindingInterface<Integer> {
    public DefaultBindingInterface() {
    }

    @Override
    public Integer getDefaultValue() {
        return 0;
    }

    public DefaultBindingInterface(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(lifecycleOwner, StringDecoder.decode(new byte[]{}, 210));
    }
}
