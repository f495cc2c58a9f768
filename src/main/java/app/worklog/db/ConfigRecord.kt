/*
 * Holds one config record made of an id, a name and a time string, serialized by Gson under the
 * same field names, with the time defaulting to the formatted moment of construction.
 */
package app.worklog.db

import android.annotation.SuppressLint
import app.text.codec.strings.decoder.ByteStringDecoder
import app.text.codec.strings.decoder.StringDecoder
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 配置记录
 * @param wid 配置 id
 * @param name 配置名称
 * @param time 记录时间，默认为当前时间。
 */
@SuppressLint("SimpleDateFormat")
data class ConfigRecord @JvmOverloads constructor(
    @SerializedName("wid") var wid: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("time") var time: String = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 128)).format(
        Date()
    )
) {
    /**
     * Equal only when all three fields match, so two records created at different moments with the
     * default time can differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is ConfigRecord
                && wid == other.wid
                && name == other.name
                && time == other.time
    }

    /**
     * Example: wid 2, an empty name (hash 0) and a time hash t give (62+0)*31+t = 1922+t; Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((wid * 31 + name.hashCode()) * 31 + time.hashCode())
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 12) + wid +
            ByteStringDecoder.decode(byteArrayOf(), 143) + name +
            ByteStringDecoder.decode(byteArrayOf(), 176) + time + StringDecoder.decode(byteArrayOf(), 180)
    }
}
