/*
 * This has the same shape as AppIdConfig: Gson reads sdkId from the JSON key appid.
 */
package app.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * app id配置
 */
data class AppIdHolder(
    /**
     * sdk id
     */
    @SerializedName("appid")
    val sdkId: String?,
) {
    /**
     * The text is built as in AppIdConfig, with a different number passed for the prefix.
     */
    override fun toString(): String {
        return i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 89) + sdkId + ")";
    }
}
