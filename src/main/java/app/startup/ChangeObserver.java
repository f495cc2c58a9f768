package app.startup;

import androidx.lifecycle.Observer;

import app.startup.prefs.AdManager;
import app.prefs.SafeControlConfig;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.StringDecoder;

// Hands every emitted config that differs from the current one to the dispatcher
public final class ChangeObserver<T> implements Observer<SafeControlConfig> {

    public static final ChangeObserver instance = new ChangeObserver();

    @Override
    public final void onChanged(SafeControlConfig safeControlConfig) {
        if (safeControlConfig != AdManager.INSTANCE.getCurrent()) {
            LifecycleDispatcher lifecycleDispatcher = LifecycleDispatcher.instance;
            Intrinsics.checkNotNullExpressionValue(safeControlConfig, StringDecoder.decode(new byte[]{}, 205));
            LifecycleDispatcher.deliver(lifecycleDispatcher, safeControlConfig);
        }
    }
}
