/*
 * Picks and builds the content Fragment for one feed tab, delivered as an RxJava Observable that
 * either emits the fragment or fails with an IllegalStateException. loadPager first rejects tabs
 * with an unusable type and any load stopped by the three AsyncMaybe block checks, then reads the
 * news feed AdConfig from RemoteConfig. A config whose isToutiao() is true goes to the nested
 * ToutiaoPager, which gets a NewsSdk through ARouter. Every other non-empty sdk type, and a
 * tab-level fallback config, goes through getNormalFeedFragment and the creator in
 * FeedFragmentRegistry. The constructor flags pass unchanged into whichever path is chosen.
 */
package app.feed.tabs;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.strings.block.BlockMessages;
import app.core.AppContext;
import app.cache.migrate.Logger;
import com.app.module.common.AsyncMaybe;
import app.databinding.ui.DebugSettings;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;
import ads.config.AdCodeHolder;
import ads.config.AdConfig;
import ads.config.TabConfig;
import com.lockscreen.news.sdk.api.NewsResult;
import com.lockscreen.news.sdk.api.NewsSdk;
import com.protect.strings.codec.decoder.StringDecoder;
import com.protect.strings.codec.decoder.StringDecoder2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * 不同sdk(Toutiao,Normal,other)的加载
 */
public final class TabPagerLoader2 implements PagerLoader {
    /**
     * When true, the produced fragment is adapted for window insets: wrapped by
     * NewsSdk.wrapInsetCompatFragment on the ToutiaoPager path, or passed into FeedConfig on the
     * normal path.
     */
    private final boolean insetCompat;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Passed only to FeedConfig; the ToutiaoPager path does not use it.
     */
    private final boolean onLock;
    /**
     * Selects the category argument for the normal feed creator: true gives 0, false gives 1.
     */
    private final boolean singleCategory;
    /**
     * May be null; a null tab skips both the type check and the tab-level fallback in loadPager.
     */
    private final TabConfig.TabItem tabCfg;
    /**
     * Set on FeedConfig through setVideoCateOnly; the ToutiaoPager path ignores it.
     */
    private final boolean videoCateOnly;

    /**
     * Loads the fragment from a NewsSdk implementation found through ARouter, configured with the
     * partner, key, app id and ad code ids held in an AdCodeHolder.
     */
    public static final class ToutiaoPager implements PagerLoader {
        private final boolean insetCompat;
        private final LifecycleOwner lifecycleOwner;
        private final AdCodeHolder toutiao;

