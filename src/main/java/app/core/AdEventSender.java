package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;

/** Base of the app's binding fragments: inflates the binding, gives a lifecycle scope, calls initLayout once the view stands and onFirstVisible on the first resume. */
public abstract class AdEventSender<B extends ViewBinding> extends Fragment {
    private B binding;
    private boolean firstVisible = true;

    public abstract B onCreateDatabinding(LayoutInflater inflater, ViewGroup container);

    public final B getBinding() {
        return this.binding;
    }

    public final CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = onCreateDatabinding(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    public void initLayout() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.firstVisible) {
            this.firstVisible = false;
            onFirstVisible();
        }
    }

    public void onFirstVisible() {
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View _$_findCachedViewById(int i) {
        return null;
    }
}
