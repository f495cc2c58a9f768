package app.feed.tabs;

import ads.config.AdConfig;
import com.util.codec.text.decode.ByteStringDecoder;

import iI1II11i.iIIiIi1I.i11I1iII.i1i1IiII_2;

import iII11Ii1.Ii11iI.Ii11iI.ii1IIIii.i1IiiIi;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
import iIiii11I.iI11iiI.i11I1iII.iI1II11i_2;

public final class FeedFragmentRegistry {
  public static final FeedFragmentRegistry INSTANCE = new FeedFragmentRegistry();
  private static i1IiiIi<Integer, FeedConfig, i1i1IiII_2> normalFeedFragmentCreator;

  private FeedFragmentRegistry() {
  }

  public final i1IiiIi<Integer, FeedConfig, i1i1IiII_2> getNormalFeedFragmentCreator() {
    return normalFeedFragmentCreator;
  }

  public final void setNormalFeedFragmentCreator(i1IiiIi<Integer, FeedConfig, i1i1IiII_2> normalFeedFragmentCreator) {
    FeedFragmentRegistry.normalFeedFragmentCreator = normalFeedFragmentCreator;
  }

  public static final class FeedConfig {
    private final AdConfig cfg;
    private final boolean insetCompat;
    private final boolean onLock;
    private boolean videoCateOnly;

    public FeedConfig(AdConfig cfg, boolean insetCompat, boolean onLock) {
      iII11Ii1_2.ii1IIIii(cfg, ByteStringDecoder.decode(new byte[] {}, 85));
      this.cfg = cfg;
      this.insetCompat = insetCompat;
      this.onLock = onLock;
    }

    public final AdConfig getCfg() {
      return this.cfg;
    }

    public final boolean getInsetCompat() {
      return this.insetCompat;
    }

    public final boolean getOnLock() {
      return this.onLock;
    }

    public final boolean getVideoCateOnly() {
      return this.videoCateOnly;
    }

    public final void setVideoCateOnly(boolean videoCateOnly) {
      this.videoCateOnly = videoCateOnly;
    }

    // Default-argument constructor: bit 4 of the mask makes onLock default to false.
    public FeedConfig(AdConfig cfg, boolean insetCompat, boolean onLock, int mask, iI1II11i_2 marker) {
      this(cfg, insetCompat, (mask & 4) != 0 ? false : onLock);
    }
  }
}
