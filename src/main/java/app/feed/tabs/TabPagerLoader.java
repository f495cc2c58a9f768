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

import i1IiIIiI.i11iIii.Ii11iI.Ii11iI.i11I1iII.Ii11iI;

import iI1II11i.iIIiIi1I.i11I1iII.i1i1IiII_2;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iIIIii1_2;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

public final class TabPagerLoader implements PagerLoader {
  private final PageActivity activity;
  private final TabConfig.TabItem tabCfg;

  public TabPagerLoader(PageActivity activity, TabConfig.TabItem tabCfg) {
    iII11Ii1_2.ii1IIIii(activity, StringDecoder.decode(new byte[] {}, 96));
    this.activity = activity;
    this.tabCfg = tabCfg;
  }

  @Override
  public iIIIii1_2<i1i1IiII_2> loadPager() {
    TabConfig.TabItem tabCfg = this.tabCfg;
    if (tabCfg == null) {
      Logger.debug(StringDecoder.decode(new byte[] {}, 134));
      iIIIii1_2<i1i1IiII_2> result = iIIIii1_2.error(new NullPointerException(BlockMessages.INSTANCE.getMessage()));
      iII11Ii1_2.i11I1iII(result, StringDecoder.decode(new byte[] {}, 40));
      return result;
    }
    if (!iII11Ii1_2.Ii11iI(tabCfg.getType(), ByteStringDecoder.decode(new byte[] {}, 10))) {
      Logger.debug(StringDecoder.decode(new byte[] {}, 102) + (this.tabCfg
        .getType()) + "]");
      iIIIii1_2<i1i1IiII_2> result = iIIIii1_2.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      iII11Ii1_2.i11I1iII(result, StringDecoder.decode(new byte[] {}, 4));
      return result;
    }
    if (AsyncMaybe.isBlockByR(AppContext.AuditConfig.get())) {
      AsyncMaybe.reportBlockR1(4);
      Logger.debug(ByteStringDecoder.decode(new byte[] {}, 207) + (BlockMessages.INSTANCE.getR1Message()));
      iIIIii1_2<i1i1IiII_2> result = iIIIii1_2.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      iII11Ii1_2.i11I1iII(result, StringDecoder.decode(new byte[] {}, 31));
      return result;
    }
    if (AsyncMaybe.isBlockByR2()) {
      AsyncMaybe.reportBlockR2(4);
      Logger.debug(StringDecoder.decode(new byte[] {}, 194) + (BlockMessages.INSTANCE.getR2Message()));
      iIIIii1_2<i1i1IiII_2> result = iIIIii1_2.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      iII11Ii1_2.i11I1iII(result, ByteStringDecoder.decode(new byte[] {}, 24));
      return result;
    }
    if (AsyncMaybe.isBlockByR3()) {
      AsyncMaybe.reportBlockR3(4);
      Logger.debug(StringDecoder.decode(new byte[] {}, 87) + (BlockMessages.INSTANCE.getR3Message()));
      iIIIii1_2<i1i1IiII_2> result = iIIIii1_2.error(new IllegalStateException(BlockMessages.INSTANCE.getMessage()));
      iII11Ii1_2.i11I1iII(result, ByteStringDecoder.decode(new byte[] {}, 221));
      return result;
    }
    Ii11iI router = Ii11iI.i11iIii();
    iII11Ii1_2.i11I1iII(router, ByteStringDecoder.decode(new byte[] {}, 202));
    Object o = router.Ii11iI(StringDecoder.decode(new byte[] {}, 14)).navigation();
    final ContentPageFactory $kuaiShouVideo = (o instanceof ContentPageFactory ?
     (ContentPageFactory) o : null);
    if ($kuaiShouVideo == null) {
      iIIIii1_2<i1i1IiII_2> result = iIIIii1_2.error(new IllegalStateException(ByteStringDecoder.decode(new byte[] {}, 18)));
      iII11Ii1_2.i11I1iII(result, StringDecoder.decode(new byte[] {}, 189));
      return result;
    }
    iIIIii1_2 result = iIIIii1_2.just(this.tabCfg)
    .compose((this.activity.bindUntilDestroy()))
    .map(new iII11Ii1.Ii11iI.Ii11iI.ii1IIIii.i1i1IiII_2<TabConfig.TabItem, ContentPage>() {
      @Override
      public final ContentPage apply(TabConfig.TabItem tabItem) {
        try {
          return $kuaiShouVideo.getContentPage(TabPagerLoader.this.activity, new PromoteInfo(tabItem.getAppId(), tabItem.getCode(), tabItem.getPromoteId()));
        } catch (Throwable e) {
          throw new RuntimeException(StringDecoder.decode(new byte[] {}, 244), e);
        }
      }
    }).map(FragmentMapper.INSTANCE);
    iII11Ii1_2.i11I1iII(result, StringDecoder.decode(new byte[] {}, 185));
    return result;
  }
}
