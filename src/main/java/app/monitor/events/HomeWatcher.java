/*
 * Posts the reason extra of each ACTION_CLOSE_SYSTEM_DIALOGS broadcast to a static LiveData while
 * started. That broadcast is not sent for the home key alone, so observers must compare the reason
 * string themselves to act only on it.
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

/** Home key: system dialogs closed for the home key; the state is the reason. */
public final class HomeWatcher extends WatcherBase {
    public static final HomeWatcher INSTANCE = new HomeWatcher();
    private static final MutableLiveData<String> _state = new MutableLiveData<>();
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // String.valueOf turns a missing reason into the text "null". Observers therefore
                // never receive null, but they must treat "null" as no reason.
                _state.postValue(String.valueOf(intent.getStringExtra("reason")));
            }
        }
    };

    private HomeWatcher() {
    }

    public final LiveData<String> getHomeState() {
        return _state;
    }

    @Override
    public void startWatching() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{Intent.ACTION_CLOSE_SYSTEM_DIALOGS}) {
            filter.addAction(action);
        }
        // The receiver is static, so it is a single registration shared by everything that reads
        // getHomeState.
        CallbackRegistrar.register(AppContext.getApplication(), receiver, filter);
    }

    @Override
    public void stopWatching() {
        // The last reason stays in the LiveData after stopping.
        CallbackRegistrar.unregister(AppContext.getApplication(), receiver);
    }
}
