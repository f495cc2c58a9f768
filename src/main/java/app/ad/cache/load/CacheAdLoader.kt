/*
 * Loads one ad slot and reports the outcome to consumer2 in terms of what is cached. startLoad
 * starts a timer from the slot's timeout and hands this loader to AdLoadManager. Both LOAD_SUCCESS
 * and LOAD_FAILED are resolved against the cache: if no entry is held yet, the best cached entry
 * for the strategy is taken, and a hit is reported as LOAD_SUCCESS while a miss is reported as
 * ERROR. All other event types pass straight through to consumer2. Assigning an entry marks it
 * used, and close releases it to the show manager.
 */
package app.ad.cache.load

import app.ad.core.common.RegisterFunction
import ad.cache.AdLogger
import app.ad.container.state.AdSlot
import app.ad.container.state.StrategyDescriptor
import ad.cache.manager.CachedAdLoader as AdCacheManager
import ad.load.strategy.AdLoadManager
import app.ad.cache.core.container.AdManager2 as AdCacheEntry
import ad.container.AdEventType
import ad.cache2.AdCacheManager as AdShowManager

class CacheAdLoader(
    override val item: AdSlot,
    override val data: StrategyDescriptor,
    private val consumer2: RegisterFunction<AdEventType, String>
) :
    AdLoader(item, data) {
    private val TAG = "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 216)}${data.name}]"


    /**
     * For example, LOAD_FAILED with no held entry and a cache hit gives LOAD_SUCCESS with empty
     * info. LOAD_SUCCESS with a cache miss gives ERROR with a message naming data.name, while
     * LOAD_FAILED with a miss gives ERROR with empty info.
     */
    private fun loadSuccessCallback(type: AdEventType) {
        //call 传过来的成功 or 从缓存中获取
        val success: Boolean
        val info: String
        val ad = this.adParam
        if (ad == null) {
            val param = AdCacheManager.instance.getBestCache(data)
            if (param == null) {
                if (type == AdEventType.LOAD_FAILED) {
                    info = ""
                } else {
                    info = "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 67)}${data.name}${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 40)}"
                }
                success = false
            } else {
                // Assigning through the overridden setter marks the cached entry as used.
                adParam = param
                info = ""
                success = true
            }
        } else {
            success = true
            info = ""
        }
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 68)}$success${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 108)}$info")
        if (success) {
            consumer2.accept(AdEventType.LOAD_SUCCESS, info)
        } else {
            consumer2.accept(AdEventType.ERROR, info)
        }
    }

    override fun callback(type: AdEventType, info: String) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 170)}$type${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 225)}$info")

        if (type == AdEventType.LOAD_SUCCESS || type == AdEventType.LOAD_FAILED) {
            //加载成功/失败 转化为缓存回调
            loadSuccessCallback(type)
        } else {
            //无需处理 直接回调
            consumer2.accept(type, info)
        }
    }

    override fun startLoad() {
        //初始化
        startTimer(item.timeout)
        //开始加载
        AdLoadManager.instance.addFirstLoad(this)
    }

    /**
     * Stops the timer, takes the loader off the load manager, then releases the held entry's ad
     * param, if any, back to the show manager.
     */
    override fun close() {
        super.close()
        cancelTimer()
        AdLoadManager.instance.remove(this)
        this.adParam?.let { AdShowManager.getManager().release(it.adParam) }
    }

    /**
     * Only a non-null assignment is marked used; assigning null just clears the stored entry.
     */
    override var adParam: AdCacheEntry?
        get() = super.adParam
        set(param) {
            super.adParam = param
            param?.setUse(true)
        }

    /**
     * Size and priority come straight from the slot item.
     */
    override val hopeHeight: Int
        get() = item.hopeHeight

    override val hopeWidth: Int
        get() = item.hopeWidth

    override val priority: Int
        get() = item.priority


}
