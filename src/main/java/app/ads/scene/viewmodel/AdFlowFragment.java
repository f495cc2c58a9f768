/*
 * Runs a full-screen scene flow inside its host activity and closes that activity when the flow
 * ends. newInstance stores a SceneParam in the arguments. initLayout reads it back and hands it to
 * the activity-scoped SceneAdViewModel. When the fragment is first visible, four steps are added
 * to a TaskChain in order (pre pop-up, task fragment, ad before the result, result page) and the
 * chain is started in a coroutine. Each step receives a Continuation and resumes it with a Boolean
 * once its child fragment or ad reports back. Completing or cancelling the chain finishes the
 * activity, and every onStop forwards a home event to the model.
 */
package app.ads.scene.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.base.kit.config.keys.SceneKeys;
import app.base.kit.ui.component.fragment.BaseFragment;
import app.base.kit.ui.component.fragment.step.TaskChainSteps;
import app.base.kit.ui.component.task.TaskChain;
import app.common.android.util.FragmentUtils;
import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;
import app.binding.internal.HomeListener;
import app.hm.log.AppLog;
import app.main.feature.databinding.FragmentAdFlowBinding;
import app.apk.EventTracker;
import app.power.scene.SceneManager;
import app.ui.toast.ToastHelper;
import app.main.feature.scene.flow.data.entry.param.SceneParam;
import app.main.feature.scene.lock.KeyguardHelper;
import app.security.strings.codec.impl.ByteStringDecoder;
import app.security.strings.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.HashMap;

/**
 * Every child fragment a step shows goes into the binding's rootLayout through the child fragment
 * manager. Ad callbacks may hide that layout, and ResultFlow shows it again.
 */
public final class AdFlowFragment extends BaseFragment<FragmentAdFlowBinding> implements HomeListener {
    public static final AdFlowFragment.Companion Companion = new AdFlowFragment.Companion(null);
    private static final String TAG;
    /**
     * Both keys are read from SceneKeys when the class loads. newInstance and initLayout both use
     * BUNDLE_KEY_PARAM, so the value stored is the value read.
     */
    private static final String BUNDLE_KEY_PARAM;
    /**
     * Maps a view id to the View found for it. The map is created on the first lookup and emptied
     * in onDestroyView.
     */
    private HashMap _$_findViewCache;
    private final Lazy mModel$delegate;

    static {
        SceneKeys keys = SceneKeys.INSTANCE;
        TAG = keys.getTag();
        BUNDLE_KEY_PARAM = keys.getBundleKeyParam();
    }

    /**
     * The provider uses the host activity as its scope, so every fragment of that activity that
     * asks for SceneAdViewModel gets the same instance. The lambda runs only on the first
     * getMModel call, which must come after attachment because requireActivity throws before it.
     */
    public AdFlowFragment() {
        super();
        final class ModelProvider extends Lambda<SceneAdViewModel> implements Function0<SceneAdViewModel> {
            @Override
            public final SceneAdViewModel invoke() {
                return new ViewModelProvider(AdFlowFragment.this.requireActivity()).get(SceneAdViewModel.class);
            }

            public ModelProvider() {
                super(0);
            }
        }
        mModel$delegate = LazyKt.lazy(new ModelProvider());
    }

    final SceneAdViewModel getMModel() {
        return (SceneAdViewModel) mModel$delegate.getValue();
    }

    @Override
    public void initLayout() {
        // Without arguments (a fragment not built by newInstance), param is null and the model's
        // init decides whether the flow can run.
        Bundle arguments = getArguments();
        SceneParam param = arguments != null
                ? (SceneParam) arguments.getParcelable(BUNDLE_KEY_PARAM)
                : null;
        // When init returns false, the host activity is finished and initView is skipped.
        if (!getMModel().init(param)) {
            finish();
            return;
        }
        initView();
    }

