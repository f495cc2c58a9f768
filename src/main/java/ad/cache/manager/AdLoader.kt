/*
 * Runs the load for one ad slot under a strategy descriptor and passes its events to an optional
 * consumer. startLoad starts a 60-second timer and queues the loader with AdLoadManager. Events
 * then arrive through callback, which closes the loader on load end, load or show failure, close
 * or error. Each event that has a matching API status is sent to the consumer. At load end the
 * loader uses its own adParam, or else the best cached ad for the descriptor, and reports whether
 * one was found.
 */
package ad.cache.manager

import ad.cache.AdLogger
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.StrategyDescriptor
import app.ad.core.common.Consumer2
import app.ad.cache.load.AdLoader
import ad.load.strategy.AdLoadManager
import ad.cache.manager.CachedAdLoader as AdCacheManager
import ad.container.AdEventType
import app.guard.text.codec.impl.StringDecoder
import app.guard.text.codec.impl.TextDecoder

/**
 * 传入广告位参数 + 核心配置 + 回调函数
 * 创建加载器
 */
class AdLoader(
    override val item: AdSlot,
    override val data: StrategyDescriptor,
    private val consumer: Consumer2<AdResult<AdSlot>>? = null
) : AdLoader(item, data) {

    companion object {
        //缓存加载时效：60秒
        const val CACHE_LOAD_TIME_OUT = 60 * 1000L
    }

    private val TAG = TextDecoder.decode(byteArrayOf(), 153) + data.name + "]"


    //判定加载结束回调
    private fun loadEndCallback() {
        // Keeps an adParam already set; otherwise it borrows the cache manager's best entry for
        // this descriptor and stores it, so later checks reuse the same ad.
        val adParam = adParam ?: AdCacheManager.instance.getBestCache(data).apply {
            if (this != null) {
                this@AdLoader.adParam = this
            }
        }

        val canUse = adParam != null
        val msg = if (canUse) "" else TextDecoder.decode(byteArrayOf(), 162) + data.name + "]"
        AdLogger.i(TAG, TextDecoder.decode(byteArrayOf(), 138) + canUse + StringDecoder.decode(byteArrayOf(), 242) + msg)
        AdEventType.LOAD_END.toApiStatus()?.let { apiStatus ->
            consumer?.accept(AdResult(item, apiStatus, msg))
        }
    }

    override fun callback(event: AdEventType, msg: String) {
        when (event) {
            // Returns early so that LOAD_END reaches the consumer once, from loadEndCallback, and
            // not again from the shared report below.
            AdEventType.LOAD_END -> {
                this.loadEndCallback()
                close()
                return
            }

            AdEventType.LOAD_FAILED,
            AdEventType.SHOW_FAILED,
            AdEventType.CLOSE,
            AdEventType.ERROR -> {
                close()
            }

            else -> {}
        }

        event.toApiStatus()?.let { apiStatus ->
            consumer?.accept(AdResult(item, apiStatus, msg))
        }
    }

    override fun close() {
        super.close()
    }

    override fun startLoad() {
        // The timer starts before the loader is queued, so time spent waiting in AdLoadManager
        // counts toward the 60 seconds.
        startTimer(CACHE_LOAD_TIME_OUT)
        AdLoadManager.instance.addLoad(this)
    }

    override val priority: Int
        get() = Int.MIN_VALUE

    override val hopeWidth: Int
        get() {
            return item.hopeWidth
        }
    override val hopeHeight: Int
        get() {
            return item.hopeHeight
        }
}
