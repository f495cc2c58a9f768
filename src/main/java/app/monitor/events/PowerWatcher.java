/*
 * While started, listens for the charger being connected or disconnected. On each event it posts a
 * BatteryState built from the current sticky battery level and a charging flag. The flag says
 * which broadcast arrived; it does not read the battery's own charging status.
 */
package app.monitor.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppContext;
import app.logging.CallbackRegistrar;
import app.device.power.charge.state.BatteryState;

/** Charger plugged in or out; the state is the battery level and whether it charges. */
public final class PowerWatcher extends WatcherBase {
    public static final PowerWatcher INSTANCE = new PowerWatcher();
    private static final MutableLiveData<BatteryState> _state = new MutableLiveData<>();
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // charging is true only for ACTION_POWER_CONNECTED. The level comes from
                // BatteryWatcher.stateOf through the receiver's context, so a connect at 37% posts
                // level 37 with charging true.
                _state.postValue(BatteryWatcher.stateOf(context, Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())));
            }
        }
    };

    private PowerWatcher() {
    }

    public final LiveData<BatteryState> getPowerChargeState() {
        return _state;
    }

    @Override
    public void startWatching() {
        IntentFilter filter = new IntentFilter();
        // Both actions go to one receiver, which tells them apart by the intent's action.
        for (String action : new String[]{Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED}) {
            filter.addAction(action);
        }
        CallbackRegistrar.register(AppContext.getApplication(), receiver, filter);
    }

    @Override
    public void stopWatching() {
        // The last BatteryState stays in the LiveData after stopping.
        CallbackRegistrar.unregister(AppContext.getApplication(), receiver);
    }
}
