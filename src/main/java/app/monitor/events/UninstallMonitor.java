package app.monitor.events;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.logging.CallbackRegistrar;
import app.popup.log.PopupLogger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallMonitor extends WatcherBase {
    private static final Lazy context$delegate = LazyKt.lazy(AppContextProvider.INSTANCE);

    public static final UninstallMonitor INSTANCE;
    private static final MutableLiveData<String> _unInstallState = new MutableLiveData<>();

    private static final BroadcastReceiver mRemoveReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (Intrinsics.areEqual(intent.getAction(), StringDecoder.decode(new byte[]{}, 62))) {

                    String schemeSpecificPart = null;
                    Uri data = intent.getData();

                    if (data != null) {
                        schemeSpecificPart = data.getSchemeSpecificPart();
                    }

                    final boolean booleanExtra = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, 146), false);
                    PopupLogger.INSTANCE.getLog().info(StringDecoder.decode(new byte[]{}, 156) + schemeSpecificPart + StringDecoder2.decode(new byte[]{}, 205) + booleanExtra);
                    if (!booleanExtra) {
                        PopupLogger.INSTANCE.getLog().error(StringDecoder2.decode(new byte[]{}, 15));
                        return;
                    }
                    INSTANCE.handleAction(schemeSpecificPart);
                }
            }
        }
    };

    private UninstallMonitor() {
    }

    private final void handleAction(String str) {
        if (str == null || str.length() == 0) {
            return;
        }

        _unInstallState.postValue(str);
    }

    /**
     * 获取状态
     * @return LiveData<String>
     */
    public final LiveData<String> getUnInstallState() {
        return _unInstallState;
    }

    @Override // app.monitor.events.WatcherBase
    public void startWatching() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, 152));
        intentFilter.addDataScheme(StringDecoder2.decode(new byte[]{}, 79));

        CallbackRegistrar.register(getContext(), mRemoveReceiver, intentFilter);
    }

    @Override // app.monitor.events.WatcherBase
    public void stopWatching() {
        CallbackRegistrar.unregister(getContext(), mRemoveReceiver);
    }

    public final Application getContext() {
        return (Application) context$delegate.getValue();
    }

    static {
        INSTANCE = new UninstallMonitor();
    }
}
