/*
 * Shows a splash ad and then removes itself. onActivityCreated sends an event, starts a
 * five-second timeout and observes the ad config LiveData. If the timeout fires or the config
 * fails, it dispatches -3 and removes the fragment. A successful config cancels the timeout and
 * shows the ad, whose status callbacks dispatch -1 on click, -2 on error and -3 on close. Error
 * and close also remove the fragment. Codes go through a lazily built DefaultBindingInterface,
 * which also performs the replace in showReplace.
 */
package app.ui.splash;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.databinding.ui.EventDispatcher;
import app.ad.core.common.Consumer2;
import app.ad.core.common.DataResult;
import ad.cache.AdManager;
import ad.cache.AdManager2;
import app.ads.data.AdResult;
import app.ad.container.state.AdList;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.open.module.databinding.SplashBinding;
import app.ui.fragment.DefaultBindingInterface;
import app.core.AdEventSender;
import app.framework.kit.common.ui.timer.SplashTimer;
import app.framework.kit.common.ui.view.ViewVisibility;
import app.cache.migrate.LogLevelChecker;
import com.tencent.mars.xlog.Log;
import app.cache.migrate.Logger;
import app.protect.text.decode.impl.StringDecoder;
import app.protect.text.decode.impl.TextDecoder;
import views.background.ViewBackgrounds;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class SplashFragment extends AdEventSender<SplashBinding> {
    public static final Factory Companion = new Factory(null);
    private final Lazy dispatchDelegate;
    /**
     * Stays null until onActivityCreated; the config observer cancels it so the timeout path does
     * not run as well.
     */
    private SplashTimer.Task timeoutTask;
    /**
     * Maps view id to found view. It is created on first lookup and cleared in onDestroyView.
     */
    private HashMap findViewCache;

    public static final SplashFragment newInstance() {
        return Companion.newInstance();
    }

    public SplashFragment() {
        // The dispatcher is created on first access.
        final class DispatchInitializer extends Lambda<DefaultBindingInterface>
                implements Function0<DefaultBindingInterface> {
            @Override
            public final DefaultBindingInterface invoke() {
                return new DefaultBindingInterface(SplashFragment.this);
            }

            DispatchInitializer() {
                super(0);
            }
        }
        this.dispatchDelegate = LazyKt.lazy(new DispatchInitializer());
    }

    private final DefaultBindingInterface getDispatch() {
        return (DefaultBindingInterface) this.dispatchDelegate.getValue();
    }

    @Override
    public SplashBinding onCreateDatabinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        return SplashBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventDispatcher.INSTANCE.sendEvent(TextDecoder.decode(new byte[]{}, 121));
        // Stops waiting for the ad config after five seconds.
        this.timeoutTask = new SplashTimer(getScope()).start(5000L, new Runnable() {
            @Override
            public final void run() {
                if (LogLevelChecker.isLoggable(Log.LEVEL_DEBUG)) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, 29).toString());
                }
                // -3 is the same code used for a failed config and a closed ad.
                SplashFragment.this.getDispatch().dispatch(-3);
                SplashFragment.this.performNext();
            }
        });
        // Registered after timeoutTask is set, so onChanged always has the task to cancel. A
        // config value LiveData already holds is delivered once the view owner is active.
        initObserver();
    }

    private final void initObserver() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        AdManager2.Companion.getInstance().getAdConfigLiveData().observe(getViewLifecycleOwner(), new Observer<DataResult<AdList>>() {
            @Override
            public final void onChanged(DataResult<AdList> apiResult) {
                // Cancels on success and failure alike, so the timeout cannot dispatch a second
                // code after this one.
                SplashTimer.Task currentTask = SplashFragment.this.timeoutTask;
                if (currentTask != null) {
                    currentTask.cancel();
                }
                if (apiResult.isSuccess()) {
                    SplashFragment.this.showAd();
                } else {
                    SplashFragment.this.getDispatch().dispatch(-3);
                    SplashFragment.this.performNext();
                }
            }
        });
    }

    public final Observable<Integer> showReplace(FragmentManager fragmentManager) {
        // Uses the same DefaultBindingInterface that receives the dispatch codes, placing this
        // fragment in android.R.id.content under a decoded tag.
        return getDispatch().replaceFragment(fragmentManager, android.R.id.content, StringDecoder.decode(new byte[]{}, 163), this);
    }

    private final void performNext() {
        FragmentManager fragmentManager;
        try {
            // Throws IllegalStateException when the fragment is not attached; that case means
            // there is nothing to remove.
            fragmentManager = getParentFragmentManager();
        } catch (Exception ignored) {
            fragmentManager = null;
        }
        if (fragmentManager != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.remove(this);
            // commit queues the removal rather than running it inside the current callback.
            beginTransaction.commit();
        }
    }

    private final void showAd() {
        // The ad renders into binding.container and is given the view lifecycle owner.
        AdManager.Companion.getInstance().showAd(TextDecoder.decode(new byte[]{}, 121), getBinding().container, getViewLifecycleOwner(), new Consumer2<AdResult<AdSlot>>() {
            @Override
            public final void accept(AdResult<AdSlot> adResult) {
                if (LogLevelChecker.isLoggable(Log.LEVEL_DEBUG)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, 167));
                    sb.append(adResult.getAdStatus());
                    String message = sb.toString();
                    Logger.debug(message != null ? message.toString() : null);
                }
                AdStatus adStatus = adResult.getAdStatus();
                // Switches directly on the enum; any status other than these four is ignored.
                switch (adStatus) {
                    case ERROR:
                        if (LogLevelChecker.isLoggable(Log.LEVEL_WARNING)) {
                            Logger.warn(TextDecoder.decode(new byte[]{}, 202).toString());
                        }
                        // -2 marks an ad error, distinct from the -3 used for close and timeout.
                        SplashFragment.this.getDispatch().dispatch(-2);
                        SplashFragment.this.performNext();
                        return;
                    case CLOSE:
                        SplashFragment.this.getDispatch().dispatch(-3);
                        SplashFragment.this.performNext();
                        return;
                    case SHOW_SUCCESS:
                        // On display the container turns white and the splash background view is
                        // hidden. The fragment stays until CLOSE or ERROR.
                        ViewBackgrounds.setBackground(SplashFragment.this.getBinding().container, new ColorDrawable(Color.WHITE));
                        ViewVisibility.hide(SplashFragment.this.getBinding().bgSplash);
                        return;
                    case CLICK:
                        // A click dispatches -1 but keeps the fragment; removal waits for CLOSE or
                        // ERROR.
                        SplashFragment.this.getDispatch().dispatch(-1);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        // A miss, including a cached null, runs findViewById again, and the result is stored even
        // when null.
        if (view == null) {
            View view2 = getView();
            // With no root view, either before creation or after destruction, null is returned and
            // nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so Views from the destroyed hierarchy are not returned once a new view exists.
        _$_clearFindViewByIdCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SplashFragment newInstance() {
            // An empty Bundle is set, so getArguments is non-null from the start.
            Bundle bundle = new Bundle();
            SplashFragment splashFragment = new SplashFragment();
            splashFragment.setArguments(bundle);
            return splashFragment;
        }
    }
}
