/*
 * Posts the action string of each clock change or time-zone change to a static LiveData while
 * started. Observers tell the two apart by comparing the value with Intent.ACTION_TIME_CHANGED or
 * Intent.ACTION_TIMEZONE_CHANGED.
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

/** Time adjust: the clock or the time zone was changed; the state is the action. */
public final class TaStateWatcher extends WatcherBase {
    public static final TaStateWatcher INSTANCE = new TaStateWatcher();
    private static final MutableLiveData<String> _state = new MutableLiveData<>();
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // Two changes in quick succession may reach observers as only the second, since
                // postValue keeps only the newest pending value.
                _state.postValue(intent.getAction());
            }
        }
    };

    private TaStateWatcher() {
    }

    public final LiveData<String> getTaState() {
        return _state;
    }

    @Override
    public void startWatching() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED}) {
            filter.addAction(action);
        }
        // The receiver is static, so there is one registration however many observers read
        // getTaState.
        CallbackRegistrar.register(AppContext.getApplication(), receiver, filter);
    }

    @Override
    public void stopWatching() {
        // The last action stays in the LiveData after stopping.
        CallbackRegistrar.unregister(AppContext.getApplication(), receiver);
    }
}
