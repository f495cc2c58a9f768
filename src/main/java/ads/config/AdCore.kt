/*
 * Holds one remote ad configuration record, whose fields are filled by Gson through the serialized
 * key names or set directly through the constructor. Each Boolean property turns one raw string
 * field into a flag by comparing it with a decoded constant. The flags read the current field
 * values on every access, so changing a var changes the flag with no refresh step.
 */
package ads.config

import ads.text.StringCipher
import ads.text.StringDecoder
import ads.config.Preconditions as ConfigKey
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy use all constructor fields, including
 * those that toString leaves out.
 */
data class AdCore(
    @SerializedName("tool")
    var tool: String?,
    @field:ConfigKey("n1")
    var wallpaper: String?,
    @field:ConfigKey("o1")
    var agreementStyle: String?,
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("ggl")
    var ggl: String? = "",
    @SerializedName("ccy")
    var ccy: String? = "",
    @SerializedName("wd")
    var wd: String? = "",
    @SerializedName("lottery")
    var lottery: String? = "",
    @SerializedName("yx")
    var yx: String? = "",
    @field:ConfigKey("p1")
    var opBlack: String? = "",
    @SerializedName("csy")
    var csy: String? = "",
    @SerializedName("r_enable")
    var r_enable: String? = StringDecoder.decode(byteArrayOf(), 98),
    @SerializedName("r_enable2")
    var r_enable2: String? = StringDecoder.decode(byteArrayOf(), 187),
    @SerializedName("r_report")
    var r_report: String? = StringCipher.decode(byteArrayOf(), 23),
    @SerializedName("c_enable")
    var c_enable: String? = StringDecoder.decode(byteArrayOf(), 182),
    @SerializedName("z_enable")
    var z_enable: String = StringCipher.decode(byteArrayOf(), 18),
    @SerializedName("z_actType")
    var z_actType: String = StringCipher.decode(byteArrayOf(), 229)
) {
    /**
     * A null field counts as enabled, but an empty string is compared like any other value.
     */
    val isREnable2: Boolean
        get() = if (r_enable2 == null) true else r_enable2 == StringCipher.decode(byteArrayOf(), 206)

    val isREnable: Boolean
        get() = if (r_enable == null) true else r_enable == StringDecoder.decode(byteArrayOf(), 238)

    /**
     * takeIf maps an empty string to null, so an empty field and a null field give the same
     * result.
     */
    val isRReportEnable: Boolean get() = (r_report?.takeIf { it.isNotEmpty() }) == StringDecoder.decode(byteArrayOf(), 171)

    val isCEnable: Boolean get() = c_enable?.takeIf { it.isNotEmpty() } == StringCipher.decode(byteArrayOf(), 105)

    /**
     * This check is inverted: any value other than the decoded constant counts as enabled, and the
     * field cannot be null.
     */
    val isZEnable: Boolean get() = z_enable != StringDecoder.decode(byteArrayOf(), 172)

    val isCsy: Boolean get() = csy?.takeIf { it.isNotEmpty() } == StringDecoder.decode(byteArrayOf(), 109)

    /**
     * This is a plain equality test, so null or any value other than the constant gives false.
     */
    val isOpBlacked: Boolean get() = opBlack == StringDecoder.decode(byteArrayOf(), 141)

    val isPhoneOpen: Boolean get() = phone == StringCipher.decode(byteArrayOf(), 156)

    val isPhraseOpen: Boolean get() = ccy == StringDecoder.decode(byteArrayOf(), 94)

    val isWallpaperOpen: Boolean get() = wallpaper == StringCipher.decode(byteArrayOf(), 88)

    val isFullClickable: Boolean get() = wd == StringCipher.decode(byteArrayOf(), 73)

    val isToolOpen: Boolean get() = tool == StringDecoder.decode(byteArrayOf(), 15)

    val isLotteryCardOpen: Boolean get() = ggl == StringDecoder.decode(byteArrayOf(), 207)

    // A missing or empty yx counts as enabled.
    val isDD: Boolean
        get() = yx?.takeIf { it.isNotEmpty() }.let { if (it == null) true else it == StringCipher.decode(byteArrayOf(), 229) }

    val isLotteryOpen: Boolean get() = lottery == StringCipher.decode(byteArrayOf(), 199)

    /**
     * The result includes ten fields, and a null field prints as "null"; the r_, c_ and z_ fields
     * are left out.
     */
    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 230) + tool +
            StringDecoder.decode(byteArrayOf(), 108) + wallpaper +
            StringDecoder.decode(byteArrayOf(), 142) + agreementStyle +
            StringDecoder.decode(byteArrayOf(), 232) + phone +
            StringCipher.decode(byteArrayOf(), 254) + lottery +
            StringCipher.decode(byteArrayOf(), 199) + ggl +
            StringDecoder.decode(byteArrayOf(), 207) + ccy +
            StringCipher.decode(byteArrayOf(), 63) + yx +
            StringDecoder.decode(byteArrayOf(), 145) + opBlack +
            StringDecoder.decode(byteArrayOf(), 125) + csy
    }
}
