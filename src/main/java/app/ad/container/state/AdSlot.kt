/*
 * Holds the state of one ad slot. Constructor properties describe the request: name, owner,
 * renderer, timeout and priority. Body properties collect results such as ecpm, source, native
 * data and size hints. Equality and hashing use only the five constructor properties, so slots
 * with different results still compare equal. toString reports whether owner and renderer are set
 * rather than printing them.
 */
package app.ad.container.state

import androidx.lifecycle.LifecycleOwner
import app.ad.container.view.AdViewHolder
import app.ads.data.NativeAdData
import app.util.strings.StringDecoder
import app.util.strings.ByteStringDecoder

data class AdSlot(
    val name: String,
    var lifecycleOwner: LifecycleOwner? = null,
    var render: AdViewHolder? = null,
    var timeout: Long = 0,
    var priority: Int = 0
    ) {

    var currentRender: AdViewHolder? = null
    var ecpm: Int = 0
    var adSource: String = ""
    var nativeData: NativeAdData? = null
    var hopeWidth:Int = 0
    var hopeHeight:Int = 0
    var modelRender: AdViewHolder? = null
    var drawRender: AdViewHolder? = null
    var extraMap: HashMap<String, String>? = null
    /**
     * Both entries go under two fixed decoded keys, so each call replaces the previous pair. The
     * map is created only on the first call.
     */
    fun setExtraInfo(extraInfoKey: String, extraInfoValue: String) {
        if (extraMap == null) {
            extraMap = HashMap<String, String>()
        }
        extraMap?.put(ByteStringDecoder.decode(byteArrayOf(), 224), extraInfoKey)
        extraMap?.put(StringDecoder.decode(byteArrayOf(), 107), extraInfoValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot) return false
        if (name != other.name) return false
        if (lifecycleOwner != other.lifecycleOwner) return false
        if (render != other.render) return false
        if (timeout != other.timeout) return false
        return priority == other.priority
    }

    /**
     * Combines the same five fields as equals by multiplying by 31, so equal slots get equal
     * hashes. A null owner or renderer adds 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (lifecycleOwner?.hashCode() ?: 0)
        result = 31 * result + (render?.hashCode() ?: 0)
        result = 31 * result + timeout.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 23) + name +
                StringDecoder.decode(byteArrayOf(), 127) + (lifecycleOwner != null) +
                StringDecoder.decode(byteArrayOf(), 231) + (render != null) +
                StringDecoder.decode(byteArrayOf(), 143) + timeout +
                StringDecoder.decode(byteArrayOf(), 117) + priority +
                StringDecoder.decode(byteArrayOf(), 55) + adSource +
                StringDecoder.decode(byteArrayOf(), 24) + ecpm + ')'
    }


}
