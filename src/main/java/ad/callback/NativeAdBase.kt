/*
 * Builds and attaches the view for a native ad slot. showNativeAd fetches the ad data, picks a
 * view holder and builds the wrapping view only when the slot or holder has none yet, stores each
 * of them, and so reuses them on later calls. The holder is chosen by draw type first, then by
 * model media type, with a default layout when the slot supplies none. The wrapper calls onShow
 * after it has been laid out. Any failure is caught and gives a false result, and setClose is
 * called on the listener.
 */
package ad.callback

import app.ad.core.display.container.AdHost
import ad.widget.ScaleFrameLayout
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.layout.airQuality.PlainAdView as DefaultNativeDrawRender
import app.binding.layout.airQuality.LottieAdView as DefaultNativeModelRender
import app.binding.layout.airQuality.CompactAdView as DefaultNativeRender
import app.ad.core.display.event.callback.AdCallback as AdLauncher
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import app.ad.cache.listener.AdCacheListener
import app.ad.container.state.AdSlot
import app.ad.container.view.AdViewHolder
import app.ad.status.AdStatusHelper
import app.ads.data.NativeAdData
import app.util.text.codec.decoder.ByteStringDecoder
import app.util.text.codec.decoder.StringDecoder

/**
 * 信息流广告基类
 *
 */
abstract class NativeAdBase : AdLauncher {
    companion object {
        @JvmField
        val TAG = ByteStringDecoder.decode(
            byteArrayOf(),
            254
        )
    }

    abstract val type : String
    abstract fun getNativeData(context: Context,  name :String,lifecycleOwner : LifecycleOwner?, adListener: AdCacheListener?): NativeAdData
    abstract override fun showAd(slot :AdSlot, host: AdHost, listener: AdCacheListener?): Boolean
    abstract val width: Int
    abstract val height: Int

    override fun close() {}

    abstract fun onShow():Boolean

    /**
     * Draw-type ads are checked before media type, so a draw ad with model media still gets the
     * draw holder; in each branch a holder set on the slot wins over the default.
     */
    private fun getNativeRender(slot: AdSlot, nativeData: NativeAdData): AdViewHolder {
        return if (AdStatusHelper.isDrawAd(type)) {
            slot.drawRender?: DefaultNativeDrawRender()
        } else if (nativeData.mediaTye == NativeAdData.MEDIA_TYPE_MODEL) {
            slot.modelRender?:DefaultNativeModelRender()
        } else {
            slot.render?:DefaultNativeRender()
        }
    }
    /**
     * A newly created layout has not been laid out yet, so onShow is normally deferred to the
     * first layout change of the wrapper.
     */
    private fun getNativeView(context: Context, render :AdViewHolder, nativeData: NativeAdData): View {
        val layout = ScaleFrameLayout(context)
        if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
            onShow()
        } else {
            // 在OnLayoutChangeListener中的结果都是经过测量后的
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removing the listener before calling onShow keeps it to one call even when
                    // the layout changes again later.
                    v.removeOnLayoutChangeListener(this)
                    onShow()
                }
            })
        }
        val view = render.createView(context, layout, nativeData)
        // The created view's padding is moved onto the wrapper and cleared on the view, so the
        // inset is applied once rather than twice.
        layout.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)
        // 设置宽高
        layout.addAdView(view, nativeData.width, nativeData.height, nativeData.mediaTye)
        return layout
    }

    /**
     * Returns true only when every step through registration completes.
     */
    fun showNativeAd( slot :AdSlot, host: AdHost, listener: AdCacheListener?):Boolean{
        var adView : View?
        var success : Boolean
        try {
            val context = host.context ?: throw Exception(
                StringDecoder.decode(
                    byteArrayOf(),
                    45
                )
            )
            // The data is fetched once per slot and stored, so later calls with the same slot
            // reuse it.
            var nativeData = slot.nativeData
            if (nativeData == null) {
                nativeData =
                    getNativeData(context,slot.name,slot.lifecycleOwner, listener)
                slot.nativeData =nativeData

            }
            var render = slot.currentRender
            if (render == null) {
                render = getNativeRender(slot, nativeData)
                slot.currentRender = render
            }
            adView = render.view
            if (adView == null) {
                adView = getNativeView(context, render, nativeData)
                render.view = adView
            }

            // A cached view may still sit in an earlier parent, and adding a view that already has
            // a parent throws IllegalStateException, so it is detached first.
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
            host.addADView(adView, type)

            // A cached view that is not a ViewGroup is still added but is not registered.
            if (adView is ViewGroup) {
                /** 注册view */
                render.registerView(context, adView, nativeData)
            }
            success = true

        } catch (e: Exception) {
            success = false
            e.printStackTrace()
            listener?.setClose()
        }
        return success
    }
}
