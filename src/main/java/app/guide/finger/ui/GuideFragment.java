/*
 * Fragment that shows a guide screen for a LaunchScene: it reads the scene from its arguments,
 * plays the scene's Lottie animation from a URL on repeat, and once the composition loads shows a
 * pointing finger over the animation, the close button and the app label. Tapping the animation
 * opens the scene's deep link; tapping close, a failed load or an empty animation URL finishes the
 * host activity. When the scene has a positive open delay, a coroutine job opens the deep link
 * automatically, and that job is cancelled whenever the screen closes or its view is destroyed.
 * Control runs from onActivityCreated to initAnim, then through CompositionLoadedListener to
 * nextTemp and initView.
 */
package app.guide.finger.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

import app.core.AdEventSender;
import app.databinding.mapper.ViewBinding.AdEventReporter;
import app.databinding.mapper.ResourceIds2;
import app.ad.core.common.Consumer2;
import app.binding.internal.guide.FingerHelper;
import app.popup.log.PopupLogger;
import app.ad.flow.scene.LaunchScene;
import app.files.PackageUtils;
import app.web.binding.AdConsumer;
import app.util.strings.StringDecoder;
import app.util.strings.StringDecrypter;


import app.util.display.DensityUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

public final class GuideFragment extends AdEventSender<AdEventReporter> {

    /**
     * The FingerHelper is built on first use only, after the fragment exists, and then reused.
     */
    private final Lazy fingerHelperDelegate = LazyKt.lazy(new FingerHelperFactory());

    /**
     * Set in onActivityCreated from the arguments; initAnim, initView, openDeepLink and
     * scheduleDeepLink all read it and rely on that having happened with a non-null scene.
     */
    private LaunchScene entity;

    /**
     * Stays null until the finger has been placed, which needs a laid-out animation view and a
     * visible fragment.
     */
    private View fingerView;

    private Consumer2<Integer> onFinished;

    /**
     * Delayed deep-link job; null when the scene has no positive open delay, so every cancel path
     * checks for null first.
     */
    private Job job;

    private final class FingerHelperFactory extends Lambda<FingerHelper> implements Function0<FingerHelper> {
        FingerHelperFactory() {
            super(0);
        }

        @Override
        public final FingerHelper invoke() {
            return new FingerHelper(ResourceIds2.n_l_scenes_btn_guide, true,
                    GuideFragment.this);
        }
    }

    @SuppressLint("WrongConstant")
    private final void initAnim() {
        LaunchScene entity = this.entity;

        final String lotte =
                entity.getLotte();

        // An empty URL means there is nothing to play, and the screen closes at once.
        final boolean isEmpty = !(lotte.length() > 0);
        if (!isEmpty) {
            // The digest of the URL is the cache key, so equal URLs share one key.
            this.getBinding().animView
                    .setAnimationFromUrl(lotte, this.md5(lotte));

            // The rest of the screen is set up only after the composition loads, from
            // CompositionLoadedListener.
            this.getBinding().animView
                    .addLottieOnCompositionLoadedListener(new CompositionLoadedListener(this));

            // A load failure logs and finishes the activity instead of leaving an empty screen.
            this.getBinding().animView
                    .setFailureListener(new LottieListener<Throwable>() {
                        @Override
                        public final void onResult(Throwable e) {
                            PopupLogger.INSTANCE.getLog().debug(
                                    StringDecrypter.decrypt(new byte[]{}, 25));
                            GuideFragment.this.onFinishAction();
                        }
                    });
            this.getBinding().animView
                    .addAnimatorListener(new AnimatorLogListener());
            LottieAnimationView animView = this.getBinding().animView;
            animView.setRepeatMode(ValueAnimator.INFINITE);
            animView = this.getBinding().animView;
            // A repeat count of Integer.MAX_VALUE keeps the animation looping while the screen is
            // shown.
            animView.setRepeatCount(Integer.MAX_VALUE);
            this.getBinding().animView.playAnimation();
        } else {
            this.onFinishAction();
        }
    }

