package app.startup;

import android.app.Application;
import android.content.Context;

import app.startup.api.AdConsumer;
import app.api.DelegateHolder;
import i1IiIIiI.i1IiIIiI.Ii11iI.logging.Logger;

import support.runtime.internal.Checks;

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

    public void start(Application app, AdConsumer consumer, StartupCallback startupCallback) {
        Checks.checkParameterNotNull(app, StringDecoder.decode(new byte[]{}, 54));
        Checks.checkParameterNotNull(consumer, StringDecoder.decode(new byte[]{}, 50));
        Checks.checkParameterNotNull(startupCallback, StringDecoder.decode(new byte[]{}, 115));
        // Only the first call initializes; later calls are only logged
        if (initialized.compareAndSet(false, true)) {
            callback = startupCallback;
            application = app;
            DelegateHolder.instance.install(consumer);
            LifecycleDispatcher.instance.attach();
        } else {
            Logger.log(this, null, StringDecoder.decode(new byte[]{}, 38), 1, null);
        }
    }

    public StartupCallback getCallback() {
        StartupCallback startupCallback = callback;
        if (startupCallback != null) {
            return startupCallback;
        }
        Checks.throwUninitializedProperty(EncodedStringDecoder.decode(new byte[]{}, 154));
        throw null;
    }

    public Context getContext() {
        Application app = application;
        if (app != null) {
            Context applicationContext = app.getApplicationContext();
            Checks.checkValueNotNull(applicationContext, StringDecoder.decode(new byte[]{}, 35));
            return applicationContext;
        }
        Checks.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, 25));
        throw null;
    }
}
