/*
 * Stateless helpers for ad consumers: they route a forced event type to the consumer's callback,
 * build readable text for a consumer's state, load error and fields, and test ad types against the
 * ad list held by the cache manager singleton. The type checks return false while that manager has
 * no config, so they can run before any config is set. warpAdItem links the two models in both
 * directions: it copies source and price from consumer to slot, then copies the slot's extras onto
 * the consumer.
 */
package app.ad.status

import ad.container.AdEventType
import ad.cache.AdManager2 as AdCacheManager
import ad.cache.AdLogger
import app.ad.container.state.AdList
import app.ad.container.state.AdSlot
import ad.cache2.AdParam as AdConsumer
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.TextDecoder
import java.util.Locale

object AdStatusHelper {
    @JvmField
    val TAG = TextDecoder.decode(byteArrayOf(), 90)

    /**
     * The status is logged first, so every call leaves a log line even for event types that
     * trigger no callback.
     */
    fun forceStatus(consumer: AdConsumer, status: AdEventType) {
        AdLogger.i(
            TextDecoder.decode(byteArrayOf(), 149),
            TextDecoder.decode(byteArrayOf(), 124) + status
        )
        // Only SHOW_SUCCESS, LOAD_SUCCESS and CLOSE reach the consumer; any other event type is
        // just logged.
        when (status) {
            AdEventType.SHOW_SUCCESS -> consumer.onShowSuccess()
            AdEventType.LOAD_SUCCESS -> consumer.onLoadSuccess()
            AdEventType.CLOSE -> consumer.onClose()
            else -> {}
        }
    }

    /**
     * Returns empty text unless state is LOAD_ERROR and the consumer and its appInfo are non-null.
     * The fixed opening and closing pieces are always added, and each of source, label, category
     * and extra is added with its own separators only when non-null and non-empty. With only label
     * set, the result is opening, separator, label, separator, closing.
     */
    fun getLoadErrorDesc(consumer: AdConsumer?, state: Int): String {
        if (state != AdConsumer.LOAD_ERROR) {
            return ""
        }
        val info = consumer?.appInfo ?: return ""
        val sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 33))
        if (!(info.source == null || info.source!!.length == 0)) {
            sb.append(TextDecoder.decode(byteArrayOf(), 197))
            sb.append(info.source)
            sb.append(StringDecoder.decode(byteArrayOf(), 13))
        }
        if (!(info.label == null || info.label!!.length == 0)) {
            sb.append(StringDecoder.decode(byteArrayOf(), 13))
            sb.append(info.label)
            sb.append(TextDecoder.decode(byteArrayOf(), 117))
        }
        if (!(info.category == null || info.category!!.length == 0)) {
            sb.append(TextDecoder.decode(byteArrayOf(), 150))
            sb.append(info.category)
            sb.append(StringDecoder.decode(byteArrayOf(), 139))
        }
        if (!(info.extra == null || info.extra!!.length == 0)) {
            sb.append(TextDecoder.decode(byteArrayOf(), 158))
            sb.append(info.extra)
        }
        sb.append(StringDecoder.decode(byteArrayOf(), 38))
        return sb.toString()
    }

    /**
     * The state is checked against the consumer constants in a fixed order, and the first match
     * supplies the label. An unmatched value gets an empty label, but the number is always
     * appended, so state 42 with no match gives "[42]".
     */
    fun getStateDesc(state: Int): String {
        var desc =
            (if (state == AdConsumer.IDLE) TextDecoder.decode(
                byteArrayOf(),
                194
            ) else {
                if (state == AdConsumer.LOAD_ERROR) StringDecoder.decode(
                    byteArrayOf(),
                    50
                ) else {
                    if (state == AdConsumer.SHOW_ERROR) StringDecoder.decode(
                        byteArrayOf(),
                        185
                    ) else {
                        if (state == AdConsumer.LOADING) TextDecoder.decode(
                            byteArrayOf(),
                            156
                        ) else {
                            if (state == AdConsumer.SHOWING) StringDecoder.decode(
                                byteArrayOf(),
                                175
                            ) else {
                                if (state == AdConsumer.CLOSED) StringDecoder.decode(
                                    byteArrayOf(),
                                    167
                                ) else {
                                    if (state == AdConsumer.LOADED) TextDecoder.decode(
                                        byteArrayOf(),
                                        118
                                    ) else {
                                        if (state == AdConsumer.CLICKED) StringDecoder.decode(
                                            byteArrayOf(),
                                            219
                                        ) else ""
                                    }
                                }
                            }
                        }
                    }
                }
            }) + "[" + state + "]"
        return desc
    }

    fun isBannerAd(adType: String): Boolean {
        // A null config means none is loaded yet, so the answer is false rather than an error.
        val adConfig: AdList? = AdCacheManager.getInstance().adConfig
        return if (adConfig == null) false else adConfig.isBannerAd(adType)
    }

    fun isDrawAd(adType: String): Boolean {
        val adConfig: AdList? = AdCacheManager.getInstance().adConfig
        return adConfig != null && adConfig.isDrawAd(adType)
    }

    fun isNativeAd(adType: String): Boolean {
        val adConfig: AdList? = AdCacheManager.getInstance().adConfig
        return if (adConfig == null) false else adConfig.isNativeAd(adType)
    }

    /**
     * A null consumer gives one fixed string. Otherwise position, slot, state time, source, ecpm
     * and price are joined with decoded separators. Locale.ROOT keeps the lowercased source the
     * same on every device locale.
     */
    fun print(consumer: AdConsumer?): String {
        return if (consumer == null) TextDecoder.decode(
            byteArrayOf(),
            115
        ) else StringDecoder.decode(
            byteArrayOf(),
            126
        ) + consumer.position + StringDecoder.decode(
            byteArrayOf(),
            207
        ) + consumer.adSlot + StringDecoder.decode(
            byteArrayOf(),
            204
        ) + consumer.stateTime + TextDecoder.decode(
            byteArrayOf(),
            239
        ) + consumer.adSource.lowercase(Locale.ROOT) + StringDecoder.decode(
            byteArrayOf(),
            56
        ) + consumer.ecpm + StringDecoder.decode(
            byteArrayOf(),
            5
        ) + consumer.getPrice()
    }

    fun warpAdItem(consumer: AdConsumer?, slot: AdSlot) {
        if (consumer == null) {
            return
        }
        // A null source is stored as empty text; Kotlin's lowercase() without arguments is
        // locale-invariant.
        slot.adSource = if (consumer.adSource == null) "" else consumer.adSource.lowercase()
        // The slot's ecpm is filled from getPrice(), not from the consumer's ecpm field.
        slot.ecpm = consumer.getPrice()
        val extra: Map<String, String>? = slot.extraMap
        // With no extras map, the slot still keeps the source and price written above.
        if (extra == null) {
            return
        }
        for ((key, value) in extra) {
            consumer.addExtra(key, value)
        }
    }
}
