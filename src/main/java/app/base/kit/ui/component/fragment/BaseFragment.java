package app.base.kit.ui.component.fragment;

import androidx.viewbinding.ViewBinding;

import app.core.AdEventSender;
import app.rx.RxLifecycle;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** Binding page base of the scene flow: the app's page base (it calls initLayout once the view stands), plus streams that end when the page is destroyed. */
public abstract class BaseFragment<B extends ViewBinding> extends AdEventSender<B> {

    public final <T> ObservableTransformer<T, T> bindUntilDestroy() {
        return new RxLifecycle(this).bindUntilDestroy();
    }
}
