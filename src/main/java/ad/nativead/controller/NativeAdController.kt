/*
 * Wraps an adapter-supplied native ad in an AbstractNativeAd that follows the lifecycle of its
 * context. init takes ad data and native content from the adapter, marks the adapter used,
 * observes the lifecycle owner, registers a show listener, and only then keeps the adapter, which
 * show and close use. CacheListener turns cache events into API statuses for the controller's
 * callback, and a destroy event reports ERROR at most once through isCloseAtomic.
 */
package ad.nativead.controller

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ad.cache.AdLogger
import app.ad.cache.listener.AdCacheListener
import app.ad.container.state.AdStatus
import app.ad.loader.DeviceInfo
import app.ads.data.AbstractNativeAd
import app.ui.context.ContextHelper
import ad.cache2.AdCacheManager
import ad.container.AdEventType
import app.ad.cache.core.container.AdManager2 as NativeAdAdapter
import ad.core.strings.StringDecoder
import ad.core.strings.StringDecoder2

class NativeAdController(
    val context: Context
) : AbstractNativeAd(context), LifecycleObserver {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 58)
    }

    private var adParamWrap: NativeAdAdapter? = null

    /**
     * Looked up again on each access, so it can be null; then no observer is added or removed.
     */
    private val lifecycleOwner: LifecycleOwner?
        get() = ContextHelper.INSTANCE.getLifecycleOwner(context)

    override fun close() {
        //context unregister
        lifecycleOwner?.lifecycle?.removeObserver(this)

        adParamWrap?.close()
        // Once cleared, later show calls do nothing.
        adParamWrap = null
    }

    fun init(adParamWrap: NativeAdAdapter): Boolean {
        var isInit = true
        try {
            val strategyDesc = adParamWrap.adData
            val lifecycleOwner = lifecycleOwner
            val listener = CacheListener(strategyDesc.name)
            init(
                strategyDesc,
                adParamWrap.getNativeData(context, strategyDesc.name, lifecycleOwner, listener)
            )
            adParamWrap.setUse(true)
            lifecycleOwner?.lifecycle?.addObserver(this)

            AdCacheManager.getManager().registerShowListener(adParamWrap.adParam, listener)

            // Stored last, so a failure in any earlier step leaves no adapter kept, though earlier
            // steps such as setUse are not undone.
            this.adParamWrap = adParamWrap
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception is caught and reported as false instead of being thrown.
            isInit = false
        }
        return isInit
    }

    // called when the lifecycle owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLogger.i(StringDecoder2.decode(byteArrayOf(), 71), StringDecoder2.decode(byteArrayOf(), 188))
        // The callback fires only when this call flips the flag from false to true, so repeated
        // destroy events report once.
        if (isCloseAtomic.compareAndSet(false, true)) {
            callback(AdStatus.ERROR, "")
        }
    }

    inner class CacheListener(name: String) : AdCacheListener(name) {

        override fun callback(what: AdEventType, msg: String) {
            super.callback(what, msg)
            DeviceInfo.INSTANCE.i(StringDecoder2.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 165) + "$what" + StringDecoder2.decode(byteArrayOf(), 59) + "$msg")
            val parseWhat = what.toApiStatus()
            // Events whose toApiStatus is null are only logged.
            if (parseWhat != null) {
                this@NativeAdController.callback(parseWhat, msg)
            }
        }
    }

    override fun show() {
        adParamWrap?.onShow()
    }
}
