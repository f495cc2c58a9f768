package com.gg.app.startup;

import android.app.Application;
import android.content.Context;

import app.cache.store.CacheEntry;
import core.base.common.app.cache.data.store.CacheStore;
import app.cache.migrate.Logger;
import core.base.common.app.startup.lifecycle.delegate.ApplicationDelegate;
import ad.cache.AdCacheManager;
import app.ads.data.AdResult;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import core.platform.ad.function.AdInterruptListener;
import core.platform.ad.function.Consumer2;
import app.databinding2.LifecycleTracker;
import app.ad.awake.AwakeManager;
import app.crash.CrashReporter;
import core.platform.app.show.state.AdShowManager;
import core.security.block.check.BlockChecker;
import core.task.startup.runner.StartupManager;
import core.text.codec.impl.decode.SecondaryStringDecoder;
import core.text.codec.impl.decode.StringDecoder;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iiI1i1i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AdBootstrap implements ApplicationDelegate {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 223);

    private final Consumer2<AdResult<AdSlot>> callback = new Consumer2<AdResult<AdSlot>>() {

        @Override
        public void accept(AdResult<AdSlot> result) {
            if (result.getAdStatus() == AdStatus.SHOW_SUCCESS) {
                setAdShow(true);
            }
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void checkAdShow() {
        iiI1i1i_2<Boolean> single = CacheStore.getInstance()
                .getBoolean(StringDecoder.decode(new byte[]{}, 31), false)
                .iI11Ii1i(iII11Ii1.Ii11iI.Ii11iI.Ii11iI.i11I1iII.i1IiiIi.i1IiiIi());

        final class AdShowFlagCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean isShow) {
                Logger.info(StringDecoder.decode(new byte[]{}, 30) + isShow);
                AdShowManager manager = AdShowManager.INSTANCE;
                manager.setAdShow(isShow);
                boolean showAd = isShow;
                if (!showAd) {
                    AdCacheManager.Companion.getInstance().addAdCallback(callback);
                }
            }

            AdShowFlagCallback() {
                super(1);
            }
        }

        iII11Ii1.Ii11iI.Ii11iI.iI1II11i.Ii11iI.iI11Ii1i(
                single,
                null,
                new AdShowFlagCallback(),
                1,
                null
        );
    }

    private final void removeCallback() {
        AdCacheManager.Companion.getInstance().removeAdCallback(callback);
    }

    public final void setAdShow(boolean isShow) {
        iiI1i1i_2<CacheEntry> single = CacheStore.getInstance()
                .putBoolean(SecondaryStringDecoder.decode(new byte[]{}, 20), isShow)
                .iI11Ii1i(iII11Ii1.Ii11iI.Ii11iI.Ii11iI.i11I1iII.i1IiiIi.i1IiiIi());
        iII11Ii1.Ii11iI.Ii11iI.iI1II11i.Ii11iI.iI11Ii1i(
                single,
                null,
                new AdShowStatusAction(isShow),
                1,
                null
        );
    }

    @Override
    public void onCreate(Application application) {
        CrashReporter.INSTANCE.init();
        application.registerActivityLifecycleCallbacks(LifecycleTracker.Companion.getInstance());
        AwakeManager.Companion.getInstance().init(application);
        StartupManager.getInstance().start();

        AdCacheManager.Companion companion = AdCacheManager.Companion;
        //添加拦截器，判断广告是否需要屏蔽
        companion.getInstance().addAdInterruptListener(new RemoteBlockPredicate(application));
        checkAdShow();

        if (!AdShowManager.INSTANCE.isAdShow()) {
            companion.getInstance().addAdCallback(callback);
        }

    }

    public static final class RemoteBlockPredicate implements AdInterruptListener<StrategyDescriptor, Boolean> {

        @Override
        public Boolean apply(StrategyDescriptor descriptor) {

            boolean blocked = false;
            boolean isBlockR2 = BlockChecker.isBlockByR2();
            if (!isBlockR2) {
                isBlockR2 = BlockChecker.isBlockByR(application);
            }
            boolean block = isBlockR2;

            boolean blockR3 = BlockChecker.isBlockByR3();
            if (blockR3) {
                BlockChecker.reportBlockR3(1);
            }
            if (block || isBlockR2 || blockR3) {
                blocked = true;
            }
            return blocked;
        }

        public final Application application;

        public RemoteBlockPredicate(Application application) {
            this.application = application;
        }
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public boolean isRunRemoteProcess() {
        return ApplicationDelegate.DefaultImpls.isRunRemoteProcess(this);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onTrimMemory(Application application, int level) {
    }

    @Override
    public void onLowMemory(Application application) {
    }


    public static final class AdShowStatusAction extends Lambda implements Function1 {
        public AdShowStatusAction(boolean isShow) {
            super(1);
            this.isShow = isShow;
        }

        @Override
        public Object invoke(Object o) {
            invoke((CacheEntry) o);
            return Unit.INSTANCE;
        }

        public final void invoke(CacheEntry cacheEntry) {
            Logger.info(StringDecoder.decode(new byte[]{}, 117) + isShow);
            AdShowManager.INSTANCE.setAdShow(isShow);
        }

        public final boolean isShow;
    }
}
