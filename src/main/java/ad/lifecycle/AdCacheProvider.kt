/*
 * Resolves a named ad entry from the configuration held by the AdManager singleton and hands it to
 * one of three consumers: AdShower for display into a container, CachedAdLoader for background
 * loading, or AdCacheManager for reading cached ads. Every public method repeats the same two
 * lookups (config, then entry by name) and stops early if either is null. Callback-based methods
 * report failure twice, once to AdLogger and once as an ERROR event to the listener. The class
 * keeps no state of its own, so calls can come in any order.
 */
package ad.lifecycle

import android.content.Context
import app.ads.data.AdResult
import app.ad.core.common.Consumer2
import ad.cache.AdLogger
import ad.cache.AdManager2 as AdManager
import ad.cache.IAdCacheProvider
import app.ad.container.api.AdContainer
import app.ad.container.api.AdDisplay
import app.ads.data.AbstractNativeAd
import app.ads.data.AdResult as AdEvent
import app.ad.container.state.AdList
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import ad.cache.manager.CachedAdLoader as AdCacheManager
import app.ad.sdk.lifecycle.AdManager2 as AdShower
import ad.cache.manager.AdLoader as CachedAdLoader
import ad.nativead.controller.NativeAdController

/**
 * Every method reads the configuration at call time rather than caching it, so a configuration
 * that becomes available later is used on the next call.
 */
class AdCacheProvider : IAdCacheProvider {
    /**
     * Returns the AdShower as the AdDisplay only when its show call succeeds, and returns null
     * otherwise. Each null return comes after exactly one ERROR event to the listener, so callers
     * can rely on either the return value or the callback.
     */
    override fun showAd(
        slot: AdSlot,
        container: AdContainer,
        listener: Consumer2<AdEvent<AdSlot>>
    ): AdDisplay? {
        // A null configuration means no entry can be resolved, so the call fails before any slot
        // data is touched.
        val adConfig = AdManager.getInstance().adConfig
        if (adConfig == null) {
            AdLogger.e(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 38),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 55)
            )
            listener.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 5)
                )
            )
            return null
        }

        // 获取广告数据
        val adData = adConfig.getAdData(slot.name, AdList.FROM_AD_NAME)
        if (adData == null) {
            AdLogger.e(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 254),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 106) + slot.name +
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 173)
            )
            listener.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 87) + slot.name +
                        i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 104)
                )
            )
            return null
        }

        // 设置默认超时时间
        if (slot.timeout <= 0) {
            // This changes the caller's slot object in place. Only a zero or negative timeout is
            // replaced with the default for the entry's type. For example, a timeout of 0 takes
            // getTimeout(adData.type), while 3000 is kept as it is.
            slot.timeout = AdManager.getInstance().getTimeout(adData.type)
        }

        // 创建并启动展示任务
        val manager = AdShower(slot, adData, listener)
        if (manager.show(container)) {
            return manager
        }

        // This is reached only when show returned false. The AdShower is dropped here and not
        // returned.
        AdLogger.e(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 117),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 254) + slot.name +
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 92)
        )
        listener.accept(
            AdEvent(
                slot,
                AdStatus.ERROR,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 10) + slot.name +
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 86)
            )
        )
        return null
    }

    /**
     * Builds a fresh AdSlot from the name alone, so it carries that constructor's default timeout
     * rather than one supplied by the caller.
     */
    override fun loadAd(name: String, listener: Consumer2<AdEvent<AdSlot>>): Boolean {
        val request = AdSlot(name)
        val adConfig = AdManager.getInstance().adConfig
        if (adConfig == null) {
            AdLogger.e(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 157),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 70)
            )
            listener.accept(
                AdEvent(
                    request,
                    AdStatus.ERROR,
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 87)
                )
            )
            return false
        }

        // 获取广告数据
        val adData = adConfig.getAdData(name, AdList.FROM_AD_NAME)
        if (adData == null) {
            AdLogger.e(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 24),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 61) + name +
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 95)
            )
            listener.accept(
                AdEvent(
                    request,
                    AdStatus.ERROR,
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 239) + name +
                        i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 68)
                )
            )
            return false
        }

        // 启动加载
        CachedAdLoader(request, adData, listener).startLoad()

        // True means only that loading has started. The load result reaches the caller later,
        // through the listener given to CachedAdLoader.
        return true
    }

    /**
     * Works synchronously and reports every outcome through the returned AdResult instead of a
     * listener. On success it wraps a NativeAdController bound to the cached ad chosen by
     * AdCacheManager.
     */
    override fun getCacheNativeAd(
        context: Context,
        name: String
    ): AdResult<AbstractNativeAd> {
        var result: AdResult<AbstractNativeAd>? = null
        val adConfig = AdManager.getInstance().adConfig
        if (adConfig == null) {
            result = AdResult.failed(
                msg = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 34)
            )
        } else {
            // 获取广告数据
            val adData = adConfig.getAdData(name, AdList.FROM_AD_NAME)
            if (adData == null) {
                result = AdResult.failed(
                    msg = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 31) + name +
                        i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 227)
                )
            } else {
                // Which cached ad counts as best is decided inside AdCacheManager. Null means it
                // found nothing usable for this entry.
                val cachedAd = AdCacheManager.instance.getBestCache(adData)
                if (cachedAd == null) {
                    // 兼容找不到缓存的情况
                    result = AdResult.failed(
                        msg = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 105)
                    )
                } else {
                    // 初始化 view 向外部返回
                    val adDisplay = NativeAdController(context)
                    // The controller is initialised with the cached ad before it is wrapped, so
                    // the caller receives it already bound to that ad.
                    adDisplay.init(cachedAd)
                    result = AdResult.success(adDisplay)
                }
            }
        }
        if (result == null) {
            result = AdResult.failed(
                msg = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 37)
            )
        }
        return result
    }

    /**
     * Returns 0 both when the configuration is missing and when the name has no entry, so a 0
     * alone does not tell the caller whether the cache is empty or the lookup failed.
     */
    override fun getCacheCount(name: String): Int {
        val adConfig = AdManager.getInstance().adConfig
        if (adConfig == null) {
            AdLogger.e(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 46),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 173)
            )
            return 0
        }
        val adData = adConfig.getAdData(name, AdList.FROM_AD_NAME)
        if (adData == null) {
            AdLogger.e(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 98),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 168)
            )
            return 0
        }
        return AdCacheManager.instance.getCacheCount(adData)
    }

    companion object {
        @JvmField
        val TAG: String = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 50)
    }
}
