/*
 * Wraps one cached ad, described by a strategy descriptor and an AdParam, behind the NativeAdBase
 * contract. For native types, showAd registers the listener with the cache manager and hands off
 * to showNativeAd; for other types the cache manager shows the ad itself. getNativeData builds
 * NativeAdData once from a view obtained from the cache manager and keeps it behind a soft
 * reference. onShow marks the ad as shown, and close later reads that flag to choose between
 * dismissing the param and resetting its use state.
 */
package app.ad.cache.core.container

import android.content.Context
import android.widget.FrameLayout
import android.view.View
import app.ad.core.common.RegisterFunction
import androidx.lifecycle.LifecycleOwner
import ad.callback.NativeAdBase
import app.ad.cache.listener.AdCacheListener
import ad.cache.manager.CachedAdLoader as AdCacheManager2
import app.ad.status.AdStatusHelper
import ad.cache.AdLogger
import app.ads.data.NativeAdData
import app.ad.container.state.AdSlot
import app.ad.container.state.StrategyDescriptor
import ad.cache2.AdCacheManager
import ad.cache2.AdParam
import adview.factory.NativeViewFactory
import com.gg.videoad.VideoAdView as VLSP
import app.ad.core.display.container.AdHost
import app.ad.sdk.util.ScreenUtil
import i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI
import i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

