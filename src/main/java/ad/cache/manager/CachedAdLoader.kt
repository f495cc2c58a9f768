/*
 * Keeps an in-memory cache of ad adapters keyed by strategy identifier and decides which
 * configured strategies still need a loader to fill it. A strategy's count adds 1 when the
 * SDK-side manager reports an ad for its name to the number of unused local adapters, and expired
 * adapters are closed and dropped before the local count is taken. getBestCache prefers the
 * highest-ecpm unused local adapter for native types; otherwise it wraps the SDK manager's ad and
 * stores it under the strategy. Loaders are created only when configuration enables caching and
 * the strategy currently has no cache.
 */
package ad.cache.manager

import ad.cache.AdManager2 as AdCacheManager
import ad.cache.AdLogger
import ad.cache2.AdCacheManager as AdCacheManager2
import ad.container.AdEventType
import app.ad.cache.core.container.AdManager2 as NativeAdAdapter
import ad.decode.ByteStringDecoder
import ad.decode.StringDecoder
import app.ad.cache.load.AdLoadable
import app.ad.container.state.AdList
import app.ad.container.state.AdSlot
import app.ad.container.state.StrategyDescriptor
import app.ad.status.AdStatusHelper

class CachedAdLoader {
    companion object {

        @JvmField
        val TAG = ByteStringDecoder.decode(byteArrayOf(), 155)

        /**
         * The default lazy delegate is synchronized, so every caller gets the same instance,
         * created on first access.
         */
        @JvmStatic
        val instance: CachedAdLoader by lazy { CachedAdLoader() }

    }

    
    /**
     * Lists keep insertion order and may hold used or expired adapters until filterCache runs;
     * getCaches hides used ones but not expired ones.
     */
    private val cacheMap = LinkedHashMap<String, MutableList<NativeAdAdapter>>()

