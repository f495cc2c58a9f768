package ad.cache

import android.content.Context
import app.ad.container.api.AdContainer
import app.ad.container.api.AdDisplay
import app.ad.container.state.AdSlot
import app.ad.core.common.Consumer2
import app.ads.data.AbstractNativeAd
import app.ads.data.AdResult

/** What the ad facade (AdManager) forwards to: load, show and read the ad cache. */
interface IAdCacheProvider {
    fun getCacheCount(sid: String): Int

    fun getCacheNativeAd(c: Context, sid: String): AdResult<AbstractNativeAd>

    fun loadAd(sid: String, result: Consumer2<AdResult<AdSlot>>): Boolean

    fun showAd(slot: AdSlot, container: AdContainer, result: Consumer2<AdResult<AdSlot>>): AdDisplay?
}
