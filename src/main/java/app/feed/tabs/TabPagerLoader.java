/*
 * Builds the fragment for one configured tab as an Observable, and returns an error Observable as
 * soon as any precondition fails. In order, it checks that a tab config exists, that its type
 * equals an expected value, and that none of three block checks applies. A matching block check is
 * reported with code 4. It then looks up a ContentPageFactory through ARouter. Only when one is
 * found does it emit the tab, turn it into a ContentPage for the activity, and map that page to
 * its Fragment.
 */
package app.feed.tabs;

import com.app.module.common.AsyncMaybe;
import ads.config.TabConfig;
import app.promote.PromoteInfo;
import com.app.module.content.page.ContentPage;
import com.app.module.content.page.ContentPageFactory;
import com.base.core.guard.message.BlockMessages;
import app.cache.migrate.Logger;
import app.core.AppContext;
import com.base.core.platform.screen.activity.PageActivity;
import com.util.codec.text.decode.ByteStringDecoder;
import com.util.codec.text.decode.StringDecoder;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerLoader implements PagerLoader {
  private final PageActivity activity;
  /**
   * May be null; loadPager turns a null value into an error instead of throwing.
   */
  private final TabConfig.TabItem tabCfg;

  public TabPagerLoader(PageActivity activity, TabConfig.TabItem tabCfg) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[] {}, 96));
    this.activity = activity;
    this.tabCfg = tabCfg;
  }

  @Override
  public Observable<Fragment> loadPager() {
    TabConfig.TabItem tabCfg = this.tabCfg;
    if (tabCfg == null) {
      Logger.debug(StringDecoder.decode(new byte[] {}, 134));
      // Failures are returned rather than thrown, so subscribers see each one through onError. The
      // null case uses NullPointerException, and the later checks use IllegalStateException.
      Observable<Fragment> result = Observable.error(new NullPointerException(BlockMessages.INSTANCE.getMessage()));
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[] {}, 40));
      return result;
    }
    if (!Intrinsics.areEqual(tabCfg.getType(), ByteStringDecoder.decode(new byte[] {}, 10))) {
      Logger.debug(StringDecoder.decode(new byte[] {}, 102) + (this.tabCfg
        .getType()) + "]");
      Observable<Fragment> result = Observable.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[] {}, 4));
      return result;
    }
    // The block checks run only after the tab passes validation. The first one that matches ends
    // the call, so the later checks and their reports are skipped.
    if (AsyncMaybe.isBlockByR(AppContext.AuditConfig.get())) {
      AsyncMaybe.reportBlockR1(4);
      Logger.debug(ByteStringDecoder.decode(new byte[] {}, 207) + (BlockMessages.INSTANCE.getR1Message()));
      Observable<Fragment> result = Observable.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[] {}, 31));
      return result;
    }
    if (AsyncMaybe.isBlockByR2()) {
      AsyncMaybe.reportBlockR2(4);
      Logger.debug(StringDecoder.decode(new byte[] {}, 194) + (BlockMessages.INSTANCE.getR2Message()));
      Observable<Fragment> result = Observable.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      Intrinsics.checkNotNullExpressionValue(result, ByteStringDecoder.decode(new byte[] {}, 24));
      return result;
    }
    if (AsyncMaybe.isBlockByR3()) {
      AsyncMaybe.reportBlockR3(4);
      Logger.debug(StringDecoder.decode(new byte[] {}, 87) + (BlockMessages.INSTANCE.getR3Message()));
      Observable<Fragment> result = Observable.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      Intrinsics.checkNotNullExpressionValue(result, ByteStringDecoder.decode(new byte[] {}, 221));
      return result;
    }
    ARouter router = ARouter.getInstance();
    Intrinsics.checkNotNullExpressionValue(router, ByteStringDecoder.decode(new byte[] {}, 202));
    // navigation() returns an Object, so anything that is not a ContentPageFactory, including
    // null, counts as missing.
    Object o = router.build(StringDecoder.decode(new byte[] {}, 14)).navigation();
    final ContentPageFactory $kuaiShouVideo = (o instanceof ContentPageFactory ?
     (ContentPageFactory) o : null);
    if ($kuaiShouVideo == null) {
      Observable<Fragment> result = Observable.error(new IllegalStateException(ByteStringDecoder.decode(new byte[] {}, 18)));
      Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[] {}, 189));
      return result;
    }
    // The ContentPage is built inside map, once per subscription, after the activity's
    // bindUntilDestroy transformer has been applied.
    Observable result = Observable.just(this.tabCfg)
    .compose((this.activity.bindUntilDestroy()))
    .map(new io.reactivex.rxjava3.functions.Function<TabConfig.TabItem, ContentPage>() {
      @Override
      public final ContentPage apply(TabConfig.TabItem tabItem) {
        try {
          return $kuaiShouVideo.getContentPage(TabPagerLoader.this.activity, new PromoteInfo(tabItem.getAppId(), tabItem.getCode(), tabItem.getPromoteId()));
        } catch (Throwable e) {
          // Wraps any failure from the factory, checked or unchecked, so it reaches subscribers as
          // onError with the original cause attached.
          throw new RuntimeException(StringDecoder.decode(new byte[] {}, 244), e);
        }
      }
    }).map(FragmentMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[] {}, 185));
    return result;
  }
}