    /**
     * Called from CompositionLoadedContinuation after the animation has loaded; it wires the close
     * and animation taps and shows the app's own label.
     */
    final void initView() {
        ImageView closeIv = this.getBinding().closeIv;
        LaunchScene entity = this.entity;

        // INVISIBLE rather than GONE keeps the icon's space in the layout; its click listener is
        // attached either way.
        closeIv.setVisibility(entity.getCloseAble() ? View.VISIBLE : View.INVISIBLE);
        this.getBinding().closeIv
                .setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    final public void onClick(View view) {
                        GuideFragment.this.onFinishAction();
                    }
                });

        TextView appNameTv = this.getBinding().appNameTv;
        PackageUtils packageUtils = PackageUtils.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        appNameTv.setText(packageUtils.getOwnLabel(activity));
        // A tap opens the deep link at once, ahead of any pending delay; openDeepLink then cancels
        // the delay job through onFinishAction.
        this.getBinding().animView
                .setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    final public void onClick(View view) {
                        GuideFragment.this.openDeepLink();
                    }
                });
    }

    /**
     * Schedules the delayed deep-link job, then places the finger hint over the animation. The
     * finger needs the animation's measured position, so it is placed now only when the view is
     * laid out with no layout pending; otherwise it waits for the next layout pass.
     */
    final void nextTemp() {
        this.job = this.scheduleDeepLink();
        View animView = this.getBinding().animView;
        if (ViewCompat.isLaidOut(animView) && !animView.isLayoutRequested()) {
            // A hidden fragment gets no finger, while the job above is still scheduled.
            if (this.isVisible()) {
                FingerHelper fingerHelper = this.getFingerHelper();
                ConstraintLayout parent = this.getBinding().rootLayout;
                LottieAnimationView target = this.getBinding().animView;
                FragmentActivity hostContext = this.requireActivity();
                int offset = DensityUtil.dp2px(hostContext, -10);
                hostContext = this.requireActivity();
                // The returned view is kept so onDestroyView can clear its animation.
                this.fingerView = fingerHelper.showFinger(parent, target, offset,
                        DensityUtil.dp2px(hostContext, 150), 130.0F);
            }
        } else {
            // Wait for the first layout before placing the finger.
            animView.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight,
                                           int oldBottom) {
                    // Removed on the first call so the finger is placed once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this);
                    // Visibility is checked again at layout time, since the fragment may have been
                    // hidden while waiting.
                    if (GuideFragment.this.isVisible()) {
                        GuideFragment guideFragment = GuideFragment.this;
                        FingerHelper fingerHelper = guideFragment.getFingerHelper();
                        ConstraintLayout rootLayout = GuideFragment.this.getBinding().rootLayout;
                        LottieAnimationView target = GuideFragment.this.getBinding().animView;
                        FragmentActivity activity = GuideFragment.this.requireActivity();
                        int offset = DensityUtil.dp2px(activity, -10);
                        FragmentActivity host = GuideFragment.this.requireActivity();
                        guideFragment.fingerView =
                                fingerHelper.showFinger(rootLayout, target, offset,
                                        DensityUtil.dp2px(host, 150), 130.0F);
                    }

                }
            });
        }

    }

    /**
     * Every exit path ends here: the pending deep-link job is cancelled so it cannot fire after
     * the screen closes, then the whole host activity is finished, not just this fragment.
     */
    private final void onFinishAction() {
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        this.requireActivity().finish();
    }

    /**
     * Opens the scene's deep link through AdConsumer when it is non-empty, then closes the screen
     * either way; reached from an animation tap or from the delayed coroutine.
     */
    final void openDeepLink() {
        LaunchScene entity = this.entity;

        String link = entity.getDeepLinkUrl();
        if (link.length() > 0) {
            AdConsumer adConsumer =
                    new AdConsumer(UriNoOpConsumer.INSTANCE);
            adConsumer.open(link, this.requireActivity());
        }
        this.onFinishAction();
    }

    // Schedules the automatic deep link when the entity has an open delay.
    private final Job scheduleDeepLink() {
        // Only a positive open delay starts a job; zero or negative yields null, which the cancel
        // checks allow for. The wait length itself is fixed inside DeepLinkDelayCoroutine.
        LaunchScene entity = this.entity;

        // No dispatcher is added, so the coroutine runs in the scope's own context and switches to
        // main itself before opening the link.
        return entity.getOpenDelay() > 0 ? BuildersKt.launch(this.getScope(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeepLinkDelayCoroutine(this, null)) : null;
    }

    // Uppercase hex digest, used as the Lottie cache key.
    public final String md5(String s) {
        try {
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 11));
            byte[] bytes = s.getBytes(Charsets.UTF_8);
            byte[] digest = md5.digest(bytes);
            // Each digest byte adds exactly two hex characters to this string.
            String ret = "";
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, so -1 gives ff rather than
                // ffffffff.
                String hex = Integer.toHexString(b & 255);
                // Single-digit values get a leading zero, so 10 gives 0a, which becomes 0A after
                // upper-casing.
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }

                ret = ret + hex;
            }

            String upper = ret.toUpperCase();
            return upper;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the algorithm is unavailable, the cache key passed to setAnimationFromUrl is the
            // empty string.
            return "";
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LaunchScene parcelable = null;
        Bundle arguments;
        if ((arguments = this.getArguments()) != null) {
            // Read with the same StringDecoder call that Factory uses to store the scene, so the
            // keys match.
            parcelable = (LaunchScene) arguments.getParcelable(StringDecoder.decode(new byte[]{}, 228));
        }

        // Missing arguments or a missing scene close the screen at once.
        if (parcelable == null) {
            this.onFinishAction();
        } else {
            this.entity = parcelable;
            this.initAnim();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled here too, so the delayed deep link cannot fire once the view is gone.
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        // Stops the looping Lottie animation started in initAnim.
        this.getBinding().animView.cancelAnimation();
        View fingerView = this.fingerView;
        // Null when the finger was never placed.
        if (fingerView != null) {
            fingerView.clearAnimation();
        }

        this._$_clearFindViewByIdCache();
    }

    @Override
    public AdEventReporter onCreateDatabinding(LayoutInflater inflater,
                                               ViewGroup container) {
        // Inflated without attaching to the container; the binding is returned to the parent
        // class.
        AdEventReporter binding = AdEventReporter.inflate(inflater,
                container, false);
        return binding;
    }

    private final FingerHelper getFingerHelper() {
        return (FingerHelper) this.fingerHelperDelegate.getValue();
    }

    public static final View access$getFingerView$p(GuideFragment fragment) {
        return fragment.fingerView;
    }

    public static final Consumer2 access$getOnFinished$p(GuideFragment fragment) {
        return fragment.onFinished;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The cache is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        // A miss is looked up in the root view and stored even when the result is null; with no
        // root view nothing is cached.
        if ((view = (View) this._$_findViewCache.get(id)) == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                this._$_findViewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The scene goes into the arguments bundle that onActivityCreated reads, while the finish
         * callback is set directly on the field.
         */
        public final GuideFragment newInstance(LaunchScene entity,
                                               Consumer2<Integer> onFinish) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, 228), entity);
            GuideFragment fragment = new GuideFragment();
            fragment.setArguments(bundle);
            fragment.onFinished = onFinish;
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared factory instance; the static newInstance below delegates to it.
     */
    public static final Factory Companion = new Factory(null);

    private HashMap _$_findViewCache;

    public static final GuideFragment newInstance(LaunchScene entity,
                                                  Consumer2<Integer> onFinish) {
        return Companion.newInstance(entity, onFinish);
    }
}
