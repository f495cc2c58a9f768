package app.base.kit.ui.component.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.core.AdEventSender;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/** Binding page base of the scene flow: the app's page base, plus initLayout once the view stands, and streams that end when the page is destroyed. */
public abstract class BaseFragment<B extends ViewBinding> extends AdEventSender<B> {
    private final CompletableSubject destroyed = CompletableSubject.create();

    public void initLayout() {
    }

    public final <T> ObservableTransformer<T, T> bindUntilDestroy() {
        return upstream -> upstream.takeUntil(destroyed.toObservable());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    @Override
    public void onDestroy() {
        destroyed.onComplete();
        super.onDestroy();
    }
}
