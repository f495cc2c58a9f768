package app.update.config

import com.google.gson.annotations.SerializedName as NameKey
import app.security.strings.codec.decode.StringDecoder
import app.security.strings.codec.decode.StringDecoder2

/**
 * API返回
 */
data class ApiResponse<T>(
    @field:NameKey("code") var code: Int = 0,
    @field:NameKey("message") var message: String? = "",
    @field:NameKey("status") var status: String = "",
    @field:NameKey("data") var data: T? = null,
    @field:NameKey("mT") var updateTime: String = ""
) {
    fun isSuccess(): Boolean = code == CODE_SUCCESS

    fun isFailed(): Boolean = code == CODE_FAILED

    fun isBlocked(): Boolean = status == StringDecoder2.decode(byteArrayOf(), 116)

    // Only reports whether data is present, not its content.
    override fun toString(): String = buildString {
        append(StringDecoder2.decode(byteArrayOf(), 93)).append(code)
        append(StringDecoder.decode(byteArrayOf(), 251)).append(message)
        append(StringDecoder.decode(byteArrayOf(), 188)).append(status)
        append(StringDecoder.decode(byteArrayOf(), 135)).append(data != null)
        append(StringDecoder.decode(byteArrayOf(), 129)).append(updateTime)
        append(StringDecoder2.decode(byteArrayOf(), 34))
    }

    companion object {
        val CODE_SUCCESS = 200
        val CODE_FAILED = -1

        fun <T> failed(
            code: Int = CODE_FAILED,
            message: String? = StringDecoder2.decode(byteArrayOf(), 241)
        ): ApiResponse<T> {
            return ApiResponse(code, message)
        }

        fun <T> success(data: T): ApiResponse<T> {
            return ApiResponse(CODE_SUCCESS, StringDecoder.decode(byteArrayOf(), 87), "", data)
        }
    }
}
