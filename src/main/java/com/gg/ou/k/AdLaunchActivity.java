package com.gg.ou.k;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.adlib.ui.ad.SplashAdFragment;
import com.adlib.ui.ad.awaken.AwakenAdManager;
import com.adlib.ui.util.ScreenUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.framework.component.activity.BaseActivity;
import com.app.base.framework.component.task.StepChain;
import com.app.base.framework.log.core.LoggerFactory;
import com.business.ad.launch.dispatch.AdPosition;
import com.secure.text.cipher.core.StringCipher;
import com.secure.text.cipher.core.StringDecoder;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

/**
 * 异步触发广告
 *
 */
public final class AdLaunchActivity extends BaseActivity {
    public static final AdLaunchActivity.Companion Companion = new AdLaunchActivity.Companion(null);
    private HashMap _$_findViewCache;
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
        ScreenUtils.INSTANCE.hideSystemUI(getWindow());



        StepChain.Companion companion = StepChain.Companion;
        CoroutineScope scope = getScope();
        StepChain chain = companion.create();

        // Step 1: show the ad matching adType and suspend until it is done
        chain.addStep(new StepChain.BaseStep() {
            @Override
            public Object runStep(Continuation it) {
                    SafeContinuation safeCont = new SafeContinuation(IntrinsicsKt.intercepted(it));
                    Continuation cont = new StepChain.StepContinuation(safeCont);

                    if (Intrinsics.areEqual(adType, AdPosition.SPLASH.getPosition())) {
                        SplashAdFragment splash = SplashAdFragment.Companion.newInstance();
                        FragmentManager splashManager = AdLaunchActivity.this.getSupportFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull(splashManager, StringCipher.decode(new byte[]{}, 109));
                        SubscribersKt.subscribeBy$default(splash.showReplace(splashManager), null, null, new ResumeContinuation(cont), 3, null);

                    } else if (Intrinsics.areEqual(adType, AdPosition.AWAKEN.getPosition())) {
                        String er = StringCipher.decode(new byte[]{}, 227);
                        AwakenAdManager.INSTANCE.showAd(AdLaunchActivity.this, er, new AdEventHandler(cont));
                    } else {
                        Boolean result = Boxing.boxBoolean(true);
                        cont.resumeWith(result);
                    }

                    Object outcome = safeCont.getOrThrow();
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        DebugProbesKt.probeCoroutineSuspended(it);
                    }

                    return outcome;
                }
            });

        // Step 2: dispatch to the second page
        chain.addStep(new DispatchStep(this));
        BuildersKt.launch$default(scope, null, null, new LaunchSuspendBlock(chain, null), 3, null);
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
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {}

        private final LoggerFactory.Logger getLog() {
            LoggerFactory.Logger log = LoggerFactory.getLogger(StringDecoder.decode(new byte[]{}, 113));
            Intrinsics.checkExpressionValueIsNotNull(log, StringDecoder.decode(new byte[]{}, 212));
            return log;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