        public ToutiaoPager(LifecycleOwner lifecycleOwner, AdCodeHolder toutiao, boolean insetCompat) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, StringDecoder2.decode(new byte[0], 51));
            Intrinsics.checkNotNullParameter(toutiao, StringDecoder.decode(new byte[0], 98));
            this.lifecycleOwner = lifecycleOwner;
            this.toutiao = toutiao;
            this.insetCompat = insetCompat;
        }

        public final LifecycleOwner getLifecycleOwner() {
            return this.lifecycleOwner;
        }

        @Override
        public Observable<Fragment> loadPager() {
            Logger.getLoggerByName(StringDecoder.decode(new byte[0], 242)).log(StringDecoder2.decode(new byte[0], 222) + this.toutiao);

            ARouter router = ARouter.getInstance();
            Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[0], 68));
            Object route = router.build(StringDecoder2.decode(new byte[0], 230)).navigation();
            // Any navigation result that is not a NewsSdk, including null, counts as no
            // implementation and becomes an error Observable below.
            if (!(route instanceof NewsSdk)) {
                route = null;
            }

            NewsSdk toutiaoNews = (NewsSdk) route;
            if (toutiaoNews == null) {
                Observable<Fragment> error = Observable.error(new IllegalStateException(StringDecoder.decode(new byte[0], 149)));
                Intrinsics.checkNotNullExpressionValue(error, StringDecoder2.decode(new byte[0], 82));
                return error;
            } else {
                // initSdk runs on every loadPager call before getNews, so the SDK is set up with
                // this holder's credentials before any content is requested; debug mode follows
                // DebugSettings.
                toutiaoNews.initSdk(AppContext.getApplication(), this.toutiao.getPartner(), this.toutiao.getSecureKey(), this.toutiao.getAppId(), DebugSettings.INSTANCE.getDebugOn());
                NewsResult newsResult = toutiaoNews.getNews(this.toutiao.getAdNewsListCodeId(), this.toutiao.getAdNewsFirstCodeId(), this.toutiao.getAdNewsSecondCodeId(), this.toutiao.getAdVideoFirstCodeId(), this.toutiao.getAdVideoSecondCodeId(), this.toutiao.getAdRelatedCodeId());
                // The result is bound to the owner before the fragment Observable is taken, which
                // ties its work to that lifecycle.
                newsResult.bindLifecycle(this.lifecycleOwner);
                Observable fragment = newsResult.rxGetContentFragment();
                // The map wraps each emitted fragment rather than the Observable itself, so
                // wrapping happens only when the SDK delivers content.
                if (this.insetCompat) {
                    fragment = fragment.map(new Function<Fragment, Fragment>() {
                        @Override
                        public final Fragment apply(Fragment content) {
                            NewsSdk it = toutiaoNews;
                            Intrinsics.checkNotNullExpressionValue(content, StringDecoder.decode(new byte[0], 123));
                            return it.wrapInsetCompatFragment(content);
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(fragment, StringDecoder2.decode(new byte[0], 198));
                }
                return fragment;
            }
        }
    }

    public TabPagerLoader2(TabConfig.TabItem tabCfg, LifecycleOwner lifecycleOwner, boolean insetCompat, boolean singleCategory, boolean onLock, boolean videoCateOnly) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, StringDecoder2.decode(new byte[0], 61));
        this.tabCfg = tabCfg;
        this.lifecycleOwner = lifecycleOwner;
        this.insetCompat = insetCompat;
        this.singleCategory = singleCategory;
        this.onLock = onLock;
        this.videoCateOnly = videoCateOnly;
    }

    /**
     * Builds the feed fragment synchronously through the registered creator and wraps it in
     * Observable.just. When no creator is registered, the creator returns null, or it throws an
     * Exception, the result is an error Observable whose message ends with the singleCategory
     * value.
     */
    private final Observable<Fragment> getNormalFeedFragment(AdConfig feedCfg, boolean insetCompat) {
        try {
            Fragment initDefaultFeed = null;
            try {
                BiFunction<Integer, FeedFragmentRegistry.FeedConfig, Fragment> creator = FeedFragmentRegistry.INSTANCE.getNormalFeedFragmentCreator();
                if (creator != null) {
                    // Example: singleCategory true passes 0, false passes 1.
                    Integer category = (this.singleCategory ? Integer.valueOf(0) : Integer.valueOf(1));
                    FeedFragmentRegistry.FeedConfig feedConfig = new FeedFragmentRegistry.FeedConfig(feedCfg, insetCompat, this.onLock);
                    feedConfig.setVideoCateOnly(this.videoCateOnly);
                    initDefaultFeed = creator.apply(category, feedConfig);
                }
            } catch (Exception ignored) {
                // a failing creator falls through to the error result below
            }

            if (initDefaultFeed != null) {
                Observable<Fragment> just = Observable.just(initDefaultFeed);
                Intrinsics.checkNotNullExpressionValue(just, StringDecoder2.decode(new byte[0], 78));
                return just;
            }
            Observable<Fragment> error = Observable.error(new IllegalStateException(StringDecoder2.decode(new byte[0], 198) + this.singleCategory));
            Intrinsics.checkNotNullExpressionValue(error, StringDecoder.decode(new byte[0], 241));
            return error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final boolean getInsetCompat() {
        return this.insetCompat;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final AdConfig getNewsFeedCfg() {
        // Returns null while RemoteConfig holds no data, which sends loadPager on to the tab-level
        // fallback.
        ConfigData olData = RemoteConfig.INSTANCE.getOlData();
        AdConfig newsFeedCfg;
        if (olData != null) {
            newsFeedCfg = olData.getNewsFeedCfg();
        } else {
            newsFeedCfg = null;
        }

        return newsFeedCfg;
    }

    public final boolean getOnLock() {
        return this.onLock;
    }

    public final boolean getSingleCategory() {
        return this.singleCategory;
    }

    public final boolean getVideoCateOnly() {
        return this.videoCateOnly;
    }

    @Override
    public Observable<Fragment> loadPager() {
        TabConfig.TabItem tabItem = this.tabCfg;
        if (tabItem != null) {
            CharSequence type = tabItem.getType();
            // A tab whose type is null or empty fails at once with the shared blocked message,
            // unless the type equals the value compared by areEqual; a non-empty type passes.
            if ((type == null || type.length() == 0) && !Intrinsics.areEqual(this.tabCfg.getType(), StringDecoder.decode(new byte[0], 144))) {
                Logger.debug(StringDecoder2.decode(new byte[0], 215) + this.tabCfg.getType() + "]");
                Observable<Fragment> unsupported = Observable.error(new IllegalStateException(BlockMessages.instance.getBlockedMessage()));
                Intrinsics.checkNotNullExpressionValue(unsupported, StringDecoder.decode(new byte[0], 213));
                return unsupported;
            }
        }

        // The three block checks run in order, and the first that hits stops the load: each
        // reports with code 13, logs its own message and returns an error carrying the common
        // blocked message.
        if (AsyncMaybe.isBlockByR(AppContext.getApplication())) {
            AsyncMaybe.reportBlockR1(13);
            Logger.debug(StringDecoder2.decode(new byte[0], 244) + BlockMessages.instance.getBlockedMessageR1());
            Observable<Fragment> blocked = Observable.error(new IllegalStateException(BlockMessages.instance.getBlockedMessage()));
            Intrinsics.checkNotNullExpressionValue(blocked, StringDecoder2.decode(new byte[0], 46));
            return blocked;
        }

        if (AsyncMaybe.isBlockByR2()) {
            AsyncMaybe.reportBlockR2(13);
            Logger.debug(StringDecoder.decode(new byte[0], 245) + BlockMessages.instance.getBlockedMessageR2());
            Observable<Fragment> blocked = Observable.error(new IllegalStateException(BlockMessages.instance.getBlockedMessage()));
            Intrinsics.checkNotNullExpressionValue(blocked, StringDecoder.decode(new byte[0], 141));
            return blocked;
        }

        if (AsyncMaybe.isBlockByR3()) {
            AsyncMaybe.reportBlockR3(13);
            Logger.debug(StringDecoder.decode(new byte[0], 195) + BlockMessages.instance.getBlockedMessageR3());
            Observable<Fragment> blocked = Observable.error(new IllegalStateException(BlockMessages.instance.getBlockedMessage()));
            Intrinsics.checkNotNullExpressionValue(blocked, StringDecoder2.decode(new byte[0], 22));
            return blocked;
        }

        AdConfig newsFeedCfg = this.getNewsFeedCfg();
        if (newsFeedCfg != null) {
            CharSequence sdkType = newsFeedCfg.getSdkType();
            // A config with a null or empty sdk type is skipped, as if none were present.
            if (sdkType != null && sdkType.length() != 0) {
                Observable<Fragment> pager;
                // A new ToutiaoPager and AdCodeHolder are built on each call from the config;
                // isBaidu and every other sdk type both go to getNormalFeedFragment.
                if (newsFeedCfg.isToutiao()) {
                    pager = (new ToutiaoPager(this.lifecycleOwner, new AdCodeHolder(newsFeedCfg), this.insetCompat)).loadPager();
                } else if (newsFeedCfg.isBaidu()) {
                    pager = this.getNormalFeedFragment(newsFeedCfg, this.insetCompat);
                } else {
                    pager = this.getNormalFeedFragment(newsFeedCfg, this.insetCompat);
                }

                if (pager != null) {
                    return pager;
                } else {
                    throw new NullPointerException(StringDecoder.decode(new byte[0], 151));
                }
            }
        }

        // Reached when remote config is absent or has no sdk type. If the tab itself names an sdk
        // type, or its type equals the compared value, a fresh AdConfig with a fixed sdk type
        // drives the normal feed.
        TabConfig.TabItem fallbackTab = this.tabCfg;
        if (fallbackTab != null) {
            CharSequence sdkType = fallbackTab.getSdkType();
            if ((sdkType != null && sdkType.length() != 0) || Intrinsics.areEqual(this.tabCfg.getType(), StringDecoder2.decode(new byte[0], 201))) {
                Logger.warn(StringDecoder.decode(new byte[0], 184));
                AdConfig adConfig = new AdConfig();
                adConfig.setSdkType(StringDecoder2.decode(new byte[0], 176));
                return this.getNormalFeedFragment(adConfig, this.insetCompat);
            }
        }

        // Nothing matched, so the error message includes the remote config's sdk type; when the
        // config is missing, StringBuilder appends the text null.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder2.decode(new byte[0], 203));
        CharSequence cfgSdkType;
        if (newsFeedCfg != null) {
            cfgSdkType = newsFeedCfg.getSdkType();
        } else {
            cfgSdkType = null;
        }

        builder.append(cfgSdkType);
        builder.append(']');
        Observable<Fragment> error = Observable.error(new IllegalStateException(builder.toString()));
        Intrinsics.checkNotNullExpressionValue(error, StringDecoder2.decode(new byte[0], 106));
        return error;
    }

    // bits 0x10 and 0x20 of defaultsMask make onLock and videoCateOnly default to false
    public TabPagerLoader2(TabConfig.TabItem tabCfg, LifecycleOwner lifecycleOwner, boolean insetCompat, boolean singleCategory, boolean onLock, boolean videoCateOnly, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 0x10 replaces onLock with false and keeps videoCateOnly, and 0x30
        // replaces both; other bits have no effect here.
        this(tabCfg, lifecycleOwner, insetCompat, singleCategory, (defaultsMask & 0x10) != 0 ? false : onLock, (defaultsMask & 0x20) != 0 ? false : videoCateOnly);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method never returns.
        throw (T) thrown;
    }

}
