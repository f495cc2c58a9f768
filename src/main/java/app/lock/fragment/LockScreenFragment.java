/*
 * Lock screen page built on a data-binding base class. It inflates its layout, then in
 * onActivityCreated wires up a settings popup, a date view model shared with the activity, a
 * shimmer animation, an optional child ad page and a weather row. The popup's close item leads to
 * the confirmation dialog here, whose positive button calls the lock manager, shows a toast,
 * records a close reason in the value cache and finishes the host activity. Weather comes from a
 * shared repository observed against the view lifecycle. A small per-view cache maps ids to found
 * views and is cleared in onDestroyView.
 */
package app.lock.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ad.core.feature.loader.AdError2;
import app.data.local.cache.runtime.value.holder.ValueCache;
import app.core.AdEventSender;
import app.ui.BaseActivity;
import app.toast.ToastKt;
import app.common.lib.text.messages.log.BlockMessages;
import app.lookup.Forecast;
import app.lookup.NameMapper;
import app.lookup.WeatherDetail;
import app.common.weather.data.repository.WeatherRepository;
import app.effect.shimmer.ShimmerController;
import app.lifecycle.LifecycleObservers;
import app.lock.core.AdStyle;
import app.databinding.mapper.AppResources;
import app.lock.core.ThemeResources;
import app.lock.core.databinding.AdManager2;
import app.ad.module.ui.config.KeyConstants;
import app.lock.control.LockManager;
import app.lock.core.feature.screen.ui.fragment.popup.SettingPopup;
import app.lock.data.date.viewmodel.DateViewModel;
import app.popup.log.PopupLogger;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;
import java.util.List;

/**
 * 잠금화면이 나타나는 Fragment Class
 */
public final class LockScreenFragment extends AdEventSender<AdManager2> {

