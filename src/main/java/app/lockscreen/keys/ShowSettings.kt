/*
 * Holds Gson-mapped display flags for privacy mode and wallpaper, each kept as a string and read
 * as a boolean by comparing it with a fixed value.
 */
package app.lockscreen.keys

import com.google.gson.annotations.SerializedName
import com.textguard.runtime.strings.codec.AltStringDecoder
import com.textguard.runtime.strings.codec.StringDecoder

data class ShowSettings(
    /** 是否隐私模式 */
    @field:SerializedName("showPrivacy")
    var showPrivacy: String = AltStringDecoder.decode(byteArrayOf(), 226),
    /** 是否显示壁纸 */
    @field:SerializedName("showWallpaper")
    var showWallpaper: String = StringDecoder.decode(byteArrayOf(), 222),
) {
    /** 是否进入隐私模式 */
    fun isPrivacyShow() = showPrivacy == AltStringDecoder.decode(byteArrayOf(), 141)
    /** 是否显示壁纸 */
    fun isWallpaperShow() = showWallpaper == StringDecoder.decode(byteArrayOf(), 135)
}