    /**
     * Closes each overdue adapter and removes it through the iterator, so removal while iterating
     * does not throw ConcurrentModificationException; an unknown identifier returns at once.
     */
    private fun filterCache(identify: String) {
        val caches = cacheMap[identify] ?: return
        if (!caches.isNullOrEmpty()) {
            val iterator = caches.iterator()
            while (iterator.hasNext()) {
                val it: NativeAdAdapter = iterator.next()
                if (it.isOverDue()) {
                    AdLogger.info(StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 137) + identify + StringDecoder.decode(byteArrayOf(), 83) + it.ecpm)
                    it.close()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Returns a new list of unused adapters, so changing it leaves the map untouched; null for an
     * unknown key, empty when every adapter is used.
     */
    fun getCaches(identify: String): MutableList<NativeAdAdapter>? {
        val caches = cacheMap[identify]
        return caches?.filter { !it.isUse() }?.toMutableList()
    }

    fun put(identify: String, ad: NativeAdAdapter) {
        // The list is created on first put; duplicates are not checked, so the same adapter put
        // twice is stored twice.
        cacheMap.getOrPut(identify) { mutableListOf() }.add(ad)
    }

    fun remove(identify: String, ad: NativeAdAdapter) {
        val caches = cacheMap[identify]
        if (!caches.isNullOrEmpty()) {
            // Removes the first equal element only; an emptied list stays in the map.
            caches.remove(ad)
        }
    }

    
    private fun getAllCacheList(ad: AdList): MutableList<AdLoadable>? {
        // A set, so a descriptor matched by name and also by type or strategy is collected once,
        // as far as its equals allows.
        val cacheList = mutableSetOf<StrategyDescriptor>()
        getAllCacheList(ad, AdList.FROM_AD_NAME)?.let { cacheList.addAll(it) }
        getAllCacheList(ad, AdList.FROM_AD_TYPE)?.let { cacheList.addAll(it) }
        getAllCacheList(ad, AdList.FROM_AD_STRATEGY)?.let { cacheList.addAll(it) }
        // Null only when all three lookups found nothing; when every descriptor is already cached,
        // an empty list comes back. isCache also purges expired local adapters.
        return if (cacheList.isEmpty()) null else cacheList.filter { !isCache(it) }.map { AdLoader(AdSlot(it.name), it) }.toMutableList()
    }



    /**
     * type: 1 = by ad type, 2 = by strategy, otherwise by name
     */
    private fun getAllCacheList(ad: AdList, type: Int): MutableList<StrategyDescriptor>? {
        // Any type other than the two constants, including FROM_AD_NAME, reads the name list.
        val cacheList = when (type) {
            AdList.FROM_AD_TYPE -> {
                AdCacheManager.getInstance().cacheTypeList
            }
            AdList.FROM_AD_STRATEGY -> {
                AdCacheManager.getInstance().cacheStrategyList
            }
            else-> {
                AdCacheManager.getInstance().cacheNameList
            }
        }
        // Keys for which getAdData returns null are dropped.
        return if (cacheList.isEmpty()) null else cacheList.mapNotNull { ad.getAdData(it, type) }.toMutableList()
    }

    
    private fun getBestCache(identify: String): NativeAdAdapter? {
        // maxByOrNull keeps the first of equal maxima, so ties go to the earliest-inserted
        // adapter.
        return getCaches(identify)?.maxByOrNull { it.ecpm }
    }

    
    private fun getCacheByLocal(ad: StrategyDescriptor): Int {
        // Purging first means the count covers only live, unused adapters.
        filterCache(ad.strategy)
        return getCaches(ad.strategy)?.size ?: 0
    }

    
    private fun getCacheCountBySdk(ad: StrategyDescriptor): Int {
        return if (AdCacheManager2.getManager().hasAd(ad.name)) 1 else 0
    }

    
    fun getBestCache(ad: StrategyDescriptor): NativeAdAdapter? {
        val nativeAd = AdStatusHelper.isNativeAd(ad.type)
        // Local adapters are consulted only for native types; other types always go to the SDK
        // manager.
        var cache = if (nativeAd) getBestCache(ad.strategy) else null
        if (cache == null) {
            val ia = AdCacheManager2.getManager().getAd(ad.name)
            AdLogger.info(StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 58) + ia)
            if (ia != null) {
                if (nativeAd) {
                    // Native ads taken from the SDK manager have their status forced to
                    // SHOW_SUCCESS before being wrapped.
                    AdStatusHelper.forceStatus(ia, AdEventType.SHOW_SUCCESS)
                }
                cache = NativeAdAdapter(ad, ia)
                // Stored under the strategy so later native lookups can find it; it counts locally
                // only while unused.
                put(ad.strategy, cache)
            }
        }
        return cache
    }

    
    private fun needCache(ad: StrategyDescriptor): Boolean {
        if (!AdCacheManager.getInstance().isCache) {
            AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 45) + ad.strategy)
        } else if (isCache(ad)) {
            AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 51), ByteStringDecoder.decode(byteArrayOf(), 87) + ad.strategy)
        } else {
            // Caching is needed when the name, the type or the strategy appears in its configured
            // list.
            return AdCacheManager.getInstance().cacheNameList.contains(ad.name) ||
                    AdCacheManager.getInstance().cacheTypeList.contains(ad.type) ||
                    AdCacheManager.getInstance().cacheStrategyList.contains(ad.strategy)
        }
        return false
    }

    
    fun isCache(ad: StrategyDescriptor): Boolean {
        return getCacheCount(ad) > 0
    }

    

    
    fun createAllCacheAdLoad(): MutableList<AdLoadable>? {
        val config = AdCacheManager.getInstance()
        // Null when auto-caching is off or no ad config exists.
        if (!config.isAutoCache) {
            AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 133), ByteStringDecoder.decode(byteArrayOf(), 5))
            return null
        }
        val nadConfig = config.adConfig
        if (nadConfig == null) {
            AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 180))
            return null
        }
        return getAllCacheList(nadConfig)
    }

    
    fun getCacheLoad(identify: String): AdLoadable? {
        val config = AdCacheManager.getInstance().adConfig
        if (config == null) {
            AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 248))
        } else {
            // The identifier is looked up as a strategy; every branch except a descriptor that
            // needs caching logs and returns null.
            val ad = config.getAdData(identify, AdList.FROM_AD_STRATEGY)
            if (ad == null) {
                AdLogger.info(StringDecoder.decode(byteArrayOf(), 252), ByteStringDecoder.decode(byteArrayOf(), 16)+ identify)
            } else {
                if (needCache(ad)) {
                    return AdLoader(AdSlot(ad.name), ad)
                } else {
                    AdLogger.info(StringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 212) + identify)
                }
            }
        }
        return null
    }
    /**
     * 获取当前是有多少广告缓存
     */
    fun getCacheCount(ad: StrategyDescriptor): Int {
        // For example, an ad held by the SDK manager plus two live unused local adapters gives 1 +
        // 2 = 3.
        val bySdk = getCacheCountBySdk(ad)
        val byLocal = getCacheByLocal(ad)
        AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 14), ByteStringDecoder.decode(byteArrayOf(), 185) + bySdk + StringDecoder.decode(byteArrayOf(), 52) + byLocal)
        return bySdk + byLocal
    }

}
