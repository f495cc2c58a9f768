package app.console;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lib.fragment.core.BaseFragment;

/** The console's debug-state page: syncs its view model, then keeps the app's debug flag in step (SyncDebugStateTask). */
public class ConsoleFragment2 extends BaseFragment {
    private ConsoleViewModel vm;

    public final ConsoleViewModel getVm() {
        if (this.vm == null) {
            this.vm = new ViewModelProvider(this).get(ConsoleViewModel.class);
        }
        return this.vm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDebugStateTask(this, null));
    }
}
