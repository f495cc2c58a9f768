/*
 * Base class for one native ad: it holds the strategy descriptor, the display data and a slot
 * named after the descriptor, and passes status changes to a single consumer. Call init first,
 * because adItem is lateinit and callback reads it whenever a consumer is set. setAdCallback
 * attaches the view and the consumer. callback logs the status, and on CLOSE or ERROR it closes
 * the ad and hides the view before it notifies the consumer. close marks the ad closed, which
 * isClose reports, and drops the view and the consumer.
 */
package app.ads.data

import android.content.Context
import android.view.View
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.ad.container.state.StrategyDescriptor
import app.ad.logging.SdkLogger
import app.ad.core.common.Consumer2
import app.util.text.StringDecoder
import app.util.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractNativeAd(context: Context) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 201)
    }

    // 广告数据
    lateinit var adData: StrategyDescriptor

    // 原生广告数据
    lateinit var nativeData: NativeAdData

    // 当前广告
    lateinit var adItem: AdSlot

    // 广告回调
    var callback: Consumer2<AdResult<AdSlot>>? = null;

    // 广告视图
    private var adView: View? = null;

    // 是否关闭
    var isCloseAtomic: AtomicBoolean = AtomicBoolean(false);

    /**
     * 初始化原生广告数据
     *
     * @param data 广告数据
     * @param nativeAd 原生广告数据
     */
    fun init(data: StrategyDescriptor, nativeAd: NativeAdData) {
        this.adData = data;
        this.nativeData = nativeAd;
        // Each call to init replaces the slot with a new one named after data.name, so results
        // sent after a second init carry the new slot.
        this.adItem = AdSlot(data.name);
    }

    /**
     * 广告回调
     *
     * @param status 广告状态 {@link AdStatus}
     * @param msg 广告信息
     */
    fun callback(status: AdStatus, msg: String) {
        SdkLogger.i(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 250) + status + TextDecoder.decode(byteArrayOf(), 211) + msg);
        // close() 也会清空 callback，先保留引用
        val callback = this.callback
        // Only CLOSE and ERROR tear the ad down; every other status is forwarded with the view and
        // consumer left in place.
        when (status) {
            AdStatus.CLOSE, AdStatus.ERROR -> {
                // close() 会清空 adView，先保留引用
                val view = this.adView
                // 关闭广告
                this.close();
                // 隐藏广告视图
                view?.visibility = View.GONE
            }

            else -> {}
        }
        if (callback != null) {
            callback?.accept(AdResult(this.adItem, status, msg))
        }
    }

    fun isClose(): Boolean {
        return isCloseAtomic.get();
    }

    abstract fun show();

    /**
     * An override that skips super leaves isClose false and keeps the stale view and consumer.
     */
    open fun close() {
        this.isCloseAtomic.set(true);
        this.callback = null;
        this.adView = null;
    }

    /**
     * Replaces any earlier view and consumer; both stay until close runs or a CLOSE or ERROR
     * status arrives.
     */
    fun setAdCallback(adView: View, callback: Consumer2<AdResult<AdSlot>>) {
        this.adView = adView;
        this.callback = callback;
    }
}
