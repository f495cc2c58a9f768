/*
 * Posts the package name of each added app to a static LiveData while started. A reinstall or
 * update of an existing app also sends ACTION_PACKAGE_ADDED, with EXTRA_REPLACING set, so those
 * package names are posted too.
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

/** An app was installed; the state is its package name. */
public final class InstallWatcher extends WatcherBase {
    public static final InstallWatcher INSTANCE = new InstallWatcher();
    private static final MutableLiveData<String> _state = new MutableLiveData<>();
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // The intent data is a package: URI whose scheme-specific part is the package
                // name, as in package:com.example. An intent without data posts the empty string.
                _state.postValue(intent.getData() != null ? intent.getData().getSchemeSpecificPart() : "");
            }
        }
    };

    private InstallWatcher() {
    }

    public final LiveData<String> getInstallState() {
        return _state;
    }

    @Override
    public void startWatching() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{Intent.ACTION_PACKAGE_ADDED}) {
            filter.addAction(action);
        }
        // A filter with no data scheme only matches intents that carry no data. Package broadcasts
        // carry a package: URI, so without this line the receiver would never fire.
        filter.addDataScheme("package");
        CallbackRegistrar.register(AppContext.getApplication(), receiver, filter);
    }

    @Override
    public void stopWatching() {
        // The last package name stays in the LiveData after stopping.
        CallbackRegistrar.unregister(AppContext.getApplication(), receiver);
    }
}
