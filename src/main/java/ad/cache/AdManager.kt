/*
 * AdManager is a lazily created singleton that implements IAdCacheProvider by forwarding each call
 * to the `api` held by ApiProvider. When `api` is null, each method falls back: counts become 0,
 * the cached-ad lookup returns a failed result, and load or show calls report ERROR through the
 * callback. Every showAd convenience overload builds an AdSlot, wraps a raw ViewGroup or Activity
 * in a container where needed, and delegates to the slot-based showAd. That method also sends each
 * result to AdManager2's global adCallbacks.
 */
package ad.cache

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.data.AdResult as AdEventReporter
import app.ad.core.common.Consumer2
import ad.provider.ApiProvider
import app.ad.container.api.AdContainer
import app.ad.container.api.AdDisplay
import app.ad.container.impl.ActivityAdContainer
import app.ad.container.impl.ViewGroupAdContainer
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.ad.container.view.AdViewHolder
import app.ads.data.AbstractNativeAd
import app.ads.data.AdResult
import util.decode.ByteStringDecoder
import util.decode.StringDecoder

class AdManager private constructor() : ApiProvider<IAdCacheProvider>(), IAdCacheProvider {
    companion object {
        @JvmStatic
        val instance by lazy {
            AdManager()
        }
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 205)
    }

    override fun getCacheCount(sid: String): Int {
        AdLogger.info(StringDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 129) + sid)
        // A null `api` yields 0, so hasCacheAd returns false instead of throwing.
        return api?.getCacheCount(sid) ?: 0
    }

    override fun getCacheNativeAd(c: Context, sid: String): AdEventReporter<AbstractNativeAd> {
        AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 145), ByteStringDecoder.decode(byteArrayOf(), 11) + sid)
        val result = api?.getCacheNativeAd(c, sid)
        // Whether `api` is null or returns null, the caller gets a failed AdEventReporter and
        // never a null.
        return result ?: AdEventReporter.failed(msg = StringDecoder.decode(byteArrayOf(), 237))
    }

    fun hasCacheAd(sid: String): Boolean {
        return getCacheCount(sid) > 0
    }

    override fun loadAd(
        sid: String, result: Consumer2<AdResult<AdSlot>>
    ): Boolean {
        AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 10) + sid)
        // Copying to a local lets the null check smart-cast, so the call below uses the same
        // reference that was checked.
        val api = this.api
        return if (api == null) {
            // With no `api`, the callback runs synchronously with ERROR before false is returned.
            result.accept(AdResult(AdSlot(sid), AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 65)))
            false //加载广告失败
        } else
            api.loadAd(sid, result)
    }

    override fun showAd(
        slot: AdSlot, container: AdContainer, result: Consumer2<AdResult<AdSlot>>
    ): AdDisplay? {
        AdLogger.info(ByteStringDecoder.decode(byteArrayOf(), 53), ByteStringDecoder.decode(byteArrayOf(), 166) + slot)
        val api = this.api
        if (api == null) {
            result.accept(AdResult(slot, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 205)))
            return null
        } else {
            // Forward the result to the caller and then to every registered global callback
            return api.showAd(slot, container) { callback ->
                result.accept(callback)
                // The caller's callback runs first, then each global callback in list order, all
                // with the same result object.
                AdManager2.getInstance().adCallbacks.forEach {
                    it.accept(callback)
                }
            }
        }
    }

    fun loadAd(sid: String): Boolean {
        // Results from this overload are only logged and never reach the caller.
        return loadAd(sid) { callback ->
            AdLogger.info(
                ByteStringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 207) + callback
            )
        }
    }

    fun showAd(
        sid: String,
        container: AdContainer,
        owner: LifecycleOwner? = null,
        viewHolder: AdViewHolder? = null,
        hopeWidth: Int = 320,
        hopeHeight: Int = 0,
        callback: Consumer2<AdResult<AdSlot>>
    ): AdDisplay? {
        // With the defaults, the slot is sized 320 wide and 0 high before delegation.
        return showAd(AdSlot(sid, owner, viewHolder).apply {
            this.hopeWidth = hopeWidth
            this.hopeHeight = hopeHeight
        }, container, callback)
    }

    fun showAd(
        sid: String,
        container: AdContainer,
        owner: LifecycleOwner,
        c: Consumer2<AdSlot>,
        callback: Consumer2<AdResult<AdSlot>>
    ): AdDisplay? {
        // `c` runs synchronously on the new slot, so the caller can adjust it before the show
        // request is made.
        return showAd(AdSlot(sid, owner).apply { c.accept(this) }, container, callback)
    }

    fun showAd(
        sid: String, container: ViewGroup,
        owner: LifecycleOwner, callback: Consumer2<AdResult<AdSlot>>
    ): AdDisplay? {
        // The slot built here has no view holder, and width and height keep AdSlot's own defaults.
        return showAd(AdSlot(sid, owner), ViewGroupAdContainer(container), callback)
    }

    fun showAd(
        sid: String, container: Activity,
        owner: LifecycleOwner, callback: Consumer2<AdResult<AdSlot>>
    ): AdDisplay? {
        return showAd(AdSlot(sid, owner), ActivityAdContainer(container), callback)
    }
}
