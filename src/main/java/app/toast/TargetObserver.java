package app.toast;

import app.core.LifeHolder;
import app.core.ValueObserver;

import ViewBinding.runtime.checks.Checks;
import app.strings.ByteStringDecoder;

public final class TargetObserver extends ValueObserver<LifeHolder> {
    public final LifeHolder apiLazy;

    public TargetObserver(LifeHolder target) {
        Checks.checkNotNull(target, ByteStringDecoder.decode(new byte[]{}, 156));
        this.apiLazy = target;
    }

    @Override
    public LifeHolder getTarget() {
        return this.apiLazy;
    }

    @Override
    public void onChanged(Object value) {
        getTarget().refresh();
    }

    @Override
    public void onCleared(Object value) {
    }
}
