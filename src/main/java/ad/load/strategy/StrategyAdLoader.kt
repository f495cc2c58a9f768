/*
 * Runs ad loads for one strategy one request at a time. Callers queue AdLoadable requests, and
 * startLoad takes one: a cache request is served straight from the best cached ad when one exists,
 * and anything else starts a network load through the load manager. mLoading marks a network load
 * in flight. While it is set, a polled cache request goes back to the front of the queue and any
 * other request gets an ERROR status. LoadCallback passes each status to its request, and on
 * LOAD_END it clears mLoading and calls loadEnd, which calls startLoad again so the queue keeps
 * draining.
 */
package ad.load.strategy

import ad.cache.AdManager2 as AdConfigManager
import ad.cache.AdLogger
import app.ad.cache.listener.AdLoader
import app.ad.cache.load.AdLoadable
import app.ad.cache.load.CacheAdLoader
import ad.cache.manager.CachedAdLoader as AdCacheManager
import ad.cache.manager.AdLoader as CachedAdLoader
import ad.container.AdEventType
import app.ad.cache.core.container.AdManager2 as NativeAdAdapter
import ad.nativead.controller.AdQueue
import ad.cache2.AdCacheManager as AdLoadManager
import java.util.concurrent.atomic.AtomicBoolean

class StrategyAdLoader(private val strategy: String) {
  private val TAG = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 78) + strategy + "]"

  private val mAdLoadQueue = AdQueue<AdLoadable>()

  /**
   * Set to true when loadAd starts a network load and cleared only by the callback's LOAD_END.
   * Serving a cached ad never sets it.
   */
  private var mLoading = AtomicBoolean(false)

  /**
   * Attaches the cached ad as adParam, reports success then end, and continues the chain. Only
   * CacheAdLoader requests reach this method, so loadEnd gets true, and the next startLoad may
   * fall back to the strategy's cache load when the queue is empty.
   */
  private fun cacheLoadAd(adLoad: AdLoadable, cache: NativeAdAdapter) {
    AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 178) + cache.ecpm)
    adLoad.adParam = cache
    adLoad.setAdStatus(AdEventType.LOAD_SUCCESS)
    adLoad.setAdStatus(AdEventType.LOAD_END)
    loadEnd(adLoad is CacheAdLoader)
  }

  private fun getCacheLoad(useCache: Boolean): AdLoadable? {
    return if (useCache) {
      AdCacheManager.instance.getCacheLoad(strategy)
    } else {
      null
    }
  }

  private fun hasLoad(): Boolean {
    return mAdLoadQueue.hasNext()
  }

  private fun loadAd(adLoad: AdLoadable) {
    val adData = adLoad.adData
    AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 194) + adData)

    // A CachedAdLoader for a native ad that already has a cached entry fails at once instead of
    // loading again. The chain continues without setting mLoading.
    if (adLoad is CachedAdLoader) {
      if (AdConfigManager.getInstance().adConfig?.isNativeAd(adData) == true) {
        if (AdCacheManager.instance.isCache(adData)) {
          AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 54))
          adLoad.setAdStatus(
            AdEventType.LOAD_FAILED,
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 19)
          )
          adLoad.setAdStatus(AdEventType.LOAD_END)
          loadEnd(false)
          return
        }
      }
    }

    mLoading.set(true)

    val width = adLoad.hopeWidth
    val height = adLoad.hopeHeight
    AdLogger.i(
      TAG,
      i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 231) + width +
          i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 199) + height
    )
    // A size is passed if either hoped dimension is positive. For example, width 0 and height 250
    // still goes through loadAdWithSize.
    if (width > 0 || height > 0) {
      AdLoadManager.getManager()
          .loadAdWithSize(adData.name, LoadCallback(adLoad), width, height)
    } else {
      AdLoadManager.getManager().loadAd(adData.name, LoadCallback(adLoad))
    }
  }

  fun addFirstLoad(adLoad: AdLoadable) {
    mAdLoadQueue.addFirst(adLoad)
    startLoad()
  }

  fun addLoad(adLoad: AdLoadable) {
    mAdLoadQueue.add(adLoad)
    startLoad()
  }

  fun isExists(adLoad: AdLoadable): Boolean {
    return mAdLoadQueue.isExists(adLoad)
  }

  /**
   * autoLoad becomes useCache for the next startLoad, so true allows a fallback to the strategy's
   * cache load when the queue is empty.
   */
  private fun loadEnd(autoLoad: Boolean) {
    AdLogger.i(
      TAG,
      i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 140) + autoLoad + "[" + strategy + "]"
    )
    startLoad(autoLoad)
  }

  private fun pollLoad(): AdLoadable? {
    return mAdLoadQueue.poll()
  }

  fun remove(adLoad: AdLoadable) {
    mAdLoadQueue.remove(adLoad)
  }

  fun startLoad(useCache: Boolean = false) {
    AdLogger.i(
      TAG,
      i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 104) + useCache +
          i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 165) + mAdLoadQueue.size() +
          i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 45) + strategy + "]"
    )
    // Queued requests come first. The cache load is asked for only when the queue is empty and
    // useCache is true.
    val load = pollLoad() ?: getCacheLoad(useCache)

    if (load == null) {
      AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 153))
      return
    }

    // A cache load that can be served from an existing cached ad needs no network load
    var canLoad = true
    val isCacheLoad = load is CacheAdLoader

    if (!isCacheLoad) {
      AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 61))
    } else {
      val cache = AdCacheManager.instance.getBestCache(load.adData)
      if (cache == null) {
        AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 216))
      } else {
        canLoad = false
        cacheLoadAd(load, cache)
      }
    }

    AdLogger.i(
      TAG,
      i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 43) + canLoad +
          i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 174) + mLoading.get()
    )
    if (canLoad) {
      // Only one network load runs at a time. A cache request that cannot be served from a cached
      // ad goes back to the queue front and is tried again on the next loadEnd. Any other request
      // is rejected rather than requeued.
      if (mLoading.get()) {
        AdLogger.i(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 203))
        if (isCacheLoad) {
          mAdLoadQueue.addFirst(load)
        } else {
          load.setAdStatus(
            AdEventType.ERROR,
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 130)
          )
        }
        return
      }
      loadAd(load)
    }
  }

  inner class LoadCallback(private val adLoad: AdLoadable) :
    AdLoader(adLoad.adData) {

    override fun callback(adStatus: AdEventType, error: String) {
      super.callback(adStatus, error)
      adLoad.setAdStatus(adStatus, error)
      when (adStatus) {
        AdEventType.LOAD_SUCCESS -> {
          // A CachedAdLoader calls loadEnd on success while mLoading is still true, so a cache
          // request polled at that point is pushed back to the front. LOAD_END later calls loadEnd
          // again.
          if (adLoad is CachedAdLoader) {
            loadEnd(false)
          }
        }

        AdEventType.LOAD_END -> {
          // Clearing this before loadEnd lets the next startLoad begin a network load.
          mLoading.set(false)
          AdLoadManager.getManager().registerLoadListener(adLoad.adData.name, null)
          // The next startLoad may fall back to the cache load only after a successful
          // CacheAdLoader load.
          val isCacheAd = isLoadSuccess && adLoad is CacheAdLoader
          loadEnd(isCacheAd)
        }

        else -> {}
      }
    }
  }
}