class AdManager2(val adData: StrategyDescriptor, val adParam: AdParam):
    NativeAdBase() {
    /**
     * Log tag is a fixed prefix followed by the descriptor name and a closing bracket.
     */
    private val TAG = "${Ii11iI.Ii11iI(byteArrayOf(), 151)}${adData.name}]"
    val id:Int = adParam.id
    val ecpm: Int = adParam.ecpm
    private var nativeData: SoftReference<NativeAdData>? = null
    /**
     * Set once by onShow and read by close; atomic so that only one onShow call does the show
     * work.
     */
    private val isNativeShow =AtomicBoolean(false)

    /**
     * 从广告对象获取数据
     */
    private fun getNativeDataFromAd(context: Context,vlsp: VLSP,
                                    owner: LifecycleOwner?,
                                    listener: AdCacheListener?
    ): NativeAdData {
        // Three known descriptions map to types 1 to 3; any other description, including null,
        // gives 4.
        val type = when (vlsp.description) {
            Ii11iI.Ii11iI(byteArrayOf(), 32) -> 1
            i1IiiIi.Ii11iI(byteArrayOf(), 184) -> 2
            Ii11iI.Ii11iI(byteArrayOf(), 246) -> 3
            else -> 4
        }
        val id = adParam.id
        val title = vlsp.title ?: ""
        val packageName = vlsp.packageName ?: ""
        val sourceId = vlsp.sourceId ?: i1IiiIi.Ii11iI(byteArrayOf(), 93)
        // one tag picked at random, else the placement id
        val slotName = vlsp.tags?.random() ?: vlsp.placementId ?: ""
        // When placementId is null, slotName cannot have come from it, so this falls back to a
        // random tag or "".
        val placementId = vlsp.placementId?:slotName

        val cover = vlsp.thumbnail
        var adView = vlsp.adView
        // An ad that supplies no view gets one built by the factory from the slot name and type.
        if (adView==null) {
            AdLogger.i(TAG, i1IiiIi.Ii11iI(byteArrayOf(), 219))
            adView = NativeViewFactory.createView(context, slotName, type,owner)
        }
        val nativeAdData = NativeAdData(id,title,packageName,adView,type,vlsp.tags,sourceId, placementId,cover)
        // Extras must hold strings or nothing here; missing or unparsable values become 0f, so
        // "320" becomes dp2px(320f) but an absent entry becomes dp2px(0f).
        val w = adParam.extras[Ii11iI.Ii11iI(byteArrayOf(), 102)] as String?
        val h = adParam.extras[Ii11iI.Ii11iI(byteArrayOf(), 13)] as String?
        val iw = (w?.toFloatOrNull()?:0f)
        val ih = (h?.toFloatOrNull()?:0f)
        nativeAdData.width = ScreenUtil.INSTANCE.dp2px(iw)
        nativeAdData.height = ScreenUtil.INSTANCE.dp2px(ih)
        AdLogger.i(TAG, "${Ii11iI.Ii11iI(byteArrayOf(), 92)}$type${i1IiiIi.Ii11iI(byteArrayOf(), 12)}${iw}${Ii11iI.Ii11iI(byteArrayOf(), 201)}${ih}")
        nativeAdData.source = (adParam.source?:"").lowercase()
        // Lets the caller attach the ad to its own group, filling that group in both directions.
        nativeAdData.registerCallback = RegisterFunction { group, views ->
                                            vlsp.layoutView(group,views,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
        }
        nativeAdData.closeListener = View.OnClickListener {
            listener?.setClose()
        }
        return nativeAdData
    }

    override fun close() {
        super.close()
        // Passing null clears the show listener registered in showAd.
        AdCacheManager.getManager().registerShowListener(adParam, null)
        if (AdStatusHelper.isNativeAd(adData.type)) {
            nativeData = null
            AdLogger.i(TAG, "${Ii11iI.Ii11iI(byteArrayOf(), 72)}${isNativeShow.get()}")
            // A shown ad is dismissed; one never shown gets use state 0 through setUse(false).
            if (isNativeShow.get()) {
                adParam.dismiss()
            } else {
                setUse(false)
            }
        }
    }

    /**
     * Stays 0 until getNativeData has run, and again after close or once the soft reference is
     * cleared.
     */
    override val height: Int
        get() = nativeData?.get()?.height?:0

    override val width: Int
        get() = nativeData?.get()?.width?:0

    override fun getNativeData(
        context: Context,
        name: String,
        lifecycle: LifecycleOwner?,
        listener: AdCacheListener?
    ): NativeAdData {
        // Later calls return the cached object, so their lifecycle and listener arguments are not
        // used.
        val na = nativeData?.get()
        if (na != null) return na
        val vlsp = AdCacheManager.getManager().obtainView(adParam)
            ?: throw Exception(i1IiiIi.Ii11iI(byteArrayOf(), 176))
        // The placement is set before the data is built, and only when a view was obtained.
        adParam.setPlacement(name)
        val data = getNativeDataFromAd(context,vlsp,lifecycle,listener)
        nativeData = SoftReference<NativeAdData>(data)
        return data
    }

    override val type: String
        get() = adParam.type

    fun isOverDue():Boolean{
        return adParam.isOverdue
    }

    fun isUse():Boolean{
        return adParam.useState==1
    }

    fun setUse(use:Boolean){
        adParam.setUseState(if (use) 1 else 0)
    }

    override fun showAd(slot: AdSlot,host: AdHost, listener: AdCacheListener?): Boolean {
		val isNative = AdStatusHelper.isNativeAd(adData.type)
        AdLogger.i(TAG, "${Ii11iI.Ii11iI(byteArrayOf(), 208)}${slot.name}${Ii11iI.Ii11iI(byteArrayOf(), 183)}${isNative}")
        if (isNative) {
            AdCacheManager.getManager().registerShowListener(adParam, listener)
            return showNativeAd(slot,host, listener)
        }
        // Non-native shows always report true, whatever the cache manager does.
        AdCacheManager.getManager().showAd(slot.name, adParam,host,listener)
        return true
    }

    override fun onShow(): Boolean {
        // Repeated onShow calls skip the start and end reports and the removal, but still return
        // true.
        if (isNativeShow.compareAndSet(false,true)) {
            AdLogger.i(TAG, Ii11iI.Ii11iI(byteArrayOf(), 187))
            adParam.onShowStart()
            adParam.onShowEnd()
            AdCacheManager2.instance.remove(adData.strategy,this)
        }
        return true
    }
}
