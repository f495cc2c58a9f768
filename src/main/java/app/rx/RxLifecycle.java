package app.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Ends a page's Rx streams when the page (its LifecycleOwner) is destroyed. */
public final class RxLifecycle implements LifecycleEventObserver {
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    public RxLifecycle(LifecycleOwner owner) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onNext(true);
        } else {
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed.onNext(true);
        }
    }

    public <T> Transformer<T> bindUntilDestroy() {
        return new Transformer<>(destroyed);
    }

    public static final class Transformer<T> implements ObservableTransformer<T, T> {
        private final Observable<Boolean> until;

        Transformer(Observable<Boolean> until) {
            this.until = until;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(until);
        }
    }
}
