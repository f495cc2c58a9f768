/*
 * Lazily created process-wide core that forwards to a delegate set from outside. Both getInstance
 * paths go through Companion to instanceLazy, which builds the object once via AppCoreFactory.
 * Until setAppCoreDelegate is called, getAppCoreDelegate returns a placeholder built on first need
 * by NoneAppCoreFactory and then reused.
 */
package app.core.impl;

import app.util.strings.decode.codec.ByteStringDecoder;
import app.util.strings.decode.codec.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 核心单例：持有外部设置的代理，未设置时返回空实现代理
 */
public final class AppCore {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final AppCore getInstance() {
            return getINSTANCE();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final AppCore getINSTANCE() {
            return (AppCore) instanceLazy.getValue();
        }
    }

    private app.core.api.AppCore mAppCoreDelegate;

    public app.core.api.AppCore getAppCoreDelegate() {
        // Null means no delegate has been set yet; the placeholder is created only at this point,
        // not when AppCore is constructed.
        return mAppCoreDelegate == null ? getMNoneAppCoreDelegate() : mAppCoreDelegate;
    }

    public static AppCore getInstance() {
        return Companion.getInstance();
    }

    public void setAppCoreDelegate(app.core.api.AppCore appCore) {
        // Null is rejected, so once set the delegate can be replaced but not cleared back to the
        // placeholder.
        Intrinsics.checkNotNullParameter(appCore, StringDecoder.decode(new byte[]{}, 159));
        this.mAppCoreDelegate = appCore;
    }


    private static final Lazy instanceLazy = LazyKt.lazy(AppCoreFactory.INSTANCE);

    public static final String TAG = ByteStringDecoder.decode(new byte[]{}, 7);



    private final Lazy mNoneAppCoreDelegateLazy = LazyKt.lazy(NoneAppCoreFactory.INSTANCE);

    private app.core.api.AppCore getMNoneAppCoreDelegate() {
        return (app.core.api.AppCore) mNoneAppCoreDelegateLazy.getValue();
    }

}
