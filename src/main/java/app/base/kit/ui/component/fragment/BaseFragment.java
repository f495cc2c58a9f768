package app.base.kit.ui.component.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.core.AdEventSender;

/** Binding page base of the scene flow: the app's page base, plus initLayout once the view stands. */
public abstract class BaseFragment<B extends ViewBinding> extends AdEventSender<B> {
    public abstract void initLayout();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }
}
