/*
 * Registered by SyncDebugStateTask on the view model's debuggable value, so each change asks the
 * fragment's view model to sync debug state.
 */
package app.console;

import androidx.lifecycle.Observer;

public final class DebugStateObserver<T> implements Observer<Boolean> {

    public DebugStateObserver(SyncDebugStateTask task) {
        this.task = task;
    }

    public final SyncDebugStateTask task;

    @Override
    public final void onChanged(Boolean debuggable) {
        // The new value is not passed on; a change only serves as the trigger.
        this.task.fragment.getVm().syncDebugState();
    }
}
