package app.monitor.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.system.BlockMessages;
import app.device.events.LockStatusListener;
import app.launch.state.SdkConfig;
import app.lockscreen.unlockad.PresentStateTracker;
import app.popup.log.PopupLogger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateMonitor extends WatcherBase {

    private static final Lazy receiver$delegate = LazyKt.lazy(ScreenReceiverProvider.INSTANCE);

    private static final Lazy app$delegate = LazyKt.lazy(AppProvider.INSTANCE);

    public static final ScreenStateMonitor INSTANCE;
    private static final MutableLiveData<String> _screenOnState = new MutableLiveData<>();
    private static final MutableLiveData<String> _screenOffState = new MutableLiveData<>();
    static final MutableLiveData<String> _ulockState = new MutableLiveData<>();
    private static final MutableLiveData<String> _ctUlockState = new MutableLiveData<>();

    private static final String EVENT_USER_PRESENT = StringDecoder.decode(new byte[]{}, 143);

    private static final String EVENT_SCREEN_ON = StringDecoder.decode(new byte[]{}, 91);

    private static final String EVENT_SCREEN_OFF = StringDecoder.decode(new byte[]{}, 209);

    private ScreenStateMonitor() {
    }

    public final void changedCtUlockState() {
        _ctUlockState.setValue(StringDecoder2.decode(new byte[]{}, 158));
    }

    /**
     * 获取状态
     * @return LiveData<String>
     */
    public final LiveData<String> getCtUlockState() {
        return _ctUlockState;
    }

    /**
     * 息屏状态
     * @return LiveData<String>
     */
    public final LiveData<String> getScreenOffState() {
        return _screenOffState;
    }

    /**
     * 亮屏状态
     * @return LiveData<String>
     */
    public final LiveData<String> getScreenOnState() {
        return _screenOnState;
    }

    /**
     * 解锁状态
     * @return LiveData<String>
     */
    public final LiveData<String> getUnlockState() {
        return _ulockState;
    }

    @Override // app.monitor.events.WatcherBase
    public void startWatching() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BlockMessages.INSTANCE.screenOnAction());
        intentFilter.addAction(BlockMessages.INSTANCE.screenOffAction());
        intentFilter.addAction(BlockMessages.INSTANCE.userPresentAction());
        intentFilter.addAction(BlockMessages.INSTANCE.unlockAction());

        try {
            getApp().registerReceiver(getReceiver(), intentFilter);
        } catch (Exception e) {
        }
        // 获取锁屏状态
        SdkConfig.Companion.getInstance().setIDSdkKMonitorCallback(new LockStatusListener() {
            @Override
            public void onLockStatusChanged(boolean state) {
                if (!state) {
                    // 已解锁
                    PopupLogger.INSTANCE.getLog().info(StringDecoder2.decode(new byte[]{}, 181));
                    _ulockState.postValue(StringDecoder2.decode(new byte[]{}, 166));
                }
            }
        });
    }

    @Override // app.monitor.events.WatcherBase
    public void stopWatching() {
        getApp().unregisterReceiver(getReceiver());
    }

    private final Context getApp() {
        return (Context) app$delegate.getValue();
    }

    private final ScreenReceiver getReceiver() {
        return (ScreenReceiver) receiver$delegate.getValue();
    }

    public static final class ScreenReceiver extends BroadcastReceiver {
        // 亮屏，锁屏，解锁
        @Override
        public void onReceive(Context context, Intent intent) {
            String str = null;
            if (intent != null) {
                str = intent.getAction();
            }
            if (Intrinsics.areEqual(str, BlockMessages.INSTANCE.screenOnAction())) {
                //亮屏
                PresentStateTracker.getInstance().reset();
                _screenOnState.setValue(StringDecoder2.decode(new byte[]{}, 53));
            } else if (Intrinsics.areEqual(str, BlockMessages.INSTANCE.screenOffAction())) {
                //暗屏
                PresentStateTracker.getInstance().onScreenOff();
                _screenOffState.setValue(StringDecoder2.decode(new byte[]{}, 51));
            } else if (Intrinsics.areEqual(str, BlockMessages.INSTANCE.userPresentAction())) {
                //用户呈现action_user_present
                _ulockState.setValue(StringDecoder.decode(new byte[]{}, 119));
            }
        }
    }

    static {
        INSTANCE = new ScreenStateMonitor();
    }
}
