/*
 * Describes one loadable ad request: its strategy descriptor, the adapter it receives, its desired
 * size and priority, and the start, close and status hooks the load manager calls.
 */
package app.ad.cache.load

import app.ad.container.state.StrategyDescriptor
import ad.container.AdEventType
import app.ad.cache.core.container.AdManager2 as NativeAdAdapter

interface AdLoadable {
    val adData: StrategyDescriptor

    var adParam: NativeAdAdapter?

    val hopeWidth: Int
    val hopeHeight: Int

    val priority: Int

    fun startLoad()
    fun close()

    fun setAdStatus(eventType: AdEventType, tip: String = "")
}
