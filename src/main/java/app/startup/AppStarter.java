package app.startup;

import android.app.Application;
import android.content.Context;

import app.api.DelegateProvider;
import app.api.DelegateHolder;
import app.cache.migrate.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.EncodedStringDecoder;
import app.util.text.codec.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStarter {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static Application application;
    public static StartupCallback callback;

    public static final AppStarter instance = new AppStarter();

    public void clear() {
        LifecycleDispatcher.instance.stop();
    }

    public void start(Application app, DelegateProvider consumer, StartupCallback startupCallback) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, 54));
        Intrinsics.checkNotNullParameter(consumer, StringDecoder.decode(new byte[]{}, 50));
        Intrinsics.checkNotNullParameter(startupCallback, StringDecoder.decode(new byte[]{}, 115));
        // Only the first call initializes; later calls are only logged
        if (initialized.compareAndSet(false, true)) {
            callback = startupCallback;
            application = app;
            DelegateHolder.instance.install(consumer);
            LifecycleDispatcher.instance.attach();
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, 38));
        }
    }

    public StartupCallback getCallback() {
        StartupCallback startupCallback = callback;
        if (startupCallback != null) {
            return startupCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException(EncodedStringDecoder.decode(new byte[]{}, 154));
        throw null;
    }

    public Context getContext() {
        Application app = application;
        if (app != null) {
            Context applicationContext = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, 35));
            return applicationContext;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 25));
        throw null;
    }
}
