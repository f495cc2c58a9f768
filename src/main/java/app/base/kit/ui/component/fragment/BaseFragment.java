package app.base.kit.ui.component.fragment;

import androidx.viewbinding.ViewBinding;

import app.core.AdEventSender;

/** Binding page base of the scene flow: the app's page base (it calls initLayout once the view stands), each page writes its initLayout. */
public abstract class BaseFragment<B extends ViewBinding> extends AdEventSender<B> {
    public abstract void initLayout();
}
