/*
 * Carries a single result from a shown fragment page back to the code that showed it. dispatch
 * delivers a value at most once, then completes the subject. replaceFragment shows the page and
 * returns that subject. When the lifecycle constructor is used, the owner's destruction sends the
 * default value unless a value was already sent.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** A page's button result: the page dispatches a value once; who showed the page gets it (the default value when the page goes away without one). */
public abstract class BindingInterface<T> {
    /**
     * A PublishSubject does not replay its value, so a value reaches only observers that
     * subscribed before dispatch. An observer that subscribes after dispatch sees only the
     * completion.
     */
    private final PublishSubject<T> result = PublishSubject.create();
    /**
     * Set by the first dispatch. Any later dispatch, including the one on ON_DESTROY, then returns
     * without emitting.
     */
    private boolean done;

    public abstract T getDefaultValue();

    public BindingInterface() {
    }

    public BindingInterface(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_DESTROY matters here. If a button already dispatched, this call is
                // ignored, so the default value never overrides a real result.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dispatch(getDefaultValue());
                }
            }
        });
    }

    public final void dispatch(T value) {
        if (done) {
            return;
        }
        done = true;
        result.onNext(value);
        // Completing right after the single value ends every subscription, so observers need no
        // manual disposal.
        result.onComplete();
    }

    public final Observable<T> replaceFragment(FragmentManager fragmentManager, int containerId, String tag, Fragment fragment) {
        // commitAllowingStateLoss runs the replace later, so the returned observable can be
        // subscribed before the page exists or dispatches anything.
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
        return result;
    }
}
