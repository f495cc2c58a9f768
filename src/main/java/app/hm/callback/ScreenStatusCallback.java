package app.hm.callback;

import app.launch.state.SdkConfig;
import app.device.events.ScreenStatusListener;
import app.core.sdk.monitor.DisplayStateMonitor;
import app.core.sdk.monitor.ScreenMonitor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenStatusCallback implements DisplayStateMonitor.ScreenStatusObserver {
    public static final Companion Companion = new Companion(null);
    public static final String TAG;

    static {
        String tag = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 122);
        TAG = tag;
    }

    @Override // app.core.sdk.monitor.DisplayStateMonitor.ScreenStatusObserver
    public void onScreenStatusChanged(boolean screenOn) {
        ScreenStatusListener idSdkSMonitorCallback = SdkConfig.Companion.getInstance().getIDSdkSMonitorCallback();
        if (idSdkSMonitorCallback != null) {
            idSdkSMonitorCallback.onScreenStatusChanged(screenOn);
        }
        if (screenOn) {
            ScreenMonitor.getInstance().onScreenOn();
        } else {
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
