/*
 * Holds one scene guide entry with its texts and a result flag. Type, key and title are fixed at
 * construction, while the other texts and result can be reassigned afterwards.
 */
package app.lockscreen.scenes.db

import app.strings.protect.runtime.decoder.EncodedStringDecoder

data class SceneGuideItem(
    val type: Int,// 1 功能开启。2 wifi链接。3 开始充电。4 结束充电。5 电量提醒、6 已安装应用弹窗。7 已删除应用弹窗
    val key: String,
    val title: CharSequence,
    var desc: CharSequence,
    var btnText: CharSequence,
    var warningTitle: CharSequence,
    var warningDesc: CharSequence,
    var landingTitle: CharSequence,
    var landingDesc: CharSequence,
    var result: Boolean = true
) {
    /**
     * Declared in the body, not the constructor, so this field and the two texts below are left
     * out of the data class's equals, hashCode, toString and copy.
     */
    var scenesType: Int = -1
    var secondText: CharSequence = EncodedStringDecoder.decode(byteArrayOf(), 151)
    var breakDesc: String = EncodedStringDecoder.decode(byteArrayOf(), 185)//跳过文案
    /**
     * Values for type: 1 to 7 match the list on that field, and 8 and 9 go beyond it.
     */
    companion object {
        const val TYPE_FUNC = 1//功能开启
        const val TYPE_WIFI_CONNECT = 2//wifi链接
        const val TYPE_RECHARGE_IN = 3//开始充电
        const val TYPE_RECHARGE_OUT = 4//拔出充电器
        const val TYPE_BATTERY_LEVEL = 5//电量提醒
        const val TYPE_APP_INSTALL = 6//已安装应用弹窗
        const val TYPE_APP_REMOVE = 7//已删除应用弹窗
        const val TYPE_BATTERY_FAST = 8
        const val TYPE_USED_MONITOR = 9
    }

}
