/*
 * Finds ad descriptors in a mutable list by one of three fields, chosen with an integer selector,
 * and classifies them by type string. getValue maps a selector constant to a field, and the
 * lookups and type checks are built on it. A type check runs in three steps: the search value is
 * resolved to a descriptor, the descriptor gives its type, and the type is compared with a decoded
 * constant.
 */
package app.ad.container.state

import app.ad.container.state.StrategyDescriptor as AdData
import app.util.strings.ByteStringDecoder

data class AdList(val list: MutableList<AdData>) {

    /**
     * Returns the first descriptor whose selected field equals value, or null when none match, so
     * later duplicates are never reached.
     */
    fun getAdData(value: String, from: Int): AdData? {
        return list.find { getValue(it, from) == value }
    }

    /**
     * Any selector other than the three companion constants falls back to the name field.
     */
    fun getValue(it: AdData, from: Int): String {
        return when (from) {
            FROM_AD_TYPE -> it.type
            FROM_AD_NAME -> it.name
            FROM_AD_STRATEGY -> it.strategy
            else -> it.name
        }
    }

    fun getValueList(from: Int): List<String> {
        // A set drops repeated values and keeps first-seen order, so two descriptors sharing a
        // type yield that type once.
        val resultList = mutableSetOf<String>()
        list.forEach {
            resultList.add(getValue(it, from))
        }
        return resultList.toList()
    }

    fun isBannerAd(value: String, from: Int): Boolean {
        // A value that matches no descriptor counts as not a banner instead of raising an error.
        val adData = getAdData(value, from) ?: return false
        return isBannerAd(adData)
    }

    fun isDrawAd(value: String, from: Int): Boolean {
        val adData = getAdData(value, from) ?: return false
        return isDrawAd(adData)
    }

    fun isNativeAd(value: String, from: Int): Boolean {
        val adData = getAdData(value, from) ?: return false
        return isNativeAd(adData)
    }

    fun isBannerAd(adData: AdData): Boolean {
        return isBannerAd(adData.type)
    }

    fun isDrawAd(adData: AdData): Boolean {
        return isDrawAd(adData.type)
    }

    fun isNativeAd(adData: AdData): Boolean {
        return isNativeAd(adData.type)
    }

    fun isBannerAd(adType: String): Boolean {
        return adType == ByteStringDecoder.decode(byteArrayOf(), 253)
    }

    fun isDrawAd(adType: String): Boolean {
        return adType == ByteStringDecoder.decode(byteArrayOf(), 243)
    }

    fun isNativeAd(adType: String): Boolean {
        return adType == ByteStringDecoder.decode(byteArrayOf(), 46)
    }

    /**
     * Maps one field to another: with fromAt FROM_AD_TYPE and toAt FROM_AD_NAME, it returns each
     * distinct name among descriptors of that type.
     */
    fun getValueList(value: String, fromAt: Int, toAt: Int): List<String> {
        val resultList = mutableSetOf<String>()
        list.forEach {
            if (getValue(it, fromAt) == value) {
                resultList.add(getValue(it, toAt))
            }
        }
        return resultList.toList()
    }

    companion object {
        const val FROM_AD_NAME = 0
        const val FROM_AD_TYPE = 1
        const val FROM_AD_STRATEGY = 2
    }
}
