/*
 * Holds process-wide ad settings behind one lazily created instance, reached through getInstance,
 * which goes through Companion to the Kotlin lazy delegate. Chained setters record the logging and
 * cache flags, per-name timeouts, cache name, type and strategy lists, callbacks and interrupt
 * listeners, and the getters hand those same collections back. Ad configuration arrives through
 * two LiveData holders. getAdConfig and getMMConfig unwrap their current values, and getAdData and
 * isNativeAd look ad names up in the ad list.
 */
package ad.cache;

import androidx.lifecycle.MutableLiveData;

import app.ad.core.common.AdInterruptListener;
import app.ad.core.common.Consumer2;
import app.ad.core.common.DataResult;
import app.ads.data.AdAudit;
import app.ads.data.AdResult;
import app.ad.container.state.AdList;
import app.ad.container.state.AdSlot;
import app.ad.container.state.StrategyDescriptor;
import app.ad.logging.AppLogger;
import app.util.text.codec.decoder.ByteStringDecoder;
import app.util.text.codec.decoder.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdManager2 {

  /**
   * Holds the current ad list result; until a value is set, getAdConfig and getAdData return null
   * and isNativeAd returns false.
   */
  private final MutableLiveData<DataResult<AdList>> adConfigLiveData = new MutableLiveData<>();
  private final MutableLiveData<DataResult<AdAudit>> mmConfigLiveData = new MutableLiveData<>();
  /**
   * Fallback that getTimeout returns for any name with no entry in mTimeoutMap.
   */
  public static final long AD_SHOW_TIME_OUT = 5000L;
  private boolean isLogEnable;
  private boolean isAutoCache;
  private boolean isCache;
  private final List<String> mCacheAdNameList = new ArrayList<>();
  private final List<String> mCacheAdTypeList = new ArrayList<>();
  private final List<String> mCacheAdStrategyList = new ArrayList<>();
  /**
   * Holds per-name timeouts; putting the same name again replaces its earlier value, and insertion
   * order is kept.
   */
  private final Map<String, Long> mTimeoutMap = new LinkedHashMap<>();

  /**
   * Callbacks here and listeners below keep insertion order; adding the same object twice stores
   * it twice, and each remove call drops only the first match.
   */
  private List<Consumer2<AdResult<AdSlot>>> mAdCallbacks = new ArrayList<>();
  private List<AdInterruptListener<StrategyDescriptor, Boolean>> mAdInterruptListeners = new ArrayList<>();

  private AdManager2() {

  }

  // Synthetic constructor used by the lazy singleton initializer.
  public AdManager2(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Also passes the flag to the AppLogger singleton; the stored copy only serves isLogEnable.
   */
  public final AdManager2 setLogEnable(boolean enable) {
    isLogEnable = enable;
    AppLogger.Companion.getInstance().setLogEnable(enable);
    return this;
  }

  public final boolean isLogEnable() {
    return isLogEnable;
  }

  public final AdManager2 setAutoCache(boolean autoCache) {
    this.isAutoCache = autoCache;
    return this;
  }

  public final AdManager2 setCache(boolean cache) {
    this.isCache = cache;
    return this;
  }

  public final boolean isAutoCache() {
    return isAutoCache;
  }

  public final boolean isCache() {
    return isCache;
  }

  public final void removeAdInterruptListener(AdInterruptListener<StrategyDescriptor, Boolean> listener) {
    // checkNotNullParameter throws on a null listener before the list is touched.
    Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[] {}, 72));
    mAdInterruptListeners.remove(listener);
  }

  public final AdManager2 addAdInterruptListener(AdInterruptListener<StrategyDescriptor, Boolean> listener) {
    Intrinsics.checkNotNullParameter(listener,
        StringDecoder.decode(new byte[] {}, 221));
    mAdInterruptListeners.add(listener);
    return this;
  }

  /**
   * Returns the live list, not a copy, so a caller's changes alter what this manager holds.
   */
  public final List<AdInterruptListener<StrategyDescriptor, Boolean>> getAdInterruptListeners() {
    return mAdInterruptListeners;
  }

  public final void removeAdCallback(Consumer2<AdResult<AdSlot>> adCallback) {
    Intrinsics.checkNotNullParameter(adCallback,
        ByteStringDecoder.decode(new byte[] {}, 27));
    mAdCallbacks.remove(adCallback);
  }

  public final AdManager2 addAdCallback(Consumer2<AdResult<AdSlot>> adCallback) {
    Intrinsics.checkNotNullParameter(adCallback,
        ByteStringDecoder.decode(new byte[] {}, 231));
    mAdCallbacks.add(adCallback);
    return this;
  }

  public final List<Consumer2<AdResult<AdSlot>>> getAdCallbacks() {
    return mAdCallbacks;
  }

  public final AdManager2 setTimeout(String name, long interval) {
    Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[] {}, 75));
    mTimeoutMap.put(name, interval);
    return this;
  }

  /**
   * Example: after setTimeout("splash", 3000) this returns 3000 for "splash", while a name never
   * set returns AD_SHOW_TIME_OUT, 5000.
   */
  public final long getTimeout(String name) {
    Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[] {}, 97));

    Long interval = mTimeoutMap.get(name);
    if (interval == null) {
      interval = AD_SHOW_TIME_OUT;
    }
    return interval;
  }

  public final AdManager2 addCacheName(String cacheName) {
    Intrinsics.checkNotNullParameter(cacheName, StringDecoder.decode(new byte[] {}, 0));
    mCacheAdNameList.add(cacheName);
    return this;
  }

  public final AdManager2 addCacheStrategy(String cacheStrategy) {
    Intrinsics.checkNotNullParameter(cacheStrategy,
        ByteStringDecoder.decode(new byte[] {}, 6));
    mCacheAdStrategyList.add(cacheStrategy);
    return this;
  }

  public final List<String> getCacheStrategyList() {
    return mCacheAdStrategyList;
  }

  public final AdManager2 addCacheType(String cacheType) {
    Intrinsics.checkNotNullParameter(cacheType,
        ByteStringDecoder.decode(new byte[] {}, 243));
    mCacheAdTypeList.add(cacheType);
    return this;
  }

  public final List<String> getCacheTypeList() {
    return mCacheAdTypeList;
  }

  public final List<String> getCacheNameList() {
    return mCacheAdNameList;
  }

  /**
   * LazyKt.lazy with no mode argument synchronizes the first access, so InstanceInitializer builds
   * the manager once even if several threads reach getInstance together.
   */
  private static final Lazy<AdManager2> instanceDelegate = LazyKt.lazy(InstanceInitializer.INSTANCE);

  private final static AdManager2 getINSTANCE() {
    return instanceDelegate.getValue();
  }

  public static final Companion Companion = new Companion(null);

  public final static class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final AdManager2 getInstance() {
      return AdManager2.getINSTANCE();
    }
  }

  /**
   * Static shortcut so Java callers need not go through the Companion field.
   */
  public static final AdManager2 getInstance() {
    return Companion.getInstance();
  }

  public final MutableLiveData<DataResult<AdList>> getAdConfigLiveData() {
    return adConfigLiveData;
  }

  public final MutableLiveData<DataResult<AdAudit>> getMmConfigLiveData() {
    return mmConfigLiveData;
  }

  /**
   * Returns null when no value has been set; otherwise returns whatever the stored DataResult
   * holds.
   */
  public final AdList getAdConfig() {
   DataResult<AdList> result =  adConfigLiveData.getValue();
   if (result != null) {
     return result.getT();
   }
   return null;
  }

  public final AdAudit getMMConfig() {
    DataResult<AdAudit> result =  mmConfigLiveData.getValue();
    if (result != null) {
      return result.getT();
    }
    return null;
  }

  /**
   * Looks the name up by ad name in the current AdList; with no config loaded yet, the result is
   * null.
   */
  public final StrategyDescriptor getAdData(String adName) {
    Intrinsics.checkNotNullParameter(adName, ByteStringDecoder.decode(new byte[] {}, 157));

    AdList adList = getAdConfig();
    if (adList != null) {
      return adList.getAdData(adName, AdList.FROM_AD_NAME);
    }
    return null;
  }

  /**
   * With no config loaded, every name counts as not native.
   */
  public final boolean isNativeAd(String adName) {
    Intrinsics.checkNotNullParameter(adName,
        ByteStringDecoder.decode(new byte[] {}, 192));

    AdList adList = getAdConfig();
    if (adList != null) {
      return adList.isNativeAd(adName, AdList.FROM_AD_NAME);
    }
    return false;
  }

  /**
   * Assigned once, when the class is loaded.
   */
  public static final String TAG;
  static {
    TAG = StringDecoder.decode(new byte[] {}, 124);
  }

}
