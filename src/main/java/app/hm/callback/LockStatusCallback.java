package app.hm.callback;

import app.launch.state.SdkConfig;
import app.device.events.LockStatusListener;
import app.core.sdk.monitor.ScreenMonitor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LockStatusCallback implements ScreenMonitor.LockStatusObserver {
    public static final Companion Companion = new Companion(null);
    public static final String TAG;

    static {
        String tag = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 124);
        TAG = tag;
    }

    @Override // app.core.sdk.monitor.ScreenMonitor.LockStatusObserver
    public void onLockStatusChanged(boolean isLock) {
        LockStatusListener idSdkKMonitorCallback = SdkConfig.Companion.getInstance().getIDSdkKMonitorCallback();
        if (idSdkKMonitorCallback != null) {
            idSdkKMonitorCallback.onLockStatusChanged(isLock);
        }
        if (!isLock) {
            ScreenMonitor.getInstance().onScreenOffOrUnlocked();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