    private static final String TAG = BlockMessages.lockScreenTag();
    /**
     * Created on the first getDateVm call. The ViewModelProvider is scoped to the host activity,
     * so every fragment of that activity that asks for DateViewModel gets the same instance;
     * requireActivity throws if the fragment is not attached at that moment.
     */
    private final Lazy dateVm$delegate = LazyKt.lazy(new Function0<DateViewModel>() {
        @Override
        public final DateViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(requireActivity()).get(DateViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder2.decode(new byte[]{}, 81));
            return (DateViewModel) viewModel;
        }
    });
    /**
     * Created lazily by _$_findCachedViewById, so it stays null until the first lookup.
     */
    private HashMap findViewCache;

    /**
     * Observing with the view lifecycle owner rather than the fragment means LiveData removes the
     * observer when the view is destroyed, so a recreated view does not pile up duplicate
     * observers; refresh is then requested from the shared repository.
     */
    private final void initWeather() {
        WeatherRepository weatherRepository = WeatherRepository.INSTANCE;
        LiveData weatherLiveData = weatherRepository.getWeatherData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder2.decode(new byte[]{}, 162));
        weatherLiveData.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // The cast assumes the live data only emits Forecast; a null item list fails the
                // check and throws.
                List<WeatherDetail> items = ((Forecast) obj).getItems();
                Intrinsics.checkNotNull(items);
                // An empty forecast leaves the weather row exactly as it was.
                if (items.isEmpty()) {
                    return;
                }
                // Only the first entry is shown; for example, a low of 3 and a high of 9 gives the
                // text 3~9 followed by a fixed suffix string.
                WeatherDetail weatherDetail = items.get(0);
                View view = getBinding().ulWeatherLl;
                Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 114));
                view.setVisibility(View.VISIBLE);
                // The wind class name is mapped to the image resource id used for the icon below.
                int fromName = NameMapper.fromName(weatherDetail.getWindClass().toString());
                TextView textView = getBinding().ulWeatherTempTv;
                Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, 49));
                textView.setText(new StringBuilder().append(weatherDetail.getTempLow()).append('~').append(weatherDetail.getTempHigh()).append(StringDecoder.decode(new byte[]{}, 204)).toString());
                getBinding().ulWeatherIconIv.setImageResource(fromName);
            }
        });
        weatherRepository.refresh();
    }

    /**
     * Package-private so ClosePopupClickListener can call it. The button colors are set only after
     * show(), because AlertDialog.getButton returns null until the dialog has been shown.
     */
    final void showSureCloseSmartChargeDialog() {
        AlertDialog create = new AlertDialog.Builder(requireContext(), ThemeResources.Theme_AppCompat_Light_Dialog_Alert).setTitle(StringDecoder2.decode(new byte[]{}, 20)).setMessage(StringDecoder.decode(new byte[]{}, 32)).setPositiveButton(StringDecoder.decode(new byte[]{}, 243), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // Confirming the close calls the lock manager with false, shows a toast and stores
                // a close reason under the KeyConstants close-reason key, and only then finishes
                // the host.
                LockManager.INSTANCE.saveCloseLscNews24hTime(false);
                ToastKt.showFragmentToast(LockScreenFragment.this, StringDecoder.decode(new byte[]{}, 104));
                ValueCache.getInstance().put(KeyConstants.INSTANCE.getBC_CLOSE_REASON_KEY(), StringDecoder2.decode(new byte[]{}, 226));
                Activity activity = LockScreenFragment.this.getActivity();
                // Any other host type, or a detached fragment with no activity, becomes null, so
                // nothing is finished.
                if (!(activity instanceof BaseActivity)) {
                    activity = null;
                }
                BaseActivity baseActivity = (BaseActivity) activity;
                if (baseActivity != null) {
                    baseActivity.finish();
                    // Passing zero for both animations suppresses the exit transition, so the
                    // screen disappears at once.
                    baseActivity.overridePendingTransition(0, 0);
                }
            }
        }).setNegativeButton(StringDecoder.decode(new byte[]{}, 66), DialogCancelClickListener.INSTANCE).create();
        Intrinsics.checkNotNullExpressionValue(create, StringDecoder2.decode(new byte[]{}, 203));
        create.show();
        create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    public void initLayout() {
    }

    /**
     * Builds a new settings popup on each call and binds it to the settings button. It is skipped
     * when the fragment has no context, since requireContext would throw. The popup is not
     * focusable but does react to outside touches; its initializer fills the close item, and its
     * dismiss listener re-enables the button.
     */
    private final void setSettingAction(ImageView view) {
        if (getContext() != null) {
            SettingPopup apply = (SettingPopup) SettingPopup.create().setFocusable(false).setContentView(requireContext(), AdStyle.lsc__popupwindow_settings).setFocusAndOutsideEnable(true).setOnViewListener(new PopupViewInitializer(this)).setOnDismissListener(new SettingPopupDismissListener(view)).apply();
            // Tapping the button toggles the popup, showing it anchored to the button or
            // dismissing it if it is already showing.
            view.setOnClickListener(new SettingButtonClickListener(apply, view));
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        final ImageView imageView = getBinding().setting;
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(new byte[]{}, 61));
        // Posted to the view's message queue, so the popup is built after this method returns and
        // only if the fragment still has a context at that point.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ImageView view = imageView;
                if (view != null) {
                    LockScreenFragment.this.setSettingAction(view);
                }
            }
        });
        // Hands the activity-scoped date model to the binding; this first access creates it
        // through the lazy delegate.
        getBinding().setDateVm(getDateVm());
        // Runs TimeUpdateCoroutine once in the base class's scope so the date model's time is
        // brought up to date right away.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeUpdateCoroutine((Continuation) null));
        PopupLogger.INSTANCE.getLog().debug(BlockMessages.lockScreenCreatedLog());
        initBatteryStatus();
        // The shimmer is tied to the view lifecycle: it starts on create and is cancelled on
        // destroy, while the other callbacks fall through to the defaults.
        final ShimmerController shimmer = new ShimmerController();
        shimmer.setDuration(2800);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder2.decode(new byte[]{}, 133));
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(new byte[]{}, 210));
        LifecycleObservers.observe(lifecycle, new LifecycleObservers.SimpleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 67));
                shimmer.start(LockScreenFragment.this.getBinding().lockmainShimmer);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 224));
                shimmer.cancel();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, StringDecoder2.decode(new byte[]{}, 166));
                LifecycleObservers.SimpleObserver.DefaultImpls.onPause(this, owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 96));
                LifecycleObservers.SimpleObserver.DefaultImpls.onResume(this, owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 236));
                LifecycleObservers.SimpleObserver.DefaultImpls.onStart(this, owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 29));
                LifecycleObservers.SimpleObserver.DefaultImpls.onStop(this, owner);
            }
        });
        // Asks the ad singleton for a child page, passing 0 and a fixed key; a null result means
        // no ad page is added.
        Fragment fragment = AdError2.Companion.getInstance().getFragment(0, StringDecoder2.decode(new byte[]{}, 216));
        // a recreated page gets its ad page back from its saved state
        if (fragment != null && bundle == null) {
            // Adding the page through the child fragment manager into the container view makes it
            // follow this fragment's lifecycle.
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.add(AppResources.container, fragment, StringDecoder.decode(new byte[]{}, 152));
            beginTransaction.commit();
        }
        initWeather();
    }

    /**
     * One-shot suspend lambda with no suspension points. With label 0 it checks the incoming
     * result for a failure, calls onTimeChanged on the date model and completes with Unit. Any
     * other label throws.
     */
    final class TimeUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * State-machine position; it stays 0 because the body never suspends.
         */
        int label;

        TimeUpdateCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 230));
            return (Continuation<Unit>) (Continuation) new TimeUpdateCoroutine(continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Creates a fresh instance and runs it with Unit as the initial result.
            return ((TimeUpdateCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label == 0) {
                ResultKt.throwOnFailure(obj);
                getDateVm().onTimeChanged();
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 246));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 253));
        super.onViewCreated(view, bundle);
        TextView textView = getBinding().lockmainShimmer;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder2.decode(new byte[]{}, 112));
        // onViewCreated runs before onActivityCreated, so this text is in place before the shimmer
        // starts on that view.
        textView.setText(StringDecoder2.decode(new byte[]{}, 10));
    }

    @Override
    public AdManager2 onCreateDatabinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 192));
        // Inflated without attaching to the parent, because the fragment manager adds the returned
        // root itself.
        AdManager2 inflate = AdManager2.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder2.decode(new byte[]{}, 60));
        return inflate;
    }

    private final DateViewModel getDateVm() {
        // The first call must happen while the fragment is attached, because the delegate calls
        // requireActivity.
        return (DateViewModel) dateVm$delegate.getValue();
    }

    private final void initBatteryStatus() {
    }

    public static final LockScreenFragment newInstance() {
        // Static entry point that delegates to the companion, so Java callers need not reference
        // Companion.
        return Companion.newInstance();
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
        // A null from the map counts as a miss. An id that is not found is stored as null and
        // searched again on the next call, and the method returns null when the fragment has no
        // view yet.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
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
        // Cleared after the view is destroyed, so views from the old hierarchy are never returned
        // for a new one.
        _$_clearFindViewByIdCache();
    }

    /**
     * Companion holding the tag accessor and the factory. The marker constructor lets the static
     * field below create the single instance through the private constructor.
     */
    public static final class LockScreenFragmentCompanion {

        private LockScreenFragmentCompanion() {
        }

        public final String getTAG() {
            return LockScreenFragment.TAG;
        }

        public final LockScreenFragment newInstance() {
            return new LockScreenFragment();
        }

        public LockScreenFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final LockScreenFragmentCompanion Companion = new LockScreenFragmentCompanion((DefaultConstructorMarker) null);
}
