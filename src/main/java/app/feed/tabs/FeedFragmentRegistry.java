/*
 * Keeps one process-wide creator function for normal feed fragments, along with the config record
 * that is passed to it. Callers install a BiFunction on the singleton and later read it back to
 * build a Fragment from an Integer and a FeedConfig. Nothing here calls the creator itself. The
 * creator sits in a static field, so every use of INSTANCE sees the same value.
 */
package app.feed.tabs;

import ads.config.AdConfig;
import com.util.codec.text.decode.ByteStringDecoder;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedFragmentRegistry {
  public static final FeedFragmentRegistry INSTANCE = new FeedFragmentRegistry();
  /**
   * This stays null until the setter runs, and the getter returns it without any check.
   */
  private static BiFunction<Integer, FeedConfig, Fragment> normalFeedFragmentCreator;

  private FeedFragmentRegistry() {
  }

  public final BiFunction<Integer, FeedConfig, Fragment> getNormalFeedFragmentCreator() {
    return normalFeedFragmentCreator;
  }

  public final void setNormalFeedFragmentCreator(BiFunction<Integer, FeedConfig, Fragment> normalFeedFragmentCreator) {
    FeedFragmentRegistry.normalFeedFragmentCreator = normalFeedFragmentCreator;
  }

  public static final class FeedConfig {
    private final AdConfig cfg;
    private final boolean insetCompat;
    private final boolean onLock;
    /**
     * This is the only mutable field. Neither constructor sets it, so it starts false and changes
     * only through setVideoCateOnly.
     */
    private boolean videoCateOnly;

    public FeedConfig(AdConfig cfg, boolean insetCompat, boolean onLock) {
      // A null cfg fails here with a Kotlin null-check exception before any field is assigned.
      Intrinsics.checkNotNullParameter(cfg, ByteStringDecoder.decode(new byte[] {}, 85));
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
    public FeedConfig(AdConfig cfg, boolean insetCompat, boolean onLock, int mask, DefaultConstructorMarker marker) {
      // With mask 5, 5 & 4 = 4, so onLock becomes false. With mask 1, 1 & 4 = 0, so the passed
      // onLock is kept.
      this(cfg, insetCompat, (mask & 4) != 0 ? false : onLock);
    }
  }
}
