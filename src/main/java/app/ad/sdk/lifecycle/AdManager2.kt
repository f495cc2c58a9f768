/*
 * Binds one ad slot and its strategy descriptor to the render-controller lifecycle, handing
 * loading to a lazily built cache loader. Loader events come back through callback, which passes
 * them to the superclass and, when they map to an API status, to the consumer as a result.
 * startRender depends on startLoad having produced ad parameters.
 */
package app.ad.sdk.lifecycle

import ad.cache.AdLogger
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.StrategyDescriptor
import app.ad.core.common.Consumer2
import app.ad.cache.load.AdLoader
import app.ad.cache.load.CacheAdLoader
import ad.lifecycle.AdRenderController
import app.ad.core.common.RegisterFunction
import ad.container.AdEventType
import app.guard.text.codec.impl.StringDecoder
import app.guard.text.codec.impl.TextDecoder

class AdManager2(
    private val item: AdSlot,
    private val adData: StrategyDescriptor,
    private val consumer: Consumer2<AdResult<AdSlot>>
) : AdRenderController(item.lifecycleOwner) {
    private val TAG = StringDecoder.decode(byteArrayOf(), 240) + adData.name + "]"
    /**
     * Built on first access; the loader reports every event into callback.
     */
    override val mAdLoad: AdLoader by lazy {
        CacheAdLoader(
            item = item, data = adData, consumer2 = RegisterFunction { event: AdEventType, msg: String ->
                callback(
                    event,
                    msg
                )
            })
    }


    override fun callback(event: AdEventType, msg: String) {
        super.callback(event, msg)
        // Events whose toApiStatus is null are not forwarded to the consumer.
        event.toApiStatus()?.let { apiStatus ->
            consumer.accept(AdResult(item, apiStatus, msg))
        }

    }

    override fun close() {
        super.close()
        // Touching mAdLoad here creates the loader even if loading never started.
        mAdLoad.close()
    }

    override fun startLoad() {
        AdLogger.i(TAG, TextDecoder.decode(byteArrayOf(), 126))
        mAdLoad.startLoad()
    }

    override fun startRender(): Boolean {
        AdLogger.i(TAG, TextDecoder.decode(byteArrayOf(), 18))
        val adParam = mAdLoad.adParam
        if (adParam == null) {
            AdLogger.i(TAG, TextDecoder.decode(byteArrayOf(), 99))
            return false
        }

        val adContainerWrap = mAdContainerWrap.adContainer
        if (adContainerWrap == null) {
            AdLogger.i(TAG, TextDecoder.decode(byteArrayOf(), 7))
            return false
        }

        // The container must carry this instance's toString tag, so another controller's container
        // is refused.
        if (!adContainerWrap.isTag(this.toString())) {
            AdLogger.i(TAG, StringDecoder.decode(byteArrayOf(), 185))
            return false
        }

        // A closed loader throws instead of returning false.
        if (mAdLoad.isClose) {
            throw Exception(TextDecoder.decode(byteArrayOf(), 72))
        }

        //执行广告渲染
        return adParam.showAd(item, mAdContainerWrap,mAdLoad)
    }


}
