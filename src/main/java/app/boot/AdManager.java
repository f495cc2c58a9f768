/*
 * Holds one process-wide manager that the application sets up in two steps. attach builds a
 * delegate around the Application and forwards attachBaseContext to it. create then installs the
 * orientation-aware adapt listener and calls the delegate's onCreate. startPostInit sends an
 * analytics event and launches a coroutine that finishes SDK setup on the main thread. create
 * depends on attach having stored the delegate, and throws if the delegate is missing.
 */
package app.boot;

import android.util.Log;

import com.gg.analytics.AnalyticsDispatcher;

import app.lifecycle.ActivityTracker;
import app.core.AdActionType;
import app.crypto.strings.codec.impl.StringDecoder;
import app.crypto.strings.codec.impl.StringDecoder2;
import app.core.platform.util.common.AsyncMaybe;
import com.gg.sdk.core.SdkManager;

import me.jessyan.autosize.AutoSizeConfig;

public final class AdManager {
    public static final Companion Companion = new Companion(null);
    /**
     * The instance comes from Holder's static field, so getInstance, obtain and
     * Companion.getInstance all return this same object.
     */
    public static final AdManager instance = Holder.holder.getSdk();
    public AdActionType delegate;
    public final String logTag = StringDecoder2.decode(new byte[]{}, 206);
    public boolean enabled;
    /**
     * This flag makes the body of create run at most once per process, even across repeated calls
     * or calls from several threads.
     */
    public final java.util.concurrent.atomic.AtomicBoolean initialized;

    public AdManager() {
        // the value is unused; reading it initializes AsyncMaybe
        int marker = AsyncMaybe.marker;
        this.enabled = true;
        this.initialized = new java.util.concurrent.atomic.AtomicBoolean();
    }

    public AdManager(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void attach(android.app.Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, StringDecoder2.decode(new byte[]{}, 71));
        try {
            ActivityTracker.Companion.getInstance().setEnabled(false);
            AdActionType adManager = new AdManager2(application);
            this.delegate = adManager;
            if (adManager != null) {
                adManager.attachBaseContext(application);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 133));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            String tag = this.logTag;
            Log.e(tag, StringDecoder.decode(new byte[]{}, 203), throwable);
        }
    }

    public final void create(android.app.Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 140));
        // The flag is flipped before any work is done, so if the delegate is missing and the call
        // below throws, every later call still returns here without retrying.
        if (!this.initialized.compareAndSet(false, true)) return;
        try {
            // Registering the listener is best-effort: an exception here is ignored so that the
            // delegate's onCreate still runs.
            AutoSizeConfig.getInstance().setOnAdaptListener(new ActivityAdaptCallback());
        } catch (Exception ignored) {
        }
        AdActionType target = this.delegate;
        if (target != null) {
            target.onCreate();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 9));
        }
    }

    public final void startPostInit() {
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getInstance();
        SdkManager manager = SdkManager.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, StringDecoder2.decode(new byte[]{}, 30));
        dispatcher.event(manager.getApplication(), StringDecoder2.decode(new byte[]{}, 61));
        // The coroutine runs in GlobalScope, which ties it to no component lifecycle, and this
        // method returns before the post-init work starts.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostInitSdkCoroutine(null));
    }

    public static final class Holder {
        public static final Holder holder = new Holder();
        public static final AdManager sdk = new AdManager(null);
        public final AdManager getSdk() { return sdk; }
    }

    public static final class Companion {
        public Companion() {}
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
        public final AdManager getInstance() {
            return AdManager.getInstance();
        }
    }

    public static final AdManager getInstance() {
        return instance;
    }

    public static final AdManager obtain() {
        return instance;
    }
}
