/*
 * Publishes the battery percentage through a static LiveData. Between startWatching and
 * stopWatching, a receiver registered for ACTION_BATTERY_CHANGED posts level*100/scale on each
 * broadcast. stateOf reads the same figure once from the sticky broadcast without registering a
 * receiver, and PowerWatcher uses it to build a BatteryState.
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
import android.os.BatteryManager;

import app.device.power.charge.state.BatteryState;

/** Battery level changes; the state is the level in percent. */
public final class BatteryWatcher extends WatcherBase {
    public static final BatteryWatcher INSTANCE = new BatteryWatcher();
    /**
     * postValue may be called from any thread. Observers get the value later on the main thread,
     * and of several quick posts only the last one reaches them.
     */
    private static final MutableLiveData<Integer> _state = new MutableLiveData<>();
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // Level 45 of scale 50 gives 90, and integer division truncates, so 1 of 3 gives
                // 33. Math.max guards against a scale of 0, and a missing level gives 0.
                _state.postValue(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / Math.max(1, intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)));
            }
        }
    };

    private BatteryWatcher() {
    }

    /** The battery as the sticky ACTION_BATTERY_CHANGED broadcast tells it. */
    static BatteryState stateOf(Context context, boolean charging) {
        // A null receiver registers nothing and returns the last sticky battery intent, or null if
        // there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky intent the level is 0.
        int level = battery == null ? 0
                : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / Math.max(1, battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
        return new BatteryState(level, charging);
    }

    public final LiveData<Integer> getBatteryLevel() {
        return _state;
    }

    @Override
    public void startWatching() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{Intent.ACTION_BATTERY_CHANGED}) {
            filter.addAction(action);
        }
        // ACTION_BATTERY_CHANGED reaches only receivers registered in code, not ones declared in
        // the manifest.
        CallbackRegistrar.register(AppContext.getApplication(), receiver, filter);
    }

    @Override
    public void stopWatching() {
        // The last posted level stays in the LiveData after unregistering.
        CallbackRegistrar.unregister(AppContext.getApplication(), receiver);
    }
}
