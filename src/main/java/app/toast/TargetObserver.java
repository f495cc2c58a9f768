/*
 * Observer tied to one LifeHolder: each change notification refreshes that holder, while clear
 * notifications do nothing.
 */
package app.toast;

import app.core.LifeHolder;
import app.core.ValueObserver;

import kotlin.jvm.internal.Intrinsics;
import app.strings.ByteStringDecoder;

public final class TargetObserver extends ValueObserver<LifeHolder> {
    public final LifeHolder target;

    public TargetObserver(LifeHolder target) {
        Intrinsics.checkNotNullParameter(target, ByteStringDecoder.decode(new byte[]{}, 156));
        this.target = target;
    }

    @Override
    public LifeHolder getTarget() {
        return this.target;
    }

    @Override
    public void onChanged(Object value) {
        // The new value is not passed on; each change only triggers the target's refresh.
        getTarget().refresh();
    }

    /**
     * A clear leaves the target untouched and does not refresh it.
     */
    @Override
    public void onCleared(Object value) {
    }
}
