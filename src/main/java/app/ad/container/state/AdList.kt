package app.ad.container.state

import app.ad.container.state.StrategyDescriptor as AdData
import app.util.strings.ByteStringDecoder

data class AdList(val list: MutableList<AdData>) {

    fun getAdData(ecpm: String, adType: Int): AdData? {
        return list.find { getValue(it, adType) == ecpm }
    }

    fun getValue(it: AdData, adType: Int): String {
        return when (adType) {
            FROM_AD_TYPE -> it.type
            FROM_AD_NAME -> it.name
            FROM_AD_STRATEGY -> it.strategy
            else -> it.name
        }
    }

    fun getValueList(adType: Int): List<String> {
        val resultList = mutableSetOf<String>()
        list.forEach {
            resultList.add(getValue(it, adType))
        }
        return resultList.toList()
    }

    fun isBannerAd(value: String, from: Int): Boolean {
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

    fun getValueList(ecpm: String, fromAt: Int, toAt: Int): List<String> {
        val resultList = mutableSetOf<String>()
        list.forEach {
            if (getValue(it, fromAt) == ecpm) {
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
