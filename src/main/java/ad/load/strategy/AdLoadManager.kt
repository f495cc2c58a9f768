/*
 * Queues ad load requests and hands each one to a loader shared by all requests with the same
 * strategy id. addLoad and addFirstLoad mark the request as started and put it at the back or
 * front of the queue. Both then run startLoad, which drains the queue. A request that any
 * registered interrupt listener rejects is marked failed instead of loaded. Loaders are created on
 * first use and cached by strategy id.
 */
package ad.load.strategy

import ad.cache.AdManager2 as AdCacheManager
import ad.cache.AdLogger
import app.ad.cache.load.AdLoadable
import ad.container.AdEventType
import ad.nativead.controller.AdQueue
import app.common.util.text.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {
    // 管理广告加载器
    private val mLoadMap = ConcurrentHashMap<String, StrategyAdLoader>()
    // 广告请求控制队列
    private val mQueue = AdQueue<AdLoadable>()
    /**
     * Stops the drain loop from being entered twice. A nested call on the same thread, such as a
     * status callback that adds another load, returns at once. Its item is still handled because
     * the running loop keeps polling until the queue is empty.
     */
    private var mLoading = AtomicBoolean(false)

    private fun getAdLoad(data: AdLoadable): StrategyAdLoader? {
        val strategyId: String = data.adData.strategy
        // With an empty strategy id there is no loader, so loadAd, isExists and remove quietly
        // skip the loader step for that data.
        if (strategyId.isEmpty()) {
            return null
        }
        // 创建加载器，所有广告加载由多个加载器控制
        synchronized(this) {
            // The lock makes the lookup and the insert one step, so two threads asking for the
            // same id get the same loader.
            var loader = mLoadMap[strategyId]
            if (loader == null) {
                loader = StrategyAdLoader(strategyId)
                mLoadMap[strategyId] = loader
            }
            return loader
        }
    }

    private fun loadAd(data: AdLoadable) {
        // 加载广告
        getAdLoad(data)?.addLoad(data)
    }

    /**
     * 广告屏蔽策略优化：过滤无效广告配置
     */
    private fun preLoadOpt(param: AdLoadable): Boolean {
        // 广告屏蔽策略过滤
        for (listener in AdCacheManager.getInstance().adInterruptListeners) {
            // 屏蔽策略
            if (listener.apply(param.adData)) {
                AdLogger.i(
                    StringDecoder.decode(byteArrayOf(), 135),
                    StringDecoder.decode(byteArrayOf(), 118) + param.adData + "]"
                )
                // The first listener that returns true rejects the request, and later listeners
                // are not asked. With no listeners, every request passes.
                return false
            }
        }
        return true
    }

    /**
     * 依次加载队列中的请求，同时只允许一个加载循环
     */
    @Synchronized
    private fun startLoad() {
        if (mLoading.get()) {
            return
        }
        mLoading.set(true)

        while (true) {
            // 从队列中获取下一个加载请求
            val nextLoad: AdLoadable = mQueue.poll() ?: break
            // 对加载请求进行预处理优化
            if (preLoadOpt(nextLoad)) {
                loadAd(nextLoad)
            } else {
                // Rejected requests are reported as failed rather than dropped without notice.
                nextLoad.setAdStatus(AdEventType.LOAD_FAILED)
            }
        }
        mLoading.set(false)
    }

    fun addFirstLoad(data: AdLoadable) {
        data.setAdStatus(AdEventType.LOAD_START)
        // Goes ahead of requests already waiting. It is still loaded only by the drain loop.
        mQueue.addFirst(data)
        startLoad()
    }

    fun addLoad(data: AdLoadable) {
        data.setAdStatus(AdEventType.LOAD_START)
        mQueue.add(data)
        startLoad()
    }

    /**
     * A request counts as present if it is still waiting in the queue or already held by its
     * strategy loader.
     */
    fun isExists(data: AdLoadable): Boolean {
        // 加载队列中已经存在
        if (mQueue.isExists(data)) {
            return true
        }
        // 在执行加载队列中已存在
        getAdLoad(data)?.let {
            if (it.isExists(data)) {
                return true
            }
        }
        return false
    }

    /**
     * The request may be in either place, so both are cleared.
     */
    fun remove(data: AdLoadable) {
        mQueue.remove(data)
        getAdLoad(data)?.remove(data)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 47)
        /**
         * Created once, on first access. The private constructor means this is the only instance.
         */
        val instance: AdLoadManager by lazy {
            AdLoadManager()
        }
    }
}
