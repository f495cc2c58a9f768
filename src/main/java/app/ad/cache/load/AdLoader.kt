/*
 * Base loader that joins cache-listener timing with the AdLoadable contract. Setting adParam
 * stores the adapter. A non-null value also stops the timer and passes the adapter's parameter and
 * the slot to AdStatusHelper. Status changes go out through postCallback.
 */
package app.ad.cache.load

import ad.cache.AdLogger
import app.ad.container.state.AdSlot
import app.ad.container.state.StrategyDescriptor
import app.ad.cache.listener.AdCacheListener
import ad.container.AdEventType
import app.ad.cache.core.container.AdManager2 as NativeAdAdapter
import app.ad.status.AdStatusHelper
import app.common.util.text.codec.ByteStringDecoder
import app.common.util.text.codec.StringDecoder

/**
 * 广告加载基类，注入广告配置数据以及广告控制
 */
abstract class AdLoader(open val item: AdSlot, open val data: StrategyDescriptor) :
    AdCacheListener(data.name), AdLoadable {
    private var adParamWrap: NativeAdAdapter? = null
    override var adParam: NativeAdAdapter?
        get() = adParamWrap
        set(value) {
            // Every assignment is logged, including null.
            AdLogger.i(
                StringDecoder.decode(byteArrayOf(), 47),
                ByteStringDecoder.decode(byteArrayOf(), 234) + value?.id
            )
            adParamWrap = value
            // Assigning null only clears the stored adapter. The timer keeps running.
            if (value != null) {
                cancelTimer()
                //回调给组装方法
                AdStatusHelper.warpAdItem(value.adParam, item)
            }
        }

    override fun setAdStatus(eventType: AdEventType, tip: String) {
        postCallback(eventType, tip)
    }

    override val adData: StrategyDescriptor
        get() = data

    override fun close() {
        cancelTimer()
        // Stops the timer first, then closes the adapter if one is held.
        adParamWrap?.close()
    }

    override fun timeout() {
        super.timeout()
        // The base timeout handling runs first, then the load is reported as an error.
        setError(StringDecoder.decode(byteArrayOf(), 56))
    }

    abstract override val hopeHeight: Int

    abstract override val hopeWidth: Int

    abstract override val priority: Int

    abstract override fun startLoad()

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 180)
    }
}