    private final void initView() {
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Sends a visibility event keyed by the scenes of the param the model received in init.
        EventTracker.INSTANCE.sendEvent(getMModel().getParam().getScenes(),
                MapsKt.mapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 221),
                StringDecoder.decode(new byte[]{}, 184))));
        TaskChain.Companion chainFactory = TaskChain.Companion;
        CoroutineScope scope = getScope();
        TaskChain chain = chainFactory.create();
        // Completion and cancellation end the same way: a log line, then closing the host
        // activity.
        chain.onComplete(new Runnable() {
            @Override
            public final void run() {
                AppLog.INSTANCE.getLog()
                        .info(StringDecoder.decode(new byte[]{}, 98));
                AdFlowFragment.this.finish();
            }
        });
        chain.onCancel(new Runnable() {
            @Override
            public final void run() {
                AppLog.INSTANCE.getLog()
                        .info(ByteStringDecoder.decode(new byte[]{}, 47));
                AdFlowFragment.this.finish();
            }
        });
        // Steps are added in call order, and each one first sets its own flow event number on the
        // model: 1 here, then 2, 3 and 4.
        TaskChainSteps.addStep(this, chain, new PopAdFlow(this));
        // Shows the scene's task fragment when a pop-up is allowed
        final class TaskFragmentFlow extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Continuation) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Continuation<? super Boolean> cont) {
                AdFlowFragment.this.getMModel().setFlowEvent(2);
                // This is the same showPopAble check PopAdFlow makes, so a skipped pre pop-up also
                // skips the task fragment unless the model's answer changes in between.
                boolean showPopAble = AdFlowFragment.this.getMModel().showPopAble();
                AppLog.INSTANCE.i(AdFlowFragment.Companion.getTAG(),
                        StringDecoder.decode(new byte[]{}, 136) + showPopAble + "]");
                // If pop-ups are not allowed, the step resumes with TRUE and shows nothing.
                // Otherwise the continuation stays open until TaskFragmentCallback passes on the
                // task fragment's Boolean.
                if (!showPopAble) {
                    cont.resumeWith(Boolean.TRUE);
                    return;
                }
                Fragment taskFragment = AdFlowFragment.this.getMModel().getScenes()
                        .getTaskFragment(new TaskFragmentCallback(cont));
                FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
                FragmentManager childFragmentManager = AdFlowFragment.this.getChildFragmentManager();
                ViewGroup rootLayout = AdFlowFragment.this.getBinding().rootLayout;
                fragmentUtils.show(childFragmentManager, taskFragment, rootLayout.getId(),
                        ByteStringDecoder.decode(new byte[]{}, 44));
            }

            public TaskFragmentFlow() {
                super(1);
            }
        }
        TaskChainSteps.addStep(this, chain, new TaskFragmentFlow());
        TaskChainSteps.addStep(this, chain, new LdyBeforeAdFlow(this));
        TaskChainSteps.addStep(this, chain, new ResultFlow(this));
        // The chain runs in the fragment's scope. ShowLaterFlowContinuation suspends on
        // chain.start and completes when that call resumes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLaterFlowContinuation(chain, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As the view is torn down, the model's flow state is sent, and SceneManager is asked to
        // check its scenes again.
        getMModel().sendFlowEvent();
        SceneManager.Companion.getInstance().checkScenes();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onHome() {
        // Runs on every onStop as well. Any exception, including requireActivity throwing after
        // detachment, is caught and only logged.
        try {
            KeyguardHelper.Companion.getInstance().checkKeyguardLocked();
            SceneAdViewModel mModel = getMModel();
            FragmentActivity activity = requireActivity();
            mModel.onHome(activity);
        } catch (Exception e) {
            AppLog.INSTANCE.getLog()
                    .error(ByteStringDecoder.decode(new byte[]{}, 67));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen in any way that stops the fragment counts as a home event.
        onHome();
    }

    @Override
    public FragmentAdFlowBinding onCreateDatabinding(LayoutInflater inflater, ViewGroup group) {
        return FragmentAdFlowBinding.inflate(inflater, group, false);
    }

    /**
     * Does nothing when the fragment is not attached, so a callback that arrives after detachment
     * does not throw here.
     */
    private final void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Entered from PopAdCallback after the pre pop-up succeeds. It never resumes cont directly;
     * the plaque ad callback does that, so the first step stays open until the ad reports case 3
     * or 4.
     */
    final void showLaterFlow(Continuation<? super Boolean> cont) {
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        FragmentActivity activity = requireActivity();
        // The toast is created before the ad is shown, so the same instance can be shown on one
        // status and cancelled on another.
        Toast toast = toastHelper.createToast(activity, getMModel().getScenes().getData().getBreakDesc());
        SceneAdViewModel mModel = getMModel();
        FragmentActivity plaqueActivity = requireActivity();
        mModel.showLdyBeforePlaqueAd(plaqueActivity, new Consumer2<AdStatus>() {
            @Override
            public final void accept(AdStatus status) {
                // A null status is ignored. Statuses whose mapped case is not 1 to 4 fall to
                // default and leave the step waiting.
                if (status != null) {
                    switch (WhenMappings.$EnumSwitchMapping$1[status.ordinal()]) {
                        case 1:
                            {
                                // Case 1 hides the whole rootLayout, logs an event, then shows the
                                // toast.
                                View rootLayout = AdFlowFragment.this.getBinding().rootLayout;
                                rootLayout.setVisibility(View.GONE);
                                EventTracker.INSTANCE.sendEvent(AdFlowFragment.this.getMModel()
                                        .getParam().getScenes(),
                                        MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 92),
                                        StringDecoder.decode(new byte[]{}, 145))));
                                toast.show();
                                break;
                            }
                        case 2:
                            EventTracker.INSTANCE.sendEvent(AdFlowFragment.this.getMModel()
                                    .getParam().getScenes(),
                                    MapsKt.mapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[]{}, 34),
                                    StringDecoder.decode(new byte[]{}, 109))));
                            break;
                        // Cases 3 and 4 end the pop-up step with FALSE and cancel the toast in
                        // case it is still on screen.
                        case 3:
                        case 4:
                            cont.resumeWith(Boolean.FALSE);
                            toast.cancel();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache is created lazily. A miss falls back to findViewById on the root view and
        // stores the result, null included. With no root view yet, null is returned and nothing is
        // stored.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getBUNDLE_KEY_PARAM() {
            return AdFlowFragment.BUNDLE_KEY_PARAM;
        }

        public final String getTAG() {
            return AdFlowFragment.TAG;
        }

        /**
         * Stores param under the same key initLayout reads, so fragments made here always carry
         * it.
         */
        public final AdFlowFragment newInstance(SceneParam param) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(getBUNDLE_KEY_PARAM(), param);
            AdFlowFragment fragment = new AdFlowFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
