/*
 * Shows an ad chosen by an intent extra and then routes to a second page, all inside one coroutine
 * launched on the activity's scope. initLayout reads three extras into public fields, builds a
 * two-step chain (show the ad, then dispatch) and launches it. The ad step suspends until the
 * splash fragment or the awaken ad manager reports completion. The dispatch step then reads
 * secondPath and parameter from this activity, so those fields must be filled before the chain is
 * launched. A lazily built map caches view lookups by id.
 */
package com.gg.ou.k;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.splash.SplashFragment;
import com.adlib.ui.ad.awaken.AwakenAdManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qq.e.base.IStart;
import app.crash.ImmersiveUi;
import app.ui.BaseActivity;
import com.app.base.framework.component.task.StepChain;
import app.cache.migrate.Logger;
import com.business.ad.launch.dispatch.AdPosition;
import com.secure.text.cipher.core.StringCipher;
import com.secure.text.cipher.core.StringDecoder;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.HashMap;

/**
 * 异步触发广告
 *
 */
public final class AdLaunchActivity extends BaseActivity implements IStart {
    public static final AdLaunchActivity.Companion Companion = new AdLaunchActivity.Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Starts empty and is reset to empty when the extra is absent, so the position comparisons and
     * the dispatcher never receive null.
     */
    public String adType="";
    public String secondPath="";
    public String parameter="";

    @Override
    public void initLayout() {
        ARouter.getInstance().inject(this);


        adType = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, 2));
        if (adType == null){
            adType = "";
        }


        secondPath = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 227));
        if (secondPath == null){
            secondPath = "";
        }

        parameter = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, 32));
        if (parameter == null){
            parameter = "";
        }

        //全面屏幕适配
        ImmersiveUi.INSTANCE.hideSystemUI(getWindow());



        StepChain.Companion companion = StepChain.Companion;
        CoroutineScope scope = getScope();
        // Steps run in the order they are added, so the ad is always handled before dispatch.
        StepChain chain = companion.create();

        // Step 1: show the ad matching adType and suspend until it is done
        chain.addStep(new StepChain.BaseStep() {
            @Override
            public Object runStep(Continuation it) {
                    // Wraps the intercepted continuation so that a resume arriving before
                    // getOrThrow hands its value back at once; otherwise getOrThrow reports
                    // suspension.
                    SafeContinuation safeCont = new SafeContinuation(IntrinsicsKt.intercepted(it));
                    Continuation cont = new StepChain.StepContinuation(safeCont);

                    if (Intrinsics.areEqual(adType, AdPosition.SPLASH.getPosition())) {
                        SplashFragment splash = SplashFragment.Companion.newInstance();
                        FragmentManager splashManager = AdLaunchActivity.this.getSupportFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull(splashManager, StringCipher.decode(new byte[]{}, 109));
                        // Every value the splash fragment emits resumes the step with true; see
                        // ResumeContinuation.
                        splash.showReplace(splashManager).subscribe(new ResumeContinuation(cont)::invoke);

                    } else if (Intrinsics.areEqual(adType, AdPosition.AWAKEN.getPosition())) {
                        String er = StringCipher.decode(new byte[]{}, 227);
                        // AdEventHandler resumes this step only on an error or close status.
                        AwakenAdManager.INSTANCE.showAd(AdLaunchActivity.this, er, new AdEventHandler(cont));
                    } else {
                        // Neither position matched, for example when adType is empty because the
                        // extra was missing. Resuming here makes getOrThrow return true at once,
                        // so the chain goes straight to dispatch without showing an ad.
                        cont.resumeWith(Boxing.boxBoolean(true));
                    }

                    // Returns either the resumed value or the suspended marker, which tells the
                    // chain to wait.
                    Object outcome = safeCont.getOrThrow();
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        DebugProbesKt.probeCoroutineSuspended(it);
                    }

                    return outcome;
                }
            });

        // Step 2: dispatch to the second page
        chain.addStep(new DispatchStep(this));
        // Runs the chain in a LaunchSuspendBlock on the activity scope with default start;
        // initLayout returns without waiting for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSuspendBlock(chain, null));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // A null lookup result is also stored, so a missing id misses the cache and is looked up
        // again on every call.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {}

        private final Logger.TagLogger getLog() {
            Logger.TagLogger log = Logger.getLoggerByName(StringDecoder.decode(new byte[]{}, 113));
            Intrinsics.checkExpressionValueIsNotNull(log, StringDecoder.decode(new byte[]{}, 212));
            return log;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
