package app.base.kit.ui.component.fragment;

import androidx.viewbinding.ViewBinding;

import app.core.AdEventSender;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/** Binding page base of the scene flow: the app's page base (it calls initLayout once the view stands), plus streams that end when the page is destroyed. */
public abstract class BaseFragment<B extends ViewBinding> extends AdEventSender<B> {
    private final CompletableSubject destroyed = CompletableSubject.create();

    public final <T> ObservableTransformer<T, T> bindUntilDestroy() {
        return upstream -> upstream.takeUntil(destroyed.toObservable());
    }

    @Override
    public void onDestroy() {
        destroyed.onComplete();
        super.onDestroy();
    }
}
