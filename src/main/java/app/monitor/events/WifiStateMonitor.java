package app.monitor.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppContext;
import app.core.system.BlockMessages;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class WifiStateMonitor extends WatcherBase {
    public static final WifiStateMonitor INSTANCE;
    private static final BroadcastReceiver mNetworkReceiver;
    private static final MutableLiveData<String> _wifiState;
    static {
        INSTANCE = new WifiStateMonitor();
        _wifiState = new MutableLiveData<>();

        mNetworkReceiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                String action;
                if (intent != null && (action = intent.getAction()) != null) {
                    if (Intrinsics.areEqual(action, BlockMessages.INSTANCE.connectivityAction())) {
                        NetworkInfo parcelableExtra = (NetworkInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, 90));
                        if (parcelableExtra != null) {
                            WifiStateMonitor.INSTANCE.handleNetworkState(parcelableExtra);
                        }
                    }
                }
            }
        };
    }

    private WifiStateMonitor() {
    }

    private final void handleNetworkState(NetworkInfo networkInfo) {
        if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            return;
        }
        if (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
            MutableLiveData<String> mutableLiveData = _wifiState;
            mutableLiveData.postValue(StringDecoder2.decode(new byte[]{ -2 }, 207));
        }
    }

    /**
     * 获取状态
     * @return LiveData<String>
     */
    public final LiveData<String> getWifiState() {
        return _wifiState;
    }

    @Override // app.monitor.events.WatcherBase
    public void startWatching() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BlockMessages.INSTANCE.connectivityAction());
        AppContext.getApplication().registerReceiver(mNetworkReceiver, intentFilter);
    }

    @Override // app.monitor.events.WatcherBase
    public void stopWatching() {
        AppContext.getApplication().unregisterReceiver(mNetworkReceiver);
    }
}
