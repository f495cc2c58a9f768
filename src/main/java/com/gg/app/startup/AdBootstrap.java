/*
 * Hooks ad startup into the application lifecycle and tracks whether an ad has been shown.
 * onCreate initialises crash reporting, lifecycle tracking and startup tasks, and installs
 * RemoteBlockPredicate as an interrupt listener. It then reads a persisted show flag on an IO
 * thread through checkAdShow. While the flag is false, callback stays registered with AdManager2.
 * A SHOW_SUCCESS result calls setAdShow(true), which writes the flag and, once the write succeeds,
 * updates AdShowManager. Reads and writes only print the stack trace on error.
 */
package com.gg.app.startup;

import android.app.Application;
import android.content.Context;

import app.cache.store.CacheEntry;
import app.sdk.feature.base.cache.store.AdLogger;
import app.cache.migrate.Logger;
import core.base.common.app.startup.lifecycle.delegate.ApplicationDelegate;
import ad.cache.AdManager2;
import app.ads.data.AdResult;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.AdInterruptListener;
import app.ad.core.common.Consumer2;
import app.databinding2.LifecycleTracker;
import app.ad.awake.AwakeManager;
import app.crash.CrashReporter;
import core.platform.app.show.state.AdShowManager;
import core.security.block.check.BlockChecker;
import core.task.startup.runner.StartupManager;
import core.text.codec.impl.decode.SecondaryStringDecoder;
import core.text.codec.impl.decode.StringDecoder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AdBootstrap implements ApplicationDelegate {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 223);

    /**
     * Reacts only to SHOW_SUCCESS and ignores every other status; firing does not unregister it,
     * and removeCallback is what detaches it.
     */
    private final Consumer2<AdResult<AdSlot>> callback = new Consumer2<AdResult<AdSlot>>() {

        @Override
        public void accept(AdResult<AdSlot> result) {
            if (result.getAdStatus() == AdStatus.SHOW_SUCCESS) {
                setAdShow(true);
            }
        }
    };

    /**
     * Empty companion holder; the marker constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void checkAdShow() {
        // The lookup is subscribed on the IO scheduler, so its result arrives after onCreate has
        // already made its own synchronous check of AdShowManager.
        Single<Boolean> single = AdLogger.INSTANCE.ops()
                .isActive(StringDecoder.decode(new byte[]{}, 31), false)
                .subscribeOn(Schedulers.io());

        // Lambda(1) declares arity one; the Object overload casts to Boolean, runs the typed form
        // and returns Unit.
        final class AdShowFlagCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }

            /**
             * Copies the stored flag into AdShowManager; when the flag is false, the show callback
             * is attached so that a later successful show can set it.
             */
            public final void invoke(Boolean isShow) {
                Logger.info(StringDecoder.decode(new byte[]{}, 30) + isShow);
                AdShowManager.INSTANCE.setAdShow(isShow);
                if (!isShow) {
                    AdManager2.Companion.getInstance().addAdCallback(callback);
                }
            }

            AdShowFlagCallback() {
                super(1);
            }
        }

        // subscribeBy's default error handler ends the process; the store's SQL is a hidden string that fails here
        single.subscribe(new AdShowFlagCallback()::invoke, Throwable::printStackTrace);
    }

    /**
     * Detaches the show callback that onCreate or checkAdShow attached.
     */
    private final void removeCallback() {
        AdManager2.Companion.getInstance().removeAdCallback(callback);
    }

    public final void setAdShow(boolean isShow) {
        // The write runs on the IO scheduler. AdShowManager changes only in AdShowStatusAction
        // after the entry is created, so a failed write leaves the in-memory flag as it was.
        Single<CacheEntry> single = AdLogger.INSTANCE.ops()
                .createBooleanEntry(SecondaryStringDecoder.decode(new byte[]{}, 20), isShow)
                .subscribeOn(Schedulers.io());
        // subscribeBy's default error handler ends the process; the store's SQL is a hidden string that fails here
        single.subscribe(new AdShowStatusAction(isShow)::invoke, Throwable::printStackTrace);
    }

    @Override
    public void onCreate(Application application) {
        // These four setup calls run before any ad listener is added.
        CrashReporter.INSTANCE.init();
        application.registerActivityLifecycleCallbacks(LifecycleTracker.Companion.getInstance());
        AwakeManager.Companion.getInstance().init(application);
        StartupManager.getInstance().start();

        // The block check is installed before the show-flag lookup starts.
        AdManager2.Companion companion = AdManager2.Companion;
        //添加拦截器，判断广告是否需要屏蔽
        companion.getInstance().addAdInterruptListener(new RemoteBlockPredicate(application));
        checkAdShow();

        // This check reads AdShowManager before the asynchronous lookup above has finished, so
        // when the stored flag is false the callback can be attached both here and in checkAdShow.
        if (!AdShowManager.INSTANCE.isAdShow()) {
            companion.getInstance().addAdCallback(callback);
        }

    }

    public static final class RemoteBlockPredicate implements AdInterruptListener<StrategyDescriptor, Boolean> {

        @Override
        public Boolean apply(StrategyDescriptor descriptor) {

            // isBlockByR(application) is consulted only when isBlockByR2 is false; block simply
            // mirrors that combined result.
            boolean blocked = false;
            boolean isBlockR2 = BlockChecker.isBlockByR2();
            if (!isBlockR2) {
                isBlockR2 = BlockChecker.isBlockByR(application);
            }
            boolean block = isBlockR2;

            // The R3 check runs even when the ad is already blocked, and a positive result is
            // reported with 1 before returning.
            boolean blockR3 = BlockChecker.isBlockByR3();
            if (blockR3) {
                BlockChecker.reportBlockR3(1);
            }
            // Returns true when either check is positive and false only when both are negative.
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
        // Defers to the interface's default answer.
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


    /**
     * Result handler for setAdShow; it holds the value that was written and pushes it into
     * AdShowManager once the store returns the entry.
     */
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

        /**
         * The CacheEntry itself is ignored; only the captured isShow is applied.
         */
        public final void invoke(CacheEntry cacheEntry) {
            Logger.info(StringDecoder.decode(new byte[]{}, 117) + isShow);
            AdShowManager.INSTANCE.setAdShow(isShow);
        }

        public final boolean isShow;
    }
}
