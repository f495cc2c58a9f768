/*
 * Turns the cache loader's load-status callbacks into posted ad events for one strategy and guards
 * the load with a timeout. The countdown starts when the object is built. onLoadEnd cancels it,
 * and if it runs out first, timeout() reports the failure instead. Loaded native ads are forced to
 * a shown status and stored in the shared cache under their strategy.
 */
package app.ad.cache.listener

import app.ad.logging.SdkLogger
import app.ad.container.state.StrategyDescriptor
import ad.cache.manager.CachedAdLoader as AdCacheManager
import ad.container.AdEventType
import app.ad.cache.core.container.AdManager2 as NativeAdAdapter
import app.ad.status.AdStatusHelper
import ad.cache2.AdParam
import ad.cache2.AppInfo
import ad.cache2.AdCacheManager.LoadListener
import app.ad.cache.core.handler.listener.AdManager2 as BaseAdCallback
import app.text.encoding.EncodedStringDecoder.StringDecoder.StringDecoder
import app.text.encoding.EncodedStringDecoder.StringDecoder.StringDecoder2

open class AdLoader(
    private val adData: StrategyDescriptor,
    private val timeout: Long = 30000
) : BaseAdCallback(), LoadListener {

    private val TAG = StringDecoder2.decode(
        byteArrayOf(),
        238
    ) + adData.name + "]"

    /**
     * Starting here makes the countdown cover the whole load, so if onLoadEnd never arrives,
     * timeout() still posts a failure and an end.
     */
    init {
        startTimer(timeout)
    }

    override fun onError(appInfo: AppInfo?) {
        SdkLogger.i(TAG, StringDecoder.decode(byteArrayOf(), 117) + appInfo?.toJson())
    }

    override fun onLoadEnd() {
        SdkLogger.i(TAG, StringDecoder.decode(byteArrayOf(), 26) + loadTime + StringDecoder2.decode(byteArrayOf(), 29))
        // LOAD_FAILED is posted only when no success was recorded, and always before LOAD_END.
        // Cancelling afterwards keeps timeout() from posting a second end.
        if (!isLoadSuccess) postCallback(AdEventType.LOAD_FAILED)
        postCallback(AdEventType.LOAD_END)
        cancelTimer()
    }

    override fun onLoadError(
        adParam: AdParam?,
        appInfo: AppInfo?
    ) {
        SdkLogger.i(TAG, StringBuilder().append(StringDecoder2.decode(byteArrayOf(), 61)).append(AdStatusHelper.print(adParam)).append(StringDecoder2.decode(byteArrayOf(), 53)).append(appInfo?.toJson()).toString())
    }

    override fun onLoaded(adParam: AdParam?) {
        SdkLogger.i(
            TAG,
            StringDecoder2.decode(byteArrayOf(), 23) + lastState + StringDecoder2.decode(byteArrayOf(), 1) + loadTime + StringDecoder2.decode(byteArrayOf(), 42)
        )

        // Only native types with a non-null param are cached, wrapped in an adapter with the
        // strategy descriptor.
        if (adParam!=null && AdStatusHelper.isNativeAd(adData.type)){
             AdStatusHelper.forceStatus(adParam,AdEventType.SHOW_SUCCESS)
            // 存 缓存
            AdCacheManager.instance.put(adData.strategy, NativeAdAdapter(adData, adParam))
        }

        if (!isLoadSuccess || !isError || !isClose){
            postCallback(AdEventType.LOAD_SUCCESS)
        }
    }

    override fun onLoading() {
        SdkLogger.i(
            TAG,
            StringDecoder.decode(byteArrayOf(), 17) + loadTime + StringDecoder.decode(byteArrayOf(), 0)
        )
    }

    /**
     * This runs when the countdown elapses without being cancelled. It posts the failure with a
     * reason and then the end, in the same order as onLoadEnd.
     */
    override fun timeout() {
        SdkLogger.i(TAG, StringDecoder.decode(byteArrayOf(), 227))
        postCallback(AdEventType.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 107))
        postCallback(AdEventType.LOAD_END)
    }
}
