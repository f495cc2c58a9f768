package app.ad.config

import ads.config.AdFlowRoute
import ads.config.LockScreenConfig.StyleItem

/**
 * 广告配置
 */
data class AdConfig(var style: StyleItem, var sense: String, var senseParams: String = "", var forceAdShow: Boolean = false) {
    fun buildFlowPath(): AdFlowRoute {
        return AdFlowRoute(sense, style.style, style.path ?: emptyList(), senseParams)
    }
}
