package app.promote

import app.strings.StringDecoder
import app.strings.StringDecrypter

data class PromoteInfo(
        var appId: String="",
        var appCode: String="",
        var promoteId: String="") {

    var tag: Any? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true

            else ->
                other is PromoteInfo
                        && appId == other.appId
                        && appCode == other.appCode
                        && promoteId == other.promoteId
        }
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + appCode.hashCode()
        result = 31 * result + promoteId.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 183) + appId +
                StringDecoder.decode(byteArrayOf(), 240) + appCode +
                StringDecrypter.decode(byteArrayOf(), 148) +
                promoteId + StringDecrypter.decode(byteArrayOf(), 177)
    }


}
